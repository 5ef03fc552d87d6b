package com.briberix.tianqi;

// Layout resource identifiers.
public final class R$layout {
    /**
     * Every value packs three fields as 0xPPTTEEEE: package 0x7f, type 0x0c for layouts, and a
     * 16-bit entry index. Here 0x7f0c0178 gives entry 0x0178, which is 376. The number must match
     * the entry of the same name in the compiled resource table. It is regenerated with the
     * resources rather than edited by hand, because a mismatch would inflate the wrong layout or
     * fail the lookup at runtime. Each field is a static final int with a constant initializer, so
     * javac copies the literal into every class that reads it. Callers compiled against an older
     * copy keep the old number until they are rebuilt.
     */
    public static final int popupwindow_menu_item=0x7f0c0178;

    /**
     * Entries are numbered in the sort order of their names, which is why public_ follows
     * popupwindow_ and every qtcom_ name comes after both. A new layout whose name sorts earlier
     * would move every later number up by one. The literals are therefore positions, not stable
     * keys, and code should read the field rather than store or compare a raw number across
     * builds.
     */
    public static final int public_cancel_privacy_agreement=0x7f0c0179;

    public static final int public_dialog_wifi_privacy_agreement=0x7f0c017a;

    /**
     * The qtcom_ fields form five blocks of exactly 40, one block per middle segment, and each
     * block follows the same name-order rule. This block runs from 0x7f0c017b (entry 379) to
     * 0x7f0c01a2 (entry 418).
     */
    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_akgqxhb33=0x7f0c017b;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_anagzz25=0x7f0c017c;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_briombb27=0x7f0c017d;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_cxpjkdb29=0x7f0c017e;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_dgtrzib34=0x7f0c017f;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_dkrjox23=0x7f0c0180;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_dydpeq16=0x7f0c0181;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_fmatad3=0x7f0c0182;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_gzxwlb1=0x7f0c0183;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_iatqtm12=0x7f0c0184;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_icrnep15=0x7f0c0185;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_iqiflv21=0x7f0c0186;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_iwucqj9=0x7f0c0187;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_kboickb36=0x7f0c0188;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_kgcutc2=0x7f0c0189;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_kmlleo14=0x7f0c018a;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_ktquoe4=0x7f0c018b;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_lfqdqs18=0x7f0c018c;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_llilqk10=0x7f0c018d;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_lrnmpr17=0x7f0c018e;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_mhfdsab26=0x7f0c018f;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_mukffjb35=0x7f0c0190;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_nilfvy24=0x7f0c0191;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_ovqfigb32=0x7f0c0192;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_oxrrvw22=0x7f0c0193;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_pqquqnb39=0x7f0c0194;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_qlmtih7=0x7f0c0195;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_qmjeuu20=0x7f0c0196;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_qzxsot19=0x7f0c0197;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_ruwbjn13=0x7f0c0198;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_susukeb30=0x7f0c0199;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_utqgza0=0x7f0c019a;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_vgceqfb31=0x7f0c019b;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_wkmmgi8=0x7f0c019c;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_wktozl11=0x7f0c019d;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_wsspylb37=0x7f0c019e;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_xnfdzf5=0x7f0c019f;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_ytgwkmb38=0x7f0c01a0;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_ytnhqcb28=0x7f0c01a1;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_yvfxjg6=0x7f0c01a2;

    /**
     * Second block of 40, entries 0x01a3 to 0x01ca (419 to 458). The trailing digits of a name do
     * not set its position; only the alphabetical order of the whole name does, so
     * activity_bnabfc2 comes before activity_ddoyqjb35 and activity_wlkgca0 sits near the end.
     */
    public static final int qtcom_briberix_tainqi_fbejbb1_activity_bnabfc2=0x7f0c01a3;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_ddoyqjb35=0x7f0c01a4;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_ftgemf5=0x7f0c01a5;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_gbdbolb37=0x7f0c01a6;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_gbsuhkb36=0x7f0c01a7;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_iiqfzs18=0x7f0c01a8;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_jnsppib34=0x7f0c01a9;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_jxzffu20=0x7f0c01aa;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_kcpgwh7=0x7f0c01ab;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_lcgstab26=0x7f0c01ac;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_lcprbm12=0x7f0c01ad;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_lfvqid3=0x7f0c01ae;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_mbgmweb30=0x7f0c01af;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_mfyrvgb32=0x7f0c01b0;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_mlutafb31=0x7f0c01b1;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_mysfce4=0x7f0c01b2;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_ofsagg6=0x7f0c01b3;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_omjpoj9=0x7f0c01b4;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_pwurzdb29=0x7f0c01b5;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_qgfdyk10=0x7f0c01b6;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_qlzgwmb38=0x7f0c01b7;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_rfuyccb28=0x7f0c01b8;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_rvaqkn13=0x7f0c01b9;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_snkczhb33=0x7f0c01ba;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_snxowb1=0x7f0c01bb;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_susvwt19=0x7f0c01bc;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_tfmmvp15=0x7f0c01bd;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_tsdbbq16=0x7f0c01be;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_twmzwx23=0x7f0c01bf;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_tzfdni8=0x7f0c01c0;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_ujhlvv21=0x7f0c01c1;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_ujthow22=0x7f0c01c2;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_vczbfnb39=0x7f0c01c3;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_voeeiz25=0x7f0c01c4;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_wlkgca0=0x7f0c01c5;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_wwrinr17=0x7f0c01c6;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_xkezgo14=0x7f0c01c7;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_yahgwl11=0x7f0c01c8;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_zhsepy24=0x7f0c01c9;

    public static final int qtcom_briberix_tainqi_fbejbb1_activity_zwxknbb27=0x7f0c01ca;

    /**
     * Third block of 40, entries 0x01cb to 0x01f2 (459 to 498). It starts right after the previous
     * block's 0x01ca because the middle segment hgbafi8 sorts after fbejbb1.
     */
    public static final int qtcom_briberix_tainqi_hgbafi8_activity_bdpvwcb28=0x7f0c01cb;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_bjcxfdb29=0x7f0c01cc;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_bsbviz25=0x7f0c01cd;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_byeofs18=0x7f0c01ce;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_cvctmw22=0x7f0c01cf;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_fiipuk10=0x7f0c01d0;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_glraom12=0x7f0c01d1;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_hbeudu20=0x7f0c01d2;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_impbeo14=0x7f0c01d3;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_knmbsq16=0x7f0c01d4;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_lqubwf5=0x7f0c01d5;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_lriyiy24=0x7f0c01d6;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_lvfpke4=0x7f0c01d7;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_mrrohi8=0x7f0c01d8;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_mslsqbb27=0x7f0c01d9;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_nssekl11=0x7f0c01da;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_nuchafb31=0x7f0c01db;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_pdslhj9=0x7f0c01dc;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_prylxt19=0x7f0c01dd;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_qrsxseb30=0x7f0c01de;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_qscdaa0=0x7f0c01df;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_qtiodmb38=0x7f0c01e0;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_qtxhrc2=0x7f0c01e1;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_qwqeggb32=0x7f0c01e2;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_rqjrwn13=0x7f0c01e3;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_slfidv21=0x7f0c01e4;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_tlzzbp15=0x7f0c01e5;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_vtvjmx23=0x7f0c01e6;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_vzfomlb37=0x7f0c01e7;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_wucxpkb36=0x7f0c01e8;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_xjtiog6=0x7f0c01e9;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_xuzufhb33=0x7f0c01ea;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_xxfzfh7=0x7f0c01eb;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_xxkaqr17=0x7f0c01ec;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_yfppab1=0x7f0c01ed;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_yguvad3=0x7f0c01ee;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_yjdysnb39=0x7f0c01ef;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_yntnkjb35=0x7f0c01f0;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_zfuoqab26=0x7f0c01f1;

    public static final int qtcom_briberix_tainqi_hgbafi8_activity_zixbkib34=0x7f0c01f2;

    /**
     * Fourth block of 40, entries 0x01f3 to 0x021a (499 to 538). Renaming this segment so it
     * sorted before hgbafi8 would swap the numbers of both blocks.
     */
    public static final int qtcom_briberix_tainqi_hlvymd3_activity_ajzhwa0=0x7f0c01f3;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_ayxnyhb33=0x7f0c01f4;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_bhajxk10=0x7f0c01f5;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_bupbnkb36=0x7f0c01f6;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_cinqkj9=0x7f0c01f7;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_ckitld3=0x7f0c01f8;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_diyapr17=0x7f0c01f9;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_eazfvb1=0x7f0c01fa;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_ecgzgv21=0x7f0c01fb;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_eicizt19=0x7f0c01fc;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_fcqqcfb31=0x7f0c01fd;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_fwsush7=0x7f0c01fe;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_gnvpbl11=0x7f0c01ff;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_hjozhdb29=0x7f0c0200;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_hwpfkeb30=0x7f0c0201;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_jaaqrab26=0x7f0c0202;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_kpsjgw22=0x7f0c0203;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_kqiown13=0x7f0c0204;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_lbhfwf5=0x7f0c0205;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_ldiyjbb27=0x7f0c0206;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_ndgojc2=0x7f0c0207;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_poxytm12=0x7f0c0208;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_psvoejb35=0x7f0c0209;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_pvupds18=0x7f0c020a;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_qkxixnb39=0x7f0c020b;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_qvzwou20=0x7f0c020c;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_sgwxdgb32=0x7f0c020d;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_sxeixib34=0x7f0c020e;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_tdzbxlb37=0x7f0c020f;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_uwxnvq16=0x7f0c0210;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_vgkydz25=0x7f0c0211;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_vyyadx23=0x7f0c0212;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_wjhfqg6=0x7f0c0213;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_xfnope4=0x7f0c0214;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_xhztvo14=0x7f0c0215;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_xkuqlmb38=0x7f0c0216;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_xxddai8=0x7f0c0217;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_yrvley24=0x7f0c0218;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_ytmsjp15=0x7f0c0219;

    public static final int qtcom_briberix_tainqi_hlvymd3_activity_zsgetcb28=0x7f0c021a;

    /**
     * Fifth block of 40, entries 0x021b to 0x0242 (539 to 578). It comes last because the segment
     * ippvgv21 sorts after hlvymd3, and its final entry closes the whole layout range.
     */
    public static final int qtcom_briberix_tainqi_ippvgv21_activity_abbbbe4=0x7f0c021b;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_bufthw22=0x7f0c021c;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_ennmng6=0x7f0c021d;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_fbqhzbb27=0x7f0c021e;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_fpxeadb29=0x7f0c021f;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_fvszbb1=0x7f0c0220;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_grqbaib34=0x7f0c0221;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_gtwioc2=0x7f0c0222;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_gwltzeb30=0x7f0c0223;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_igsggab26=0x7f0c0224;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_iiiopa0=0x7f0c0225;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_iionjgb32=0x7f0c0226;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_ijaaomb38=0x7f0c0227;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_imsucx23=0x7f0c0228;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_jepwqu20=0x7f0c0229;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_jwibfj9=0x7f0c022a;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_jypryy24=0x7f0c022b;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_kvyegf5=0x7f0c022c;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_nojvtk10=0x7f0c022d;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_oaxdct19=0x7f0c022e;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_oergijb35=0x7f0c022f;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_owzems18=0x7f0c0230;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_pnqlml11=0x7f0c0231;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_polmfp15=0x7f0c0232;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_qkwhkv21=0x7f0c0233;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_qrlxdhb33=0x7f0c0234;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_qvzlcfb31=0x7f0c0235;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_rrdzhkb36=0x7f0c0236;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_rrhcnz25=0x7f0c0237;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_tawtto14=0x7f0c0238;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_tlyoqn13=0x7f0c0239;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_uwrjocb28=0x7f0c023a;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_vgakrq16=0x7f0c023b;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_vqqaii8=0x7f0c023c;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_wcujvm12=0x7f0c023d;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_wxeyqlb37=0x7f0c023e;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_yppboh7=0x7f0c023f;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_yxizbr17=0x7f0c0240;

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_zqpead3=0x7f0c0241;

    /**
     * This is the last of 203 consecutive entries, 0x0178 through 0x0242 (376 through 578). No
     * index in that span is skipped or used twice, and a repeated value would make two names load
     * the same layout. All of them stay inside type 0x0c.
     */
    public static final int qtcom_briberix_tainqi_ippvgv21_activity_zxinznb39=0x7f0c0242;
}
