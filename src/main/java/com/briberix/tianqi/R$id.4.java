package com.briberix.tianqi;

/**
 * Each constant must equal the id that the packaged resource table gives the same name. A lookup
 * such as findViewById with an id that matches nothing in the inflated layout returns null instead
 * of failing, so a mismatch shows up later as a null view. These are static final int constants,
 * so javac copies the values into every class that reads them. A changed value reaches a caller
 * only after that caller is recompiled as well.
 */
public final class R$id {
    /**
     * An id packs three fields into one int as 0xPPTTEEEE: package, type and entry. For example,
     * 2131296345 is 0x7F090059, which is package 0x7F, type 0x09 and entry 0x0059 (89). Every
     * value in this class has the 0x7F09 prefix, from 0x7F090059 here up to 0x7F090B72 for
     * zero_corner_chip. Each value is larger than the one above it, so no two names share an id.
     */
    public static final int air_tv_value = 2131296345;
    public static final int air_tv_value1 = 2131296346;
    public static final int alarmFlipper = 2131296347;
    public static final int area_rl_block = 2131296363;
    public static final int calendar_view = 2131296428;
    public static final int cl_refresh = 2131296454;
    public static final int et_cm = 2131296545;
    public static final int et_dm = 2131296546;
    public static final int et_gl = 2131296547;
    public static final int et_hm = 2131296548;
    public static final int et_in = 2131296549;
    public static final int et_km = 2131296551;
    public static final int et_lfcl = 2131296552;
    public static final int et_lfcm = 2131296553;
    public static final int et_lfcuft = 2131296554;
    public static final int et_lfdl = 2131296555;
    public static final int et_lfdm = 2131296556;
    public static final int et_lfl = 2131296557;
    public static final int et_lfm = 2131296558;
    public static final int et_lfml = 2131296559;
    public static final int et_lfmm = 2131296560;
    public static final int et_mm = 2131296561;
    public static final int et_pfare = 2131296562;
    public static final int et_pfcm = 2131296563;
    public static final int et_pfdm = 2131296564;
    public static final int et_pfgl = 2131296565;
    public static final int et_pfha = 2131296566;
    public static final int et_pfkm = 2131296567;
    public static final int et_pfm = 2131296568;
    public static final int et_pfmm = 2131296569;
    public static final int et_pfsq = 2131296570;
    public static final int et_search = 2131296571;
    public static final int et_zlg = 2131296572;
    public static final int et_zlj = 2131296573;
    public static final int et_zlkg = 2131296574;
    public static final int et_zll = 2131296575;
    public static final int et_zllb = 2131296576;
    public static final int et_zlmg = 2131296577;
    public static final int et_zlq = 2131296578;
    public static final int et_zlt = 2131296579;
    public static final int et_zlwk = 2131296580;
    public static final int feed_container_40 = 2131296590;
    public static final int feed_container_city = 2131296591;
    public static final int feed_container_exit_center = 2131296593;
    public static final int feed_container_four = 2131296595;
    public static final int feed_container_one = 2131296596;
    public static final int feed_container_three = 2131296597;
    public static final int feed_container_two = 2131296598;
    public static final int fortune_ll_head_block = 2131296612;
    public static final int fortune_ll_horizontal_layout = 2131296613;
    public static final int fortune_rating_financial_investment = 2131296614;
    public static final int fortune_rating_love = 2131296615;
    public static final int fortune_rating_working_conditions = 2131296616;
    public static final int fortune_rb_total_constellation = 2131296617;
    public static final int fortune_recycler_des = 2131296619;
    public static final int fortune_recycler_explain = 2131296620;
    public static final int fortune_rl_head = 2131296621;
    public static final int fortune_tl_time_item = 2131296622;
    public static final int fortune_tv_comprehensive_content = 2131296623;
    public static final int fortune_tv_constellation_name = 2131296626;
    public static final int fortune_tv_constellation_time = 2131296627;
    public static final int fortune_tv_health_index = 2131296628;
    public static final int fortune_tv_lucky_color = 2131296629;
    public static final int fortune_tv_lucky_number = 2131296630;
    public static final int fortune_tv_mate = 2131296631;
    public static final int fortune_vw_line = 2131296632;
    public static final int fortune_vw_line1 = 2131296633;
    public static final int hourly = 2131296662;
    public static final int ib_switcher_eight = 2131296665;
    public static final int ib_switcher_five = 2131296666;
    public static final int ib_switcher_four = 2131296667;
    public static final int ib_switcher_seven = 2131296668;
    public static final int ib_switcher_six = 2131296669;
    public static final int ib_switcher_three = 2131296670;
    public static final int indicator_view = 2131296684;
    public static final int iv_add_city_manager = 2131296711;
    public static final int iv_add_data = 2131296712;
    public static final int iv_app_icon = 2131296713;
    public static final int iv_effect = 2131296718;
    public static final int iv_image_add = 2131296721;
    public static final int iv_loc = 2131296723;
    public static final int iv_pause = 2131296726;
    public static final int iv_pause_2 = 2131296727;
    public static final int iv_reduce_data = 2131296729;
    /**
     * The value jumps from 2131296729 to 2131297412 here, yet the names still follow sorted order.
     * Ids don't have to be consecutive, and code should never compute one id from another by
     * adding an offset.
     */
    public static final int length_rl_block = 2131297412;
    public static final int ll_chinese_era_bg = 2131297437;
    public static final int ll_item_one = 2131297441;
    public static final int ll_item_two = 2131297442;
    public static final int ll_round = 2131297444;
    public static final int location_ll = 2131297459;
    public static final int moon_view = 2131297501;
    public static final int more_tv_weather = 2131297503;
    public static final int progress_bar_h = 2131297593;
    public static final int recycleView = 2131297609;
    public static final int recycler_view = 2131297611;
    public static final int rv_forecast15 = 2131297636;
    public static final int rv_forecast3 = 2131297637;
    public static final int rv_search = 2131297638;
    public static final int rv_top_city = 2131297640;
    public static final int splash_ad_container = 2131297688;
    public static final int sun_view = 2131297716;
    public static final int swipe_layout = 2131297719;
    public static final int toolbar_close_iv = 2131297766;
    public static final int toolbar_close_title = 2131297767;
    /**
     * Names sort by character code, and the values rise in that same order. This is why
     * tvAirCondition comes before tv_app_channel ('A' is below '_') and recycleView comes before
     * recycler_view.
     */
    public static final int tvAirCondition = 2131297808;
    public static final int tvCurLocation = 2131297811;
    public static final int tvDate = 2131297812;
    public static final int tvGetPos = 2131297815;
    public static final int tvLineTmpRange = 2131297818;
    public static final int tvUnit = 2131297821;
    public static final int tv_app_channel = 2131297822;
    public static final int tv_avoid = 2131297828;
    public static final int tv_button_get_data = 2131297830;
    public static final int tv_chinese_era = 2131297832;
    public static final int tv_constellation = 2131297835;
    public static final int tv_data = 2131297837;
    public static final int tv_data_selection = 2131297838;
    public static final int tv_dj_id = 2131297842;
    public static final int tv_feel_temp = 2131297844;
    public static final int tv_festival = 2131297845;
    public static final int tv_humidity = 2131297849;
    public static final int tv_location = 2131297852;
    public static final int tv_lunar_date = 2131297853;
    public static final int tv_moon_phase = 2131297855;
    public static final int tv_nianwuxin = 2131297858;
    public static final int tv_no = 2131297860;
    public static final int tv_pressure = 2131297876;
    public static final int tv_refresh = 2131297878;
    public static final int tv_riwuxin = 2131297882;
    public static final int tv_should = 2131297884;
    public static final int tv_solar_term = 2131297886;
    /**
     * The tv_text_ ids are consecutive, one apart, running from 2131298999 (entry 0x0AB7) to
     * 2131299089. That gives 91 values for the 91 names, in the same order as the names.
     */
    public static final int tv_text_yidpbq = 2131298999;
    public static final int tv_text_yipldx = 2131299000;
    public static final int tv_text_yivdih = 2131299001;
    public static final int tv_text_yiyqui = 2131299002;
    public static final int tv_text_yjqoci = 2131299003;
    public static final int tv_text_yjtnae = 2131299004;
    public static final int tv_text_yksdux = 2131299005;
    public static final int tv_text_yksozr = 2131299006;
    public static final int tv_text_ykuwph = 2131299007;
    public static final int tv_text_ylqzxm = 2131299008;
    public static final int tv_text_ynamvu = 2131299009;
    public static final int tv_text_ynnguu = 2131299010;
    public static final int tv_text_ynrfes = 2131299011;
    public static final int tv_text_ynvela = 2131299012;
    public static final int tv_text_yoasiu = 2131299013;
    public static final int tv_text_yoibji = 2131299014;
    public static final int tv_text_yozwyk = 2131299015;
    public static final int tv_text_yphrew = 2131299016;
    public static final int tv_text_ypyasm = 2131299017;
    public static final int tv_text_yqivgv = 2131299018;
    public static final int tv_text_yrghkt = 2131299019;
    public static final int tv_text_yrorwe = 2131299020;
    public static final int tv_text_ysdtzk = 2131299021;
    public static final int tv_text_ysltko = 2131299022;
    public static final int tv_text_ytgyvu = 2131299023;
    public static final int tv_text_ytmilv = 2131299024;
    public static final int tv_text_ytxevq = 2131299025;
    public static final int tv_text_yuigwe = 2131299026;
    public static final int tv_text_yuouaj = 2131299027;
    public static final int tv_text_yurokv = 2131299028;
    public static final int tv_text_yvamgn = 2131299029;
    public static final int tv_text_yvjaux = 2131299030;
    public static final int tv_text_ywhvln = 2131299031;
    public static final int tv_text_ywkdxp = 2131299032;
    public static final int tv_text_yxcjin = 2131299033;
    public static final int tv_text_yymkmq = 2131299034;
    public static final int tv_text_yzatvl = 2131299035;
    public static final int tv_text_yzvkid = 2131299036;
    public static final int tv_text_zagvnu = 2131299037;
    public static final int tv_text_zazhzf = 2131299038;
    public static final int tv_text_zbauiy = 2131299039;
    public static final int tv_text_zbbymw = 2131299040;
    public static final int tv_text_zbcqur = 2131299041;
    public static final int tv_text_zborvf = 2131299042;
    public static final int tv_text_zbpjxx = 2131299043;
    public static final int tv_text_zccvbu = 2131299044;
    public static final int tv_text_zcrdyg = 2131299045;
    public static final int tv_text_zcrpoo = 2131299046;
    public static final int tv_text_zcxpgr = 2131299047;
    public static final int tv_text_zdccfc = 2131299048;
    public static final int tv_text_zdmzjo = 2131299049;
    public static final int tv_text_zdroeo = 2131299050;
    public static final int tv_text_zeazbx = 2131299051;
    public static final int tv_text_zeemeu = 2131299052;
    public static final int tv_text_zeezka = 2131299053;
    public static final int tv_text_zesfrw = 2131299054;
    public static final int tv_text_zfblyf = 2131299055;
    public static final int tv_text_zfetnj = 2131299056;
    public static final int tv_text_zgoypz = 2131299057;
    public static final int tv_text_zjayvr = 2131299058;
    public static final int tv_text_zjginr = 2131299059;
    public static final int tv_text_zjqify = 2131299060;
    public static final int tv_text_zjuwlr = 2131299061;
    public static final int tv_text_zklkhs = 2131299062;
    public static final int tv_text_zkwyaw = 2131299063;
    public static final int tv_text_zlchab = 2131299064;
    public static final int tv_text_zltpqj = 2131299065;
    public static final int tv_text_zltvxx = 2131299066;
    public static final int tv_text_zmktmq = 2131299067;
    public static final int tv_text_zonnth = 2131299068;
    public static final int tv_text_zoyxox = 2131299069;
    public static final int tv_text_zqxedk = 2131299070;
    public static final int tv_text_zreayb = 2131299071;
    public static final int tv_text_zrmtdm = 2131299072;
    public static final int tv_text_zrtijz = 2131299073;
    public static final int tv_text_zscdrz = 2131299074;
    public static final int tv_text_zscgrz = 2131299075;
    public static final int tv_text_zukoyt = 2131299076;
    public static final int tv_text_zupqmz = 2131299077;
    public static final int tv_text_zusuhz = 2131299078;
    public static final int tv_text_zuynjw = 2131299079;
    public static final int tv_text_zvlltz = 2131299080;
    public static final int tv_text_zvqosd = 2131299081;
    public static final int tv_text_zvsfaj = 2131299082;
    public static final int tv_text_zwlsqh = 2131299083;
    public static final int tv_text_zwptbu = 2131299084;
    public static final int tv_text_zwrmti = 2131299085;
    public static final int tv_text_zwrsml = 2131299086;
    public static final int tv_text_zxcuxj = 2131299087;
    public static final int tv_text_zyxxjj = 2131299088;
    public static final int tv_text_zyzqoq = 2131299089;
    public static final int tv_tip = 2131299090;
    public static final int tv_tips = 2131299091;
    public static final int tv_title = 2131299092;
    public static final int tv_today_co = 2131299093;
    public static final int tv_today_cond = 2131299094;
    public static final int tv_today_no2 = 2131299095;
    public static final int tv_today_o3 = 2131299096;
    public static final int tv_today_pm10 = 2131299097;
    public static final int tv_today_pm25 = 2131299098;
    public static final int tv_today_so2 = 2131299099;
    public static final int tv_today_tmp = 2131299100;
    public static final int tv_user_policy = 2131299101;
    public static final int tv_user_protocol = 2131299102;
    public static final int tv_version_name = 2131299103;
    public static final int tv_week = 2131299104;
    public static final int tv_wind = 2131299105;
    public static final int tv_wind_scale = 2131299106;
    public static final int tv_yes = 2131299107;
    public static final int tv_yuewuxin = 2131299108;
    public static final int tv_zodiac = 2131299109;
    public static final int unchecked = 2131299110;
    public static final int uniform = 2131299111;
    public static final int unit_container_home = 2131299112;
    public static final int unlabeled = 2131299113;
    public static final int up = 2131299114;
    public static final int useLogo = 2131299115;
    public static final int vertical = 2131299116;
    public static final int vertical_only = 2131299117;
    public static final int video_cover = 2131299118;
    public static final int view_offset_helper = 2131299119;
    public static final int view_pager = 2131299120;
    public static final int view_pager_item = 2131299121;
    public static final int view_stub_action_bar = 2131299122;
    public static final int view_stub_action_bar_landscape = 2131299123;
    public static final int view_transition = 2131299124;
    /**
     * If one of these ids is used as the key for View.setTag(int, Object), it meets the platform
     * rule that a tag key must belong to the app's own package. Framework ids, and keys that
     * belong to no package, are rejected with IllegalArgumentException.
     */
    public static final int view_tree_lifecycle_owner = 2131299125;
    public static final int view_tree_saved_state_registry_owner = 2131299126;
    public static final int view_tree_view_model_store_owner = 2131299127;
    public static final int visible = 2131299128;
    public static final int visible_removing_fragment_view_tag = 2131299129;
    public static final int volume_rl_block = 2131299130;
    public static final int volume_tv_title = 2131299131;
    public static final int vv_divider = 2131299132;
    public static final int w0m = 2131299133;
    public static final int wea_life_index_rlyt_air_cure = 2131299134;
    public static final int wea_life_index_rlyt_air_diaoyu = 2131299135;
    public static final int wea_life_index_rlyt_air_kouzhao = 2131299136;
    public static final int wea_life_index_rlyt_carwash = 2131299137;
    public static final int wea_life_index_rlyt_chenlian = 2131299138;
    public static final int wea_life_index_rlyt_cold = 2131299139;
    public static final int wea_life_index_rlyt_dress = 2131299140;
    public static final int wea_life_index_rlyt_fangsai = 2131299141;
    public static final int wea_life_index_rlyt_fenghan = 2131299142;
    public static final int wea_life_index_rlyt_fengzhen = 2131299143;
    public static final int wea_life_index_rlyt_ganzao = 2131299144;
    public static final int wea_life_index_rlyt_guangjie = 2131299145;
    public static final int wea_life_index_rlyt_guomin = 2131299146;
    public static final int wea_life_index_rlyt_huazhuang = 2131299147;
    public static final int wea_life_index_rlyt_morning_exercise = 2131299148;
    public static final int wea_life_index_rlyt_sport = 2131299149;
    public static final int wea_life_index_rlyt_ultraviolet_rays = 2131299150;
    public static final int wea_life_index_rlyt_umbrella = 2131299151;
    public static final int wea_life_index_tv_air_cure = 2131299152;
    public static final int wea_life_index_tv_car_wash = 2131299153;
    public static final int wea_life_index_tv_chenlian = 2131299154;
    public static final int wea_life_index_tv_cold = 2131299155;
    public static final int wea_life_index_tv_diaoyu = 2131299156;
    public static final int wea_life_index_tv_fangsai = 2131299157;
    public static final int wea_life_index_tv_fenghan = 2131299158;
    public static final int wea_life_index_tv_fengzheng = 2131299159;
    public static final int wea_life_index_tv_ganzao = 2131299160;
    public static final int wea_life_index_tv_guangjie = 2131299161;
    public static final int wea_life_index_tv_guomin = 2131299162;
    public static final int wea_life_index_tv_huazhuang = 2131299163;
    public static final int wea_life_index_tv_kouzhao = 2131299164;
    public static final int wea_life_index_tv_morning_exercise = 2131299165;
    public static final int wea_life_index_tv_sport = 2131299166;
    public static final int wea_life_index_tv_ultraviolet_rays = 2131299167;
    public static final int wea_life_index_tv_umbrella = 2131299168;
    public static final int wea_life_tv_index_dress = 2131299169;
    public static final int web_view = 2131299170;
    public static final int week = 2131299171;
    public static final int weight_rl_block = 2131299172;
    public static final int weight_tv_title = 2131299173;
    public static final int west = 2131299174;
    public static final int withText = 2131299175;
    public static final int withinBounds = 2131299176;
    public static final int wrap = 2131299177;
    public static final int wrap_content = 2131299178;
    public static final int wrap_content_constrained = 2131299179;
    public static final int x_left = 2131299180;
    public static final int x_right = 2131299181;
    public static final int xpopup_divider = 2131299182;
    public static final int xpopup_divider1 = 2131299183;
    public static final int xpopup_divider2 = 2131299184;
    public static final int y1u = 2131299185;
    public static final int zero_corner_chip = 2131299186;
}
