package com.briberix.tianqi;

// Layout resource identifiers.
public final class R$layout {

    /**
     * Each value packs three fields as 0xPPTTEEEE: package 0x7f, resource type 0x0c (layout), then
     * the entry index. For 0x7f0c0571 the entry is 0x0571, which is 1393, so entries 0 to 1392 of
     * this type come before it. These are compile-time constants, so Java copies the literal into
     * every class that reads them. After a value changes, those classes must be recompiled too or
     * they keep the old number.
     */
    public static final int qtcom_briberix_tainqi_xnarudb29_activity_kejbxa0 = 0x7f0c0571;

    /**
     * Within the type each entry is the previous one plus one, following name order with no gaps.
     * Code should therefore name the constant and never the literal, because adding or removing a
     * layout whose name sorts earlier shifts every later number.
     */
    public static final int qtcom_briberix_tainqi_xnarudb29_activity_kpbrus18 = 0x7f0c0572;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_mamczlb37 = 0x7f0c0573;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_mwhnjbb27 = 0x7f0c0574;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_nwswtmb38 = 0x7f0c0575;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_oodligb32 = 0x7f0c0576;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_pifkym12 = 0x7f0c0577;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_ppfhgt19 = 0x7f0c0578;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_qkvmpf5 = 0x7f0c0579;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_qlussy24 = 0x7f0c057a;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_rgnixib34 = 0x7f0c057b;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_sirsux23 = 0x7f0c057c;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_tmfanb1 = 0x7f0c057d;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_vpppvi8 = 0x7f0c057e;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_vtfcfab26 = 0x7f0c057f;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_wcdokjb35 = 0x7f0c0580;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_wsdwtc2 = 0x7f0c0581;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_xtvfekb36 = 0x7f0c0582;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_xzfolfb31 = 0x7f0c0583;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_ybbmlk10 = 0x7f0c0584;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_zaprnz25 = 0x7f0c0585;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_zildje4 = 0x7f0c0586;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_zmledj9 = 0x7f0c0587;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_zraolg6 = 0x7f0c0588;

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_zttckw22 = 0x7f0c0589;

    /**
     * This closes the first run of names sharing one prefix: 0x0571 through 0x058a is 0x19 + 1 =
     * 26 entries. Every number in it must stay unique within the type, or a lookup would return a
     * different layout.
     */
    public static final int qtcom_briberix_tainqi_xnarudb29_activity_zuszxnb39 = 0x7f0c058a;

    /**
     * The next prefix sorts after the previous one, so its run starts right after 0x058a. It
     * covers 0x058b through 0x05b2, which is 0x27 + 1 = 40 entries.
     */
    public static final int qtcom_briberix_tainqi_yajgop15_activity_axsbld3 = 0x7f0c058b;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_bbfvsbb27 = 0x7f0c058c;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_bitxbb1 = 0x7f0c058d;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_dbzmqhb33 = 0x7f0c058e;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_eoinnib34 = 0x7f0c058f;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_ewkhis18 = 0x7f0c0590;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_exfkjeb30 = 0x7f0c0591;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_ffucwkb36 = 0x7f0c0592;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_gqlklp15 = 0x7f0c0593;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_hetjbz25 = 0x7f0c0594;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_hgegby24 = 0x7f0c0595;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_hrgbzm12 = 0x7f0c0596;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_husoaab26 = 0x7f0c0597;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_hxoytx23 = 0x7f0c0598;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_iphqwo14 = 0x7f0c0599;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_jnjdmn13 = 0x7f0c059a;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_jqajiw22 = 0x7f0c059b;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_ljfcvmb38 = 0x7f0c059c;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_mcdbzt19 = 0x7f0c059d;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_mpilmv21 = 0x7f0c059e;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_oxfuei8 = 0x7f0c059f;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_pigrue4 = 0x7f0c05a0;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_pkqcjj9 = 0x7f0c05a1;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_pndpvlb37 = 0x7f0c05a2;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_rkmuyr17 = 0x7f0c05a3;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_sekxodb29 = 0x7f0c05a4;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_tbjupfb31 = 0x7f0c05a5;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_uhyvlh7 = 0x7f0c05a6;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_ukhwkq16 = 0x7f0c05a7;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_veozicb28 = 0x7f0c05a8;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_voowna0 = 0x7f0c05a9;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_vvhszc2 = 0x7f0c05aa;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_wgroxnb39 = 0x7f0c05ab;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_xjujdg6 = 0x7f0c05ac;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_xszsvu20 = 0x7f0c05ad;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_ybyupgb32 = 0x7f0c05ae;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_ycrkojb35 = 0x7f0c05af;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_zcjtcf5 = 0x7f0c05b0;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_zlrtql11 = 0x7f0c05b1;

    public static final int qtcom_briberix_tainqi_yajgop15_activity_zufbhk10 = 0x7f0c05b2;

    /**
     * This run follows the same rule, covering 0x05b3 through 0x05da, again 40 entries. The
     * trailing digits in these names are compared as characters, not numbers, so b1 sorts before
     * b13 and b13 before b17.
     */
    public static final int qtcom_briberix_tainqi_yeipwn13_activity_bbqlwb1 = 0x7f0c05b3;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_bzsyin13 = 0x7f0c05b4;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_clpcbr17 = 0x7f0c05b5;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_cmzyma0 = 0x7f0c05b6;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_dcjnncb28 = 0x7f0c05b7;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_ddxocw22 = 0x7f0c05b8;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_dgvjdm12 = 0x7f0c05b9;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_ekekie4 = 0x7f0c05ba;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_emeczdb29 = 0x7f0c05bb;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_entlgz25 = 0x7f0c05bc;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_fotrgab26 = 0x7f0c05bd;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_fuvgwmb38 = 0x7f0c05be;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_fwfhifb31 = 0x7f0c05bf;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_hfhgwhb33 = 0x7f0c05c0;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_ieilueb30 = 0x7f0c05c1;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_jwbtgib34 = 0x7f0c05c2;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_jwujgy24 = 0x7f0c05c3;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_jyjybkb36 = 0x7f0c05c4;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_kmzgsjb35 = 0x7f0c05c5;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_mcdceg6 = 0x7f0c05c6;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_mqhhdk10 = 0x7f0c05c7;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_naeqyv21 = 0x7f0c05c8;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_ogottx23 = 0x7f0c05c9;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_okhjkh7 = 0x7f0c05ca;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_pnnkxq16 = 0x7f0c05cb;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_qdvast19 = 0x7f0c05cc;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_qlnlgbb27 = 0x7f0c05cd;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_qzryyj9 = 0x7f0c05ce;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_swilko14 = 0x7f0c05cf;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_swtaggb32 = 0x7f0c05d0;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_swydji8 = 0x7f0c05d1;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_ukfaop15 = 0x7f0c05d2;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_vmfpsc2 = 0x7f0c05d3;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_wzltou20 = 0x7f0c05d4;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_xdurelb37 = 0x7f0c05d5;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_xzoitnb39 = 0x7f0c05d6;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_ysnmcl11 = 0x7f0c05d7;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_zdctts18 = 0x7f0c05d8;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_zlkzvf5 = 0x7f0c05d9;

    public static final int qtcom_briberix_tainqi_yeipwn13_activity_ztaqid3 = 0x7f0c05da;

    /**
     * This run covers 0x05db through 0x0602. The carry from 0x05ff to 0x0600 is ordinary counting
     * and does not mark a new group.
     */
    public static final int qtcom_briberix_tainqi_yodisa0_activity_bafrxc2 = 0x7f0c05db;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_bcaiha0 = 0x7f0c05dc;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_bfeimcb28 = 0x7f0c05dd;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_bhavfbb27 = 0x7f0c05de;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_bmnplgb32 = 0x7f0c05df;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_bsctsnb39 = 0x7f0c05e0;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_ceepef5 = 0x7f0c05e1;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_ebxfup15 = 0x7f0c05e2;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_ecyayq16 = 0x7f0c05e3;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_etvxsb1 = 0x7f0c05e4;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_fawjow22 = 0x7f0c05e5;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_fccrps18 = 0x7f0c05e6;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_flygkg6 = 0x7f0c05e7;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_gvwnujb35 = 0x7f0c05e8;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_iaybld3 = 0x7f0c05e9;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_ifdmlr17 = 0x7f0c05ea;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_ixuozu20 = 0x7f0c05eb;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_kdrihv21 = 0x7f0c05ec;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_lhniwx23 = 0x7f0c05ed;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_ljcsym12 = 0x7f0c05ee;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_mgpjjz25 = 0x7f0c05ef;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_mhwmykb36 = 0x7f0c05f0;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_odqwft19 = 0x7f0c05f1;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_pcvxni8 = 0x7f0c05f2;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_pdqeffb31 = 0x7f0c05f3;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_puqodk10 = 0x7f0c05f4;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_riqvyib34 = 0x7f0c05f5;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_rpxxghb33 = 0x7f0c05f6;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_tbqiee4 = 0x7f0c05f7;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_tggndh7 = 0x7f0c05f8;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_ummzsj9 = 0x7f0c05f9;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_uupypn13 = 0x7f0c05fa;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_uxbacl11 = 0x7f0c05fb;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_vudwpmb38 = 0x7f0c05fc;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_woecyo14 = 0x7f0c05fd;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_xcgfwdb29 = 0x7f0c05fe;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_xcjjalb37 = 0x7f0c05ff;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_xdgisy24 = 0x7f0c0600;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_xhcenab26 = 0x7f0c0601;

    public static final int qtcom_briberix_tainqi_yodisa0_activity_zsbmaeb30 = 0x7f0c0602;

    /**
     * This is the last prefix of this family, covering 0x0603 through 0x062a, 40 entries. Together
     * the five runs span 0x0571 to 0x062a, 186 consecutive entries.
     */
    public static final int qtcom_briberix_tainqi_yosvpl11_activity_azthahb33 = 0x7f0c0603;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_bxybnr17 = 0x7f0c0604;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_cbepwdb29 = 0x7f0c0605;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_crxrow22 = 0x7f0c0606;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_ctbpvu20 = 0x7f0c0607;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_fqrbxh7 = 0x7f0c0608;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_gqlbjfb31 = 0x7f0c0609;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_gyytbjb35 = 0x7f0c060a;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_gzppnib34 = 0x7f0c060b;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_heqljy24 = 0x7f0c060c;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_jgbdbcb28 = 0x7f0c060d;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_jicgleb30 = 0x7f0c060e;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_konqkbb27 = 0x7f0c060f;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_ksfmkp15 = 0x7f0c0610;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_ktjemq16 = 0x7f0c0611;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_kzygmv21 = 0x7f0c0612;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_lbxjoo14 = 0x7f0c0613;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_mlfxlg6 = 0x7f0c0614;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_mqgkhnb39 = 0x7f0c0615;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_mqmnts18 = 0x7f0c0616;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_nrkhvl11 = 0x7f0c0617;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_nsbgud3 = 0x7f0c0618;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_ooceac2 = 0x7f0c0619;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_oxhvmx23 = 0x7f0c061a;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_pfolxk10 = 0x7f0c061b;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_pglvue4 = 0x7f0c061c;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_popgcj9 = 0x7f0c061d;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_pymazkb36 = 0x7f0c061e;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_riiwfmb38 = 0x7f0c061f;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_rlpubf5 = 0x7f0c0620;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_rwoopi8 = 0x7f0c0621;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_scplsgb32 = 0x7f0c0622;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_suokkm12 = 0x7f0c0623;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_tvkvkt19 = 0x7f0c0624;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_vsxwvlb37 = 0x7f0c0625;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_vzoaxa0 = 0x7f0c0626;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_wuhzkn13 = 0x7f0c0627;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_xubagb1 = 0x7f0c0628;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_zjbpjz25 = 0x7f0c0629;

    public static final int qtcom_briberix_tainqi_yosvpl11_activity_zrubnab26 = 0x7f0c062a;

    /**
     * Names outside the prefixed family continue in the same single sequence, so this one takes
     * 0x062b, directly after the last prefixed entry. Plain names and prefixed names share one
     * index space within the layout type.
     */
    public static final int refresh_head = 0x7f0c062b;

    /**
     * Each of these names maps to its own number even when names share a leading word. Only the
     * full name identifies the layout.
     */
    public static final int reward_again_dialog = 0x7f0c062c;

    public static final int reward_video_icon_tips = 0x7f0c062d;

    public static final int reward_video_tips = 0x7f0c062e;

    public static final int select_dialog_item_material = 0x7f0c062f;

    public static final int select_dialog_multichoice_material = 0x7f0c0630;

    public static final int select_dialog_singlechoice_material = 0x7f0c0631;

    public static final int support_simple_spinner_dropdown_item = 0x7f0c0632;

    /**
     * Names starting with test_ are ordinary layout entries with numbers in the same sequence.
     * Anything that loads them by these constants resolves them like any other layout.
     */
    public static final int test_action_chip = 0x7f0c0633;

    public static final int test_chip_zero_corner_radius = 0x7f0c0634;

    public static final int test_design_checkbox = 0x7f0c0635;

    public static final int test_design_radiobutton = 0x7f0c0636;

    public static final int test_navigation_bar_item_layout = 0x7f0c0637;

    public static final int test_reflow_chipgroup = 0x7f0c0638;

    public static final int test_toolbar = 0x7f0c0639;

    public static final int test_toolbar_custom_background = 0x7f0c063a;

    public static final int test_toolbar_elevation = 0x7f0c063b;

    public static final int test_toolbar_surface = 0x7f0c063c;

    /**
     * These five names differ only in their suffix. They are ordered by comparing characters one
     * at a time, which puts "with_line_height" ahead of "with_theme" and "without".
     */
    public static final int text_view_with_line_height_from_appearance = 0x7f0c063d;

    public static final int text_view_with_line_height_from_layout = 0x7f0c063e;

    public static final int text_view_with_line_height_from_style = 0x7f0c063f;

    public static final int text_view_with_theme_line_height = 0x7f0c0640;

    public static final int text_view_without_line_height = 0x7f0c0641;

    /**
     * Since toolbar is a prefix of toolbar_black, the shorter name sorts first and gets the lower
     * number, 0x0642 against 0x0643.
     */
    public static final int toolbar = 0x7f0c0642;

    public static final int toolbar_black = 0x7f0c0643;

    public static final int toolbar_black_red = 0x7f0c0644;

    /**
     * Names with the tt_ prefix come before ttdownloader_ because '_' sorts ahead of letters. That
     * places 0x0645 through 0x0647 ahead of 0x0648 through 0x064c.
     */
    public static final int tt_adl_notification_layout = 0x7f0c0645;

    public static final int tt_appdownloader_notification_layout = 0x7f0c0646;

    public static final int tt_install_notification_layout = 0x7f0c0647;

    public static final int ttdownloader_activity_app_detail_info = 0x7f0c0648;

    public static final int ttdownloader_activity_app_privacy_policy = 0x7f0c0649;

    public static final int ttdownloader_dialog_appinfo = 0x7f0c064a;

    public static final int ttdownloader_dialog_select_operation = 0x7f0c064b;

    public static final int ttdownloader_item_permission = 0x7f0c064c;

    /**
     * The numbers only identify layouts. They carry no meaning about content, so two layouts with
     * similar names are not related by the closeness of their numbers.
     */
    public static final int view_gregorian_lunar_calendar = 0x7f0c064d;

    /**
     * This is the highest entry shown, 0x064e, which is 1614. The layout type therefore holds at
     * least 1615 entries. The entry field is 16 bits wide, so indices up to 0xffff fit without
     * touching the type or package bytes.
     */
    public static final int yb_out_layout_toast_finger_guide = 0x7f0c064e;
}
