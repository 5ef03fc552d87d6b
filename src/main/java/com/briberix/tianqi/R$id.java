package com.briberix.tianqi;

/**
 * Holds integer ids that code passes where a view or tag id is expected. Each field with a literal
 * value is a compile-time constant, so the compiler copies its number into every class that reads
 * it. Classes compiled against an older value keep using that old number until they are
 * recompiled. Each value is one greater than the one declared before it, so no two fields here
 * share a number. Inserting or removing an entry therefore shifts every later value.
 */
public final class R$id {
    /**
     * The first value anchors the sequence. Every later field equals this number plus its
     * position, counting this field as position 0. For example, BOTTOM_END at position 1 is
     * 2131296257, and extraIdFirst at position 21 is 2131296256 + 21 = 2131296277. All of these
     * values stay well below Integer.MAX_VALUE (2147483647), so the int type holds them without
     * overflow.
     */
    public static final int ALT = 2131296256;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * Names are ordered by character code, not by dictionary order. That is why the uppercase name
     * BOTTOM_START comes before BaseQuickAdapter_databinding_support: 'O' has a lower code than
     * 'a'. All of these still precede CTRL. Numbers follow that order, so this field is
     * 2131296259.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296259;
    public static final int BaseQuickAdapter_dragging_support = 2131296260;
    public static final int BaseQuickAdapter_swiping_support = 2131296261;
    public static final int BaseQuickAdapter_viewholder_support = 2131296262;
    public static final int CTRL = 2131296263;
    public static final int FUNCTION = 2131296264;
    public static final int META = 2131296265;
    public static final int NO_DEBUG = 2131296266;
    /**
     * N_monthCalendar follows NO_DEBUG because '_' (code 95) sorts after 'O' (code 79). This
     * agrees with the rule above.
     */
    public static final int N_monthCalendar = 2131296267;
    public static final int N_weekCalendar = 2131296268;
    public static final int SHIFT = 2131296269;
    public static final int SHOW_ALL = 2131296270;
    public static final int SHOW_PATH = 2131296271;
    public static final int SHOW_PROGRESS = 2131296272;
    public static final int SYM = 2131296273;
    public static final int TOP_END = 2131296274;
    public static final int TOP_START = 2131296275;
    /**
     * Names starting with '_' sit between the uppercase names and the lowercase ones, because '_'
     * (95) falls between 'Z' (90) and 'a' (97).
     */
    public static final int _ll_temp = 2131296276;
    /**
     * The seven extraId fields break the name order. They come right after _ll_temp, ahead of
     * accelerate, yet still take the next numbers, 2131296277 through 2131296283. The sequence
     * stays unbroken, so accelerate is 2131296284. The number follows where a field is declared,
     * not where its name would sort.
     */
    public static final int extraIdFirst = 2131296277;
    public static final int extraIdSecond = 2131296278;
    public static final int extraIdThird = 2131296279;
    public static final int extraIdFourth = 2131296280;
    public static final int extraIdFifth = 2131296281;
    public static final int extraIdSixth = 2131296282;
    public static final int extraIdSeventh = 2131296283;
    public static final int accelerate = 2131296284;
    public static final int accessibility_action_clickable_span = 2131296285;
    public static final int accessibility_custom_action_0 = 2131296286;
    public static final int accessibility_custom_action_1 = 2131296287;
    /**
     * Numeric suffixes sort as text, not as numbers. After accessibility_custom_action_1 comes _10
     * through _19, then _2 and _20 through _29, then _3, _30, _31, and finally _4 through _9. Code
     * that loops over these actions cannot compute an id as action_0 plus the action's number. For
     * example, action_2 is 2131296298, not 2131296286 + 2 = 2131296288, which is action_10.
     */
    public static final int accessibility_custom_action_10 = 2131296288;
    public static final int accessibility_custom_action_11 = 2131296289;
    public static final int accessibility_custom_action_12 = 2131296290;
    public static final int accessibility_custom_action_13 = 2131296291;
    public static final int accessibility_custom_action_14 = 2131296292;
    public static final int accessibility_custom_action_15 = 2131296293;
    public static final int accessibility_custom_action_16 = 2131296294;
    public static final int accessibility_custom_action_17 = 2131296295;
    public static final int accessibility_custom_action_18 = 2131296296;
    public static final int accessibility_custom_action_19 = 2131296297;
    /**
     * accessibility_custom_action_2 comes after _19, so it is 2131296298, eleven past action_1
     * rather than one past it.
     */
    public static final int accessibility_custom_action_2 = 2131296298;
    public static final int accessibility_custom_action_20 = 2131296299;
    public static final int accessibility_custom_action_21 = 2131296300;
    public static final int accessibility_custom_action_22 = 2131296301;
    public static final int accessibility_custom_action_23 = 2131296302;
    public static final int accessibility_custom_action_24 = 2131296303;
    public static final int accessibility_custom_action_25 = 2131296304;
    public static final int accessibility_custom_action_26 = 2131296305;
    public static final int accessibility_custom_action_27 = 2131296306;
    public static final int accessibility_custom_action_28 = 2131296307;
    public static final int accessibility_custom_action_29 = 2131296308;
    public static final int accessibility_custom_action_3 = 2131296309;
    public static final int accessibility_custom_action_30 = 2131296310;
    public static final int accessibility_custom_action_31 = 2131296311;
    public static final int accessibility_custom_action_4 = 2131296312;
    public static final int accessibility_custom_action_5 = 2131296313;
    public static final int accessibility_custom_action_6 = 2131296314;
    public static final int accessibility_custom_action_7 = 2131296315;
    public static final int accessibility_custom_action_8 = 2131296316;
    public static final int accessibility_custom_action_9 = 2131296317;
    public static final int action0 = 2131296318;
    public static final int actionDown = 2131296319;
    public static final int actionDownUp = 2131296320;
    public static final int actionUp = 2131296321;
    public static final int action_bar = 2131296322;
    public static final int action_bar_activity_content = 2131296323;
    public static final int action_bar_container = 2131296324;
    public static final int action_bar_root = 2131296325;
    public static final int action_bar_spinner = 2131296326;
    public static final int action_bar_subtitle = 2131296327;
    public static final int action_bar_title = 2131296328;
    public static final int action_container = 2131296329;
    public static final int action_context_bar = 2131296330;
    public static final int action_divider = 2131296331;
    public static final int action_image = 2131296332;
    public static final int action_menu_divider = 2131296333;
    public static final int action_menu_presenter = 2131296334;
    public static final int action_mode_bar = 2131296335;
    public static final int action_mode_bar_stub = 2131296336;
    public static final int action_mode_close_button = 2131296337;
    public static final int action_text = 2131296338;
    public static final int actions = 2131296339;
    public static final int activity_chooser_view_content = 2131296340;
    public static final int add = 2131296341;
    public static final int airConditionView = 2131296342;
    public static final int air_layout = 2131296343;
    public static final int air_ll = 2131296344;
    public static final int air_tv_value;
    public static final int air_tv_value1;
    public static final int alarmFlipper;
    public static final int alertTitle = 2131296348;
    public static final int aligned = 2131296349;
    public static final int all = 2131296350;
    public static final int allStates = 2131296351;
    public static final int always = 2131296352;
    public static final int animateToEnd = 2131296353;
    public static final int animateToStart = 2131296354;
    public static final int antiClockwise = 2131296355;
    public static final int anticipate = 2131296356;
    public static final int applog_tag_ignore = 2131296357;
    public static final int applog_tag_view_id = 2131296358;
    public static final int applog_tag_view_name = 2131296359;
    public static final int appwidget_service_ll = 2131296360;
    public static final int appwidget_text = 2131296361;
    public static final int arc = 2131296362;
    public static final int area_rl_block;
    public static final int area_tv_title = 2131296364;
    public static final int asConfigured = 2131296365;
    public static final int async = 2131296366;
    public static final int attachPopupContainer = 2131296367;
    public static final int auto = 2131296368;
    public static final int autoComplete = 2131296369;
    public static final int autoCompleteToEnd = 2131296370;
    public static final int autoCompleteToStart = 2131296371;
    public static final int automatic = 2131296372;
    public static final int banner_full_tk_card_view = 2131296373;
    public static final int barrier = 2131296374;
    public static final int baseline = 2131296375;
    public static final int beginOnFirstDraw = 2131296376;
    public static final int beginning = 2131296377;
    public static final int bestChoice = 2131296378;
    public static final int blocking = 2131296379;
    public static final int bold = 2131296380;
    public static final int bottom = 2131296381;
    public static final int bottomNav = 2131296382;
    public static final int bottomPopupContainer = 2131296383;
    public static final int bottom_left = 2131296384;
    public static final int bottom_right = 2131296385;
    public static final int bottom_to_top = 2131296386;
    public static final int bounce = 2131296387;
    public static final int bounceBoth = 2131296388;
    public static final int bounceEnd = 2131296389;
    public static final int bounceStart = 2131296390;
    public static final int browser_actions_header_text = 2131296391;
    public static final int browser_actions_menu_item_icon = 2131296392;
    public static final int browser_actions_menu_item_text = 2131296393;
    public static final int browser_actions_menu_items = 2131296394;
    public static final int browser_actions_menu_view = 2131296395;
    public static final int btn_action = 2131296396;
    public static final int btn_go_home = 2131296397;
    public static final int bubbleContainer = 2131296398;
    public static final int button1 = 2131296399;
    public static final int button2 = 2131296400;
    public static final int buttonPanel = 2131296401;
    public static final int cache_measures = 2131296402;
    /**
     * The calculator digit buttons follow the same text order. calculate_button_00 sits between _0
     * and _1, so _1 is 2131296405, two above _0 at 2131296403. The operator and function keys come
     * after _9 in name order.
     */
    public static final int calculate_button_0 = 2131296403;
    public static final int calculate_button_00 = 2131296404;
    public static final int calculate_button_1 = 2131296405;
    public static final int calculate_button_2 = 2131296406;
    public static final int calculate_button_3 = 2131296407;
    public static final int calculate_button_4 = 2131296408;
    public static final int calculate_button_5 = 2131296409;
    public static final int calculate_button_6 = 2131296410;
    public static final int calculate_button_7 = 2131296411;
    public static final int calculate_button_8 = 2131296412;
    public static final int calculate_button_9 = 2131296413;
    public static final int calculate_button_AC = 2131296414;
    public static final int calculate_button_add = 2131296415;
    public static final int calculate_button_bai = 2131296416;
    public static final int calculate_button_del = 2131296417;
    public static final int calculate_button_divide = 2131296418;
    public static final int calculate_button_equal = 2131296419;
    public static final int calculate_button_minus = 2131296420;
    public static final int calculate_button_multiple = 2131296421;
    public static final int calculate_button_point = 2131296422;
    public static final int calculate_grid_layout = 2131296423;
    public static final int calculate_input_show_scroll = 2131296424;
    public static final int calculate_input_textview = 2131296425;
    public static final int calculate_show_textview = 2131296426;
    public static final int calendar_simple = 2131296427;
    public static final int calendar_view;
    public static final int cancel_action = 2131296429;
    public static final int cancel_button = 2131296430;
    public static final int cancel_tv = 2131296431;
    public static final int card_view = 2131296432;
    public static final int carryVelocity = 2131296433;
    public static final int center = 2131296434;
    public static final int centerPopupContainer = 2131296435;
    public static final int center_horizontal = 2131296436;
    public static final int center_vertical = 2131296437;
    public static final int chai_iv = 2131296438;
    public static final int chain = 2131296439;
    public static final int chains = 2131296440;
    public static final int check_pwd_top = 2131296441;
    public static final int check_view = 2131296442;
    public static final int checkbox = 2131296443;
    public static final int checked = 2131296444;
    public static final int chip = 2131296445;
    public static final int chip1 = 2131296446;
    public static final int chip2 = 2131296447;
    public static final int chip3 = 2131296448;
    public static final int chip_group = 2131296449;
    public static final int chronometer = 2131296450;
    public static final int circle_center = 2131296451;
    /**
     * cl1 and cl2 are adjacent consecutive numbers, 2131296452 and 2131296453. Swapping which
     * layout element uses which name changes the lookup result, but no value here changes.
     */
    public static final int cl1 = 2131296452;
    public static final int cl2 = 2131296453;
    public static final int cl_refresh;
    public static final int clear_text = 2131296455;
    public static final int clip_horizontal = 2131296456;
    public static final int clip_vertical = 2131296457;
    public static final int clockwise = 2131296458;
    public static final int closest = 2131296459;
    public static final int coil_request_manager = 2131296460;
    public static final int collapseActionView = 2131296461;
    public static final int compress = 2131296462;
    public static final int confirm_button = 2131296463;
    public static final int confirm_tv = 2131296464;
    public static final int constraint = 2131296465;
    public static final int contact_btn_submit_info = 2131296466;
    public static final int contact_et_backfeed = 2131296467;
    public static final int contact_et_mobile_or_qq = 2131296468;
    public static final int contact_item_cl_frame = 2131296469;
    public static final int contact_tv_copy_email = 2131296470;
    public static final int contact_tv_dial = 2131296471;
    public static final int contact_tv_email = 2131296472;
    public static final int contact_tv_mobile = 2131296473;
    public static final int contact_tv_pull_qq = 2131296474;
    public static final int contact_tv_qq = 2131296475;
    public static final int contact_tv_question = 2131296476;
    public static final int container = 2131296477;
    public static final int content = 2131296478;
    public static final int contentPanel = 2131296479;
    public static final int content_layout = 2131296480;
    public static final int content_status = 2131296481;
    public static final int content_text = 2131296482;
    public static final int contiguous = 2131296483;
    public static final int continuousVelocity = 2131296484;
    public static final int coordinator = 2131296485;
    public static final int cos = 2131296486;
    public static final int counterclockwise = 2131296487;
    public static final int currentState = 2131296488;
    public static final int custom = 2131296489;
    public static final int customPanel = 2131296490;
    public static final int cut = 2131296491;
    public static final int cxv = 2131296492;
    public static final int dash_line = 2131296493;
    public static final int dataBinding = 2131296494;
    public static final int date_picker_actions = 2131296495;
    public static final int decelerate = 2131296496;
    public static final int decelerateAndComplete = 2131296497;
    public static final int decor_content_parent = 2131296498;
    public static final int default_activity_button = 2131296499;
    public static final int delete_tv = 2131296500;
    public static final int deltaRelative = 2131296501;
    public static final int dependency_ordering = 2131296502;
    public static final int desc = 2131296503;
    public static final int design_bottom_sheet = 2131296504;
    public static final int design_menu_item_action_area = 2131296505;
    public static final int design_menu_item_action_area_stub = 2131296506;
    public static final int design_menu_item_text = 2131296507;
    public static final int design_navigation_view = 2131296508;
    public static final int dialog_button = 2131296509;
    public static final int dialog_loading_text = 2131296510;
    public static final int dialog_tv_loss_money = 2131296511;
    public static final int dimensions = 2131296512;
    public static final int direct = 2131296513;
    public static final int disableHome = 2131296514;
    public static final int disableIntraAutoTransition = 2131296515;
    public static final int disablePostScroll = 2131296516;
    public static final int disableScroll = 2131296517;
    public static final int disjoint = 2131296518;
    public static final int doubleRipple = 2131296519;
    public static final int down = 2131296520;
    public static final int dragAnticlockwise = 2131296521;
    public static final int dragClockwise = 2131296522;
    public static final int dragDown = 2131296523;
    public static final int dragEnd = 2131296524;
    public static final int dragLeft = 2131296525;
    public static final int dragRight = 2131296526;
    public static final int dragStart = 2131296527;
    public static final int dragUp = 2131296528;
    /**
     * drawerContentContainer, drawerLayout and drawer_layout are three separate ids: 2131296529,
     * 2131296530 and 2131296531. Names that differ only in case or underscores are not
     * interchangeable. A lookup with one never finds a view tagged with another.
     */
    public static final int drawerContentContainer = 2131296529;
    public static final int drawerLayout = 2131296530;
    public static final int drawer_layout = 2131296531;
    public static final int dropdown_menu = 2131296532;
    public static final int dz1 = 2131296533;
    public static final int easeIn = 2131296534;
    public static final int easeInOut = 2131296535;
    public static final int easeOut = 2131296536;
    public static final int east = 2131296537;
    public static final int edit_query = 2131296538;
    public static final int elastic = 2131296539;
    public static final int end = 2131296540;
    public static final int endToStart = 2131296541;
    public static final int end_padder = 2131296542;
    public static final int enterAlways = 2131296543;
    public static final int enterAlwaysCollapsed = 2131296544;
    public static final int et_cm;
    public static final int et_dm;
    public static final int et_gl;
    public static final int et_hm;
    public static final int et_in;
    public static final int et_input = 2131296550;
    public static final int et_km;
    public static final int et_lfcl;
    public static final int et_lfcm;
    public static final int et_lfcuft;
    public static final int et_lfdl;
    public static final int et_lfdm;
    public static final int et_lfl;
    public static final int et_lfm;
    public static final int et_lfml;
    public static final int et_lfmm;
    public static final int et_mm;
    public static final int et_pfare;
    public static final int et_pfcm;
    public static final int et_pfdm;
    public static final int et_pfgl;
    public static final int et_pfha;
    public static final int et_pfkm;
    public static final int et_pfm;
    public static final int et_pfmm;
    public static final int et_pfsq;
    public static final int et_search;
    public static final int et_zlg;
    public static final int et_zlj;
    public static final int et_zlkg;
    public static final int et_zll;
    public static final int et_zllb;
    public static final int et_zlmg;
    public static final int et_zlq;
    public static final int et_zlt;
    public static final int et_zlwk;
    public static final int exitUntilCollapsed = 2131296581;
    public static final int exit_tv_cancel = 2131296582;
    public static final int exit_tv_cancel1 = 2131296583;
    public static final int exit_tv_check = 2131296584;
    public static final int expand_activities_button = 2131296585;
    public static final int expanded_menu = 2131296586;
    public static final int fade = 2131296587;
    public static final int fast = 2131296588;
    public static final int feed_container = 2131296589;
    public static final int feed_container_40;
    public static final int feed_container_city;
    public static final int feed_container_dialog = 2131296592;
    public static final int feed_container_exit_center;
    public static final int feed_container_exit_dialog = 2131296594;
    public static final int feed_container_four;
    public static final int feed_container_one;
    public static final int feed_container_three;
    public static final int feed_container_two;
    public static final int feed_today_his = 2131296599;
    public static final int fi = 2131296600;
    public static final int fill = 2131296601;
    public static final int fill_horizontal = 2131296602;
    public static final int fill_vertical = 2131296603;
    public static final int filled = 2131296604;
    public static final int fitToContents = 2131296605;
    public static final int fixed = 2131296606;
    public static final int fl_content_4 = 2131296607;
    public static final int flip = 2131296608;
    public static final int floating = 2131296609;
    public static final int forever = 2131296610;
    public static final int fortune_iv_constellation_icon = 2131296611;
    public static final int fortune_ll_head_block;
    public static final int fortune_ll_horizontal_layout;
    public static final int fortune_rating_financial_investment;
    public static final int fortune_rating_love;
    public static final int fortune_rating_working_conditions;
    public static final int fortune_rb_total_constellation;
    public static final int fortune_recycler_constellation = 2131296618;
    public static final int fortune_recycler_des;
    public static final int fortune_recycler_explain;
    public static final int fortune_rl_head;
    public static final int fortune_tl_time_item;
    public static final int fortune_tv_comprehensive_content;
    public static final int fortune_tv_comprehensive_title = 2131296624;
    public static final int fortune_tv_constellation_block = 2131296625;
    public static final int fortune_tv_constellation_name;
    public static final int fortune_tv_constellation_time;
    public static final int fortune_tv_health_index;
    public static final int fortune_tv_lucky_color;
    public static final int fortune_tv_lucky_number;
    public static final int fortune_tv_mate;
    public static final int fortune_vw_line;
    public static final int fortune_vw_line1;
    public static final int fortune_vw_selected = 2131296634;
    public static final int fragment_container_view_tag = 2131296635;
    public static final int fragment_page_1_id = 2131296636;
    public static final int fragment_page_2_id = 2131296637;
    public static final int fragment_page_3_id = 2131296638;
    public static final int frost = 2131296639;
    public static final int fullPopupContainer = 2131296640;
    public static final int ghost_view = 2131296641;
    public static final int ghost_view_holder = 2131296642;
    public static final int gone = 2131296643;
    public static final int graph = 2131296644;
    public static final int graph_wrap = 2131296645;
    public static final int group_divider = 2131296646;
    public static final int grouping = 2131296647;
    public static final int groups = 2131296648;
    /**
     * guideline, guideline1 and guideline2 are distinct consecutive ids, 2131296649 to 2131296651.
     * The suffix-free name is not a shared alias for the numbered ones.
     */
    public static final int guideline = 2131296649;
    public static final int guideline1 = 2131296650;
    public static final int guideline2 = 2131296651;
    public static final int hardware = 2131296652;
    public static final int head_view = 2131296653;
    public static final int header_title = 2131296654;
    public static final int hideable = 2131296655;
    public static final int home = 2131296656;
    public static final int homeAsUp = 2131296657;
    public static final int honorRequest = 2131296658;
    public static final int horizontal = 2131296659;
    public static final int horizontalScrollView = 2131296660;
    public static final int horizontal_only = 2131296661;
    public static final int hourly;
    public static final int hpb = 2131296663;
    public static final int htl = 2131296664;
    public static final int ib_switcher_eight;
    public static final int ib_switcher_five;
    public static final int ib_switcher_four;
    public static final int ib_switcher_seven;
    public static final int ib_switcher_six;
    public static final int ib_switcher_three;
    public static final int ic_reward_tips = 2131296671;
    public static final int ic_tip = 2131296672;
    public static final int icon = 2131296673;
    public static final int icon_group = 2131296674;
    public static final int ifRoom = 2131296675;
    public static final int ignore = 2131296676;
    public static final int ignoreRequest = 2131296677;
    public static final int image = 2131296678;
    public static final int immediateStop = 2131296679;
    public static final int immersion_fits_layout_overlap = 2131296680;
    public static final int immersion_navigation_bar_view = 2131296681;
    public static final int immersion_status_bar_view = 2131296682;
    public static final int included = 2131296683;
    public static final int indicator_view;
    public static final int info = 2131296685;
    public static final int input_et_password = 2131296686;
    public static final int invisible = 2131296687;
    public static final int inward = 2131296688;
    public static final int italic = 2131296689;
    /**
     * item1 to item4 run 2131296690 to 2131296693. Here single-digit suffixes do sort in numeric
     * order, because no two-digit suffix falls between them.
     */
    public static final int item1 = 2131296690;
    public static final int item2 = 2131296691;
    public static final int item3 = 2131296692;
    public static final int item4 = 2131296693;
    public static final int item_context = 2131296694;
    public static final int item_date = 2131296695;
    public static final int item_interval_day = 2131296696;
    public static final int item_ll_fortune_block = 2131296697;
    public static final int item_name = 2131296698;
    public static final int item_text = 2131296699;
    public static final int item_touch_helper_previous_elevation = 2131296700;
    public static final int item_tv_fortune_des = 2131296701;
    public static final int item_tv_fortune_title = 2131296702;
    public static final int item_txt = 2131296703;
    public static final int item_txt2 = 2131296704;
    public static final int item_txt3 = 2131296705;
    public static final int item_week = 2131296706;
    /**
     * iv3fDay sorts before ivDay because the digit '3' (code 51) has a lower code than 'D' (code
     * 68). Names starting with iv_ come after ivEmpty because '_' (95) sorts after 'E' (69).
     */
    public static final int iv3fDay = 2131296707;
    public static final int ivDay = 2131296708;
    public static final int ivEmpty = 2131296709;
    public static final int iv_add_city = 2131296710;
    public static final int iv_add_city_manager;
    public static final int iv_add_data;
    public static final int iv_app_icon;
    public static final int iv_bg = 2131296714;
    public static final int iv_cancel = 2131296715;
    public static final int iv_close = 2131296716;
    public static final int iv_detail_back = 2131296717;
    public static final int iv_effect;
    public static final int iv_icon = 2131296719;
    public static final int iv_image = 2131296720;
    public static final int iv_image_add;
    public static final int iv_item_setting_img = 2131296722;
    public static final int iv_loc;
    public static final int iv_night = 2131296724;
    public static final int iv_one = 2131296725;
    public static final int iv_pause;
    public static final int iv_pause_2;
}
