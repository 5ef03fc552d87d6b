package com.briberix.tianqi;

// Layout resource ID constants.
public final class R$layout {
    /**
     * These fields are static final int with constant initializers, so javac copies each number
     * into every class that names it. A changed value only reaches callers that are recompiled
     * against this class. Until then they keep the old number and will inflate whatever layout now
     * owns it.
     */
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_bdczsv21 = 0x7f0c030f;
    /**
     * Entry indices rise by exactly one per field, in field order. This step goes from 0x030f to
     * 0x0310, carrying out of the low hex digit. Across the class there are no gaps and no
     * repeats. Two equal values would make two layouts indistinguishable to any lookup.
     */
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_buismd3 = 0x7f0c0310;
    /**
     * Fields are sorted by full name, and IDs follow that order. A new name that sorts between two
     * existing fields has no free number there. Placing it would shift every later ID by one, and
     * callers compiled against the old numbers would then point at the wrong layouts.
     */
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_bxjctz25 = 0x7f0c0311;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_bzvlro14 = 0x7f0c0312;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_cklmdp15 = 0x7f0c0313;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_dugwvc2 = 0x7f0c0314;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_ecotvk10 = 0x7f0c0315;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_eebkii8 = 0x7f0c0316;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_fvsozb1 = 0x7f0c0317;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_gfxpfn13 = 0x7f0c0318;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_ggqbwf5 = 0x7f0c0319;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_gzhyjm12 = 0x7f0c031a;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_kftkcw22 = 0x7f0c031b;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_lcuzrmb38 = 0x7f0c031c;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_letuxcb28 = 0x7f0c031d;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_lsamvlb37 = 0x7f0c031e;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_mkkpygb32 = 0x7f0c031f;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_msufiib34 = 0x7f0c0320;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_nfsras18 = 0x7f0c0321;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_nyxajg6 = 0x7f0c0322;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_pqcodbb27 = 0x7f0c0323;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_prehme4 = 0x7f0c0324;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_ptdelj9 = 0x7f0c0325;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_rkwdqr17 = 0x7f0c0326;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_srlrpnb39 = 0x7f0c0327;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_tbfqca0 = 0x7f0c0328;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_uqqzahb33 = 0x7f0c0329;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_uyncbx23 = 0x7f0c032a;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_xlajft19 = 0x7f0c032b;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_xsbnpab26 = 0x7f0c032c;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_yemdrkb36 = 0x7f0c032d;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_yhahvdb29 = 0x7f0c032e;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_yxsqyh7 = 0x7f0c032f;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_zhwxpfb31 = 0x7f0c0330;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_zkhkteb30 = 0x7f0c0331;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_zudozl11 = 0x7f0c0332;
    /**
     * The second name segment changes here, and the IDs run on without a gap. The block above
     * holds 36 fields, 0x030f through 0x0332. From this line, each full block holds 40 fields and
     * starts 0x28 above the previous one: 0x0333, 0x035b, 0x0383, 0x03ab.
     */
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_aaxczib34 = 0x7f0c0333;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_adfsdc2 = 0x7f0c0334;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_bxgfur17 = 0x7f0c0335;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_enphrf5 = 0x7f0c0336;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_frrduhb33 = 0x7f0c0337;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_fxvocmb38 = 0x7f0c0338;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_ggixly24 = 0x7f0c0339;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_hxyszt19 = 0x7f0c033a;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_hydwqx23 = 0x7f0c033b;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_jbbnnh7 = 0x7f0c033c;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_jeifld3 = 0x7f0c033d;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_jhizffb31 = 0x7f0c033e;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_jiubokb36 = 0x7f0c033f;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_joposnb39 = 0x7f0c0340;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_juadsdb29 = 0x7f0c0341;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_kmxsqlb37 = 0x7f0c0342;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_lgcpta0 = 0x7f0c0343;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_loehql11 = 0x7f0c0344;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_mapuls18 = 0x7f0c0345;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_mrxwqv21 = 0x7f0c0346;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_mztynw22 = 0x7f0c0347;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_nanregb32 = 0x7f0c0348;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_obnmuab26 = 0x7f0c0349;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_otyqee4 = 0x7f0c034a;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_ozpnkcb28 = 0x7f0c034b;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_peompeb30 = 0x7f0c034c;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_puvupp15 = 0x7f0c034d;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_qclgrz25 = 0x7f0c034e;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_qdkbqu20 = 0x7f0c034f;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_segzyb1 = 0x7f0c0350;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_tnbaqm12 = 0x7f0c0351;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_tncjxo14 = 0x7f0c0352;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_uanqmj9 = 0x7f0c0353;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_uiyhkq16 = 0x7f0c0354;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_vosbqk10 = 0x7f0c0355;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_wstnzg6 = 0x7f0c0356;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_xuusti8 = 0x7f0c0357;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_xuzwnn13 = 0x7f0c0358;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_xysoebb27 = 0x7f0c0359;
    public static final int qtcom_briberix_tainqi_lpxujh7_activity_zybkhjb35 = 0x7f0c035a;
    /**
     * Block start 0x035b is 0x0333 + 0x28, that is 40 entries after the previous block start.
     */
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_bgnlzab26 = 0x7f0c035b;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_bipvua0 = 0x7f0c035c;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_bpbueib34 = 0x7f0c035d;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_cdezkh7 = 0x7f0c035e;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_dygfumb38 = 0x7f0c035f;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_exdjdb1 = 0x7f0c0360;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_eybmgj9 = 0x7f0c0361;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_gjerxs18 = 0x7f0c0362;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_grhdvl11 = 0x7f0c0363;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_hobzlw22 = 0x7f0c0364;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_hvfloz25 = 0x7f0c0365;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_hwtntdb29 = 0x7f0c0366;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_ifajnt19 = 0x7f0c0367;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_jmsyxi8 = 0x7f0c0368;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_jrwydkb36 = 0x7f0c0369;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_kfscnf5 = 0x7f0c036a;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_kgefshb33 = 0x7f0c036b;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_knohpg6 = 0x7f0c036c;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_nafqbnb39 = 0x7f0c036d;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_npsawd3 = 0x7f0c036e;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_nqzuijb35 = 0x7f0c036f;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_pgxrym12 = 0x7f0c0370;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_pumljbb27 = 0x7f0c0371;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_qpowyu20 = 0x7f0c0372;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_rclmneb30 = 0x7f0c0373;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_rngawq16 = 0x7f0c0374;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_tbxaco14 = 0x7f0c0375;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_ujenky24 = 0x7f0c0376;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_uppbzc2 = 0x7f0c0377;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_viasyfb31 = 0x7f0c0378;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_whjqdx23 = 0x7f0c0379;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_wmkbek10 = 0x7f0c037a;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_wwfawr17 = 0x7f0c037b;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_xlkawp15 = 0x7f0c037c;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_xrrpiv21 = 0x7f0c037d;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_xxmfscb28 = 0x7f0c037e;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_ykvnwgb32 = 0x7f0c037f;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_ypnjxn13 = 0x7f0c0380;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_zafnje4 = 0x7f0c0381;
    public static final int qtcom_briberix_tainqi_lxvmpz25_activity_zxvnflb37 = 0x7f0c0382;
    /**
     * Block start 0x0383 is 0x035b + 0x28. Inside each block the order is alphabetical on the
     * third name segment. The trailing digits only matter where letters tie, which does not happen
     * in this class.
     */
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_byjkez25 = 0x7f0c0383;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_ddofrdb29 = 0x7f0c0384;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_disvpkb36 = 0x7f0c0385;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_dwolkn13 = 0x7f0c0386;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_gkfgev21 = 0x7f0c0387;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_ixklmj9 = 0x7f0c0388;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_jgqbre4 = 0x7f0c0389;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_jiiyigb32 = 0x7f0c038a;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_jxgggm12 = 0x7f0c038b;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_kcowdc2 = 0x7f0c038c;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_kirsvlb37 = 0x7f0c038d;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_kkslyf5 = 0x7f0c038e;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_kpmokfb31 = 0x7f0c038f;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_ldwbqbb27 = 0x7f0c0390;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_lktlhab26 = 0x7f0c0391;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_mgkvul11 = 0x7f0c0392;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_mmwoejb35 = 0x7f0c0393;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_mtrjwg6 = 0x7f0c0394;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_nrwuyr17 = 0x7f0c0395;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_odzgdq16 = 0x7f0c0396;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_oipbncb28 = 0x7f0c0397;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_pqddho14 = 0x7f0c0398;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_pquvcy24 = 0x7f0c0399;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_pzrysib34 = 0x7f0c039a;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_qcjfieb30 = 0x7f0c039b;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_qgtprp15 = 0x7f0c039c;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_qlmwxhb33 = 0x7f0c039d;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_rnkwjs18 = 0x7f0c039e;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_rnlqta0 = 0x7f0c039f;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_rqcptb1 = 0x7f0c03a0;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_snaxgu20 = 0x7f0c03a1;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_spjmdd3 = 0x7f0c03a2;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_uagjdx23 = 0x7f0c03a3;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_upfmii8 = 0x7f0c03a4;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_wzjbhnb39 = 0x7f0c03a5;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_xczhumb38 = 0x7f0c03a6;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_xixnyk10 = 0x7f0c03a7;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_xqoeew22 = 0x7f0c03a8;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_ydnsrt19 = 0x7f0c03a9;
    public static final int qtcom_briberix_tainqi_mcfyro14_activity_yejbqh7 = 0x7f0c03aa;
    /**
     * Block start 0x03ab is 0x0383 + 0x28, keeping the 40-per-block spacing.
     */
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_aasjvnb39 = 0x7f0c03ab;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_bnstdlb37 = 0x7f0c03ac;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_bsdszo14 = 0x7f0c03ad;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_cjsijt19 = 0x7f0c03ae;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_cjwqvib34 = 0x7f0c03af;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_dkqyas18 = 0x7f0c03b0;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_ejmsti8 = 0x7f0c03b1;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_ffswcq16 = 0x7f0c03b2;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_frmggcb28 = 0x7f0c03b3;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_fubapbb27 = 0x7f0c03b4;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_fyglbd3 = 0x7f0c03b5;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_gcistk10 = 0x7f0c03b6;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_hopmhx23 = 0x7f0c03b7;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_hvxsbz25 = 0x7f0c03b8;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_izrhwfb31 = 0x7f0c03b9;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_kyigkb1 = 0x7f0c03ba;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_kzldgn13 = 0x7f0c03bb;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_nipdkmb38 = 0x7f0c03bc;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_njaxee4 = 0x7f0c03bd;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_owwdkeb30 = 0x7f0c03be;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_rmiicj9 = 0x7f0c03bf;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_rnjwgjb35 = 0x7f0c03c0;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_rproam12 = 0x7f0c03c1;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_snbiaw22 = 0x7f0c03c2;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_spgzoab26 = 0x7f0c03c3;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_sznphh7 = 0x7f0c03c4;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_tkvtny24 = 0x7f0c03c5;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_tlzpmr17 = 0x7f0c03c6;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_ukcjkv21 = 0x7f0c03c7;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_villlhb33 = 0x7f0c03c8;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_wgwdbkb36 = 0x7f0c03c9;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_wstrha0 = 0x7f0c03ca;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_xhlqac2 = 0x7f0c03cb;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_xpydhg6 = 0x7f0c03cc;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_yvgdwgb32 = 0x7f0c03cd;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_zlxixdb29 = 0x7f0c03ce;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_zmarof5 = 0x7f0c03cf;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_zmmxal11 = 0x7f0c03d0;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_zofolu20 = 0x7f0c03d1;
    public static final int qtcom_briberix_tainqi_nqkqrt19_activity_zrgsrp15 = 0x7f0c03d2;
    /**
     * This block starts at 0x03d3, again 0x28 above the previous start, and holds six fields,
     * 0x03d3 through 0x03d8.
     */
    public static final int qtcom_briberix_tainqi_octese4_activity_bthijn13 = 0x7f0c03d3;
    public static final int qtcom_briberix_tainqi_octese4_activity_bvflph7 = 0x7f0c03d4;
    public static final int qtcom_briberix_tainqi_octese4_activity_ctejscb28 = 0x7f0c03d5;
    public static final int qtcom_briberix_tainqi_octese4_activity_dlsolk10 = 0x7f0c03d6;
    public static final int qtcom_briberix_tainqi_octese4_activity_ekokolb37 = 0x7f0c03d7;
    /**
     * This is the highest ID in the class. 0x03d8 - 0x030f = 0xc9 = 201, so the class holds 202
     * layout IDs. A field appended after this line in sort order would take 0x03d9 without moving
     * any existing value.
     */
    public static final int qtcom_briberix_tainqi_octese4_activity_esttxl11 = 0x7f0c03d8;
}
