/*
 * Gives each view identifier name a fixed int value, so Java code can refer to a view, or to a tag
 * key, by name instead of by a raw number. Nothing here runs and nothing holds state, so there is
 * no call order to respect. Every member is a public static final int. Java copies each value into
 * every class that reads it when that class is compiled, so a changed value only reaches callers
 * once they are recompiled. The values are the kind Android's View.findViewById and
 * View.setTag(int, Object) accept, and a lookup with a value no view carries simply finds nothing.
 */
package com.briberix.tianqi;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance is of no use because every member is static. Code reads
 * a member as R$id.name. Each member with an initializer is a constant variable, so it can serve
 * as a switch case label, for example case R$id.btn_action inside switch (v.getId()). Two labels
 * in one switch must not share a value; that holds only while the numbers in this table stay
 * distinct.
 */
public final class R$id {
    /**
     * The opening run starts at 2131296256, and in most places each next member is one greater:
     * BOTTOM_END is 2131296257 and BOTTOM_START is 2131296258. Every value is positive and below
     * Integer.MAX_VALUE (2147483647). So none can equal View.NO_ID, which is -1, and comparing
     * View.getId() with one of these constants by == needs no sign or width handling.
     */
    public static final int ALT = 2131296256;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * The four BaseQuickAdapter_ members hold 2131296259 through 2131296262. View.setTag(int,
     * Object) throws IllegalArgumentException for a key outside the application's resource id
     * range. A key taken from this table passes that check, where a small literal such as 1 would
     * be rejected.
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
     * N_monthCalendar (2131296267) and N_weekCalendar (2131296268) are separate ids even though
     * their names share most letters. A lookup with one never returns a view that carries the
     * other, and the compiler cannot catch a swap because both are plain ints.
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
     * _ll_temp is a legal Java identifier despite the leading underscore; only a lone underscore
     * is reserved. Its value, 2131296276, follows TOP_START at 2131296275 with no gap. The seven
     * extraId members after it continue the count from 2131296277 to 2131296283, so extraIdFirst +
     * n reaches the member for position n + 1 for n from 0 to 6.
     */
    public static final int _ll_temp = 2131296276;
    public static final int extraIdFirst = 2131296277;
    public static final int extraIdSecond = 2131296278;
    public static final int extraIdThird = 2131296279;
    public static final int extraIdFourth = 2131296280;
    public static final int extraIdFifth = 2131296281;
    public static final int extraIdSixth = 2131296282;
    public static final int extraIdSeventh = 2131296283;
    public static final int accelerate = 2131296284;
    /**
     * These 32 members are numbered in the text order of their names, not the numeric order of
     * their suffixes. accessibility_custom_action_0 is 2131296286, _1 is 2131296287, _10 is
     * 2131296288, and _2 only comes at 2131296298. Code that needs the id for action n must name
     * the constant, or keep an array listed in suffix order. Computing
     * accessibility_custom_action_0 + n gives the right member only for n of 0 or 1.
     */
    public static final int accessibility_action_clickable_span = 2131296285;
    public static final int accessibility_custom_action_0 = 2131296286;
    public static final int accessibility_custom_action_1 = 2131296287;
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
    /**
     * action0, actionDown, actionDownUp and actionUp take 2131296318 to 2131296321, directly after
     * the last accessibility entry at 2131296317. Names that share a prefix, such as actionDown
     * and actionDownUp, still hold unrelated ids; nothing in the number encodes the shared part of
     * the name.
     */
    public static final int action0 = 2131296318;
    public static final int actionDown = 2131296319;
    public static final int actionDownUp = 2131296320;
    public static final int actionUp = 2131296321;
    /**
     * The action_ members from action_bar (2131296322) to action_text (2131296338) form one
     * unbroken run of seventeen values. The number carries no view type. A caller must treat the
     * view found under one of these ids as the class its layout actually uses, or the assignment
     * fails with a ClassCastException at run time.
     */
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
    /**
     * Names such as all, always, auto, async and baseline are ordinary identifiers rather than
     * Java keywords, so they compile as field names. A name such as default, new or switch could
     * not be declared here.
     */
    public static final int alertTitle = 2131296348;
    public static final int aligned = 2131296349;
    public static final int all = 2131296350;
    public static final int allStates = 2131296351;
    public static final int always = 2131296352;
    public static final int animateToEnd = 2131296353;
    public static final int animateToStart = 2131296354;
    public static final int antiClockwise = 2131296355;
    public static final int anticipate = 2131296356;
    /**
     * The three applog_tag_ members take 2131296357 to 2131296359. As with every id here, a value
     * stored through View.setTag(int, Object) under one of them is not visible when read through
     * getTag(int) with another. Writer and reader must use exactly the same constant, or the read
     * yields null.
     */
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
     * The twenty calculate_button_ ids run from calculate_button_0 at 2131296403 to
     * calculate_button_point at 2131296422, ordered by name, so calculate_button_00 (2131296404)
     * sits between 0 and 1. A digit d from 1 to 9 maps to calculate_button_0 + d + 1: for example,
     * 5 gives 2131296409. Digit 0 maps to calculate_button_0 itself. Code that turns an id back
     * into a digit must undo the same offset, or switch on the named constants.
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
    /**
     * calculate_grid_layout through calculate_show_textview (2131296423 to 2131296426) directly
     * follow the last button id. A range test id >= calculate_button_0 && id <=
     * calculate_button_point therefore picks out exactly the twenty buttons and excludes these
     * four.
     */
    public static final int calculate_grid_layout = 2131296423;
    public static final int calculate_input_show_scroll = 2131296424;
    public static final int calculate_input_textview = 2131296425;
    public static final int calculate_show_textview = 2131296426;
    public static final int calendar_simple = 2131296427;
    public static final int calendar_view;
    /**
     * cancel_action, cancel_button and cancel_tv are three separate ids, 2131296429 to 2131296431.
     * Similar names give no fallback: findViewById with cancel_button returns null in a layout
     * that only assigns cancel_tv.
     */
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
    /**
     * chip, chip1, chip2, chip3 and chip_group hold 2131296445 to 2131296449. chip1 + i for i from
     * 0 to 2 reaches chip1 through chip3. The unnumbered chip lies one below chip1 and chip_group
     * one above chip3, so a loop that runs one step too far lands on a different view.
     */
    public static final int chip = 2131296445;
    public static final int chip1 = 2131296446;
    public static final int chip2 = 2131296447;
    public static final int chip3 = 2131296448;
    public static final int chip_group = 2131296449;
    public static final int chronometer = 2131296450;
    public static final int circle_center = 2131296451;
    public static final int cl1 = 2131296452;
    public static final int cl2 = 2131296453;
    public static final int cl_refresh;
    public static final int clear_text = 2131296455;
    public static final int clip_horizontal = 2131296456;
    public static final int clip_vertical = 2131296457;
    public static final int clockwise = 2131296458;
    public static final int closest = 2131296459;
    /**
     * coil_request_manager (2131296460) is an id like any other here. Like every member, it can
     * key View.setTag(int, Object), and an object stored that way stays reachable from the view
     * until the tag is replaced or cleared.
     */
    public static final int coil_request_manager = 2131296460;
    public static final int collapseActionView = 2131296461;
    public static final int compress = 2131296462;
    public static final int confirm_button = 2131296463;
    public static final int confirm_tv = 2131296464;
    public static final int constraint = 2131296465;
    /**
     * The eleven contact_ ids, 2131296466 to 2131296476, are ordered by name: the submit button
     * and two edit fields first, then the frame, then the text views. contact_tv_pull_qq
     * (2131296474) and contact_tv_qq (2131296475) differ by one, and mixing them up still
     * compiles.
     */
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
    /**
     * container and content (2131296477 and 2131296478) are generic names. findViewById checks the
     * view itself, then its descendants in child order, and returns the first match. If a layout
     * nests two views with one of these ids, the later one is reachable only by searching from an
     * ancestor closer to it.
     */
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
    /**
     * The eight drag ids, dragAnticlockwise (2131296521) to dragUp (2131296528), follow name
     * order, so the rotational and straight directions are mixed rather than grouped. Code that
     * maps a direction to an id should use the named constants, not an offset from
     * dragAnticlockwise.
     */
    public static final int dragAnticlockwise = 2131296521;
    public static final int dragClockwise = 2131296522;
    public static final int dragDown = 2131296523;
    public static final int dragEnd = 2131296524;
    public static final int dragLeft = 2131296525;
    public static final int dragRight = 2131296526;
    public static final int dragStart = 2131296527;
    public static final int dragUp = 2131296528;
    /**
     * drawerLayout (2131296530) and drawer_layout (2131296531) differ only in spelling style, yet
     * they are distinct ids one apart. A lookup with one finds nothing in a layout that assigns
     * only the other.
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
    /**
     * exit_tv_cancel, exit_tv_cancel1 and exit_tv_check take 2131296582 to 2131296584. The
     * trailing 1 in exit_tv_cancel1 is part of its name only; its value is simply the next number
     * in the sequence.
     */
    public static final int exit_tv_cancel = 2131296582;
    public static final int exit_tv_cancel1 = 2131296583;
    public static final int exit_tv_check = 2131296584;
    public static final int expand_activities_button = 2131296585;
    public static final int expanded_menu = 2131296586;
    public static final int fade = 2131296587;
    public static final int fast = 2131296588;
    /**
     * feed_container (2131296589) is its own id. Views named feed_container_dialog (2131296592)
     * and feed_container_exit_dialog (2131296594) answer only to their own constants. Code filling
     * a container must name the exact one, since a parent view with one of these ids is not found
     * under the others.
     */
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
    /**
     * fortune_iv_constellation_icon is 2131296611, and the fortune_ family extends to
     * fortune_vw_selected at 2131296634. After the prefix, the names carry parts such as iv, ll,
     * rating, rb, recycler, rl, tl, tv and vw. The values follow name order, not the order views
     * appear on screen.
     */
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
    /**
     * fragment_container_view_tag (2131296635) is named as a tag key. Like every member, it is a
     * valid key for View.setTag(int, Object), and reading it back with getTag(int) under any other
     * id yields null.
     */
    public static final int fragment_container_view_tag = 2131296635;
    /**
     * fragment_page_1_id to fragment_page_3_id are consecutive (2131296636 to 2131296638), so
     * fragment_page_1_id + i for i from 0 to 2 gives the id for page i + 1. A fourth page would
     * need its own constant: the next number, 2131296639, already belongs to frost.
     */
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
     * guideline, guideline1 and guideline2 take 2131296649 to 2131296651. The unnumbered guideline
     * comes first, so guideline1 is guideline + 1, not guideline + 0.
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
     * item1 to item4 are consecutive (2131296690 to 2131296693), and the item_ names that follow
     * continue without a gap to item_week at 2131296706. item_txt, item_txt2 and item_txt3 are
     * also consecutive (2131296703 to 2131296705).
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
    /**
     * item_touch_helper_previous_elevation (2131296700) sits inside the item_ run only because of
     * its name. Its number says nothing about what, if anything, is stored under it as a tag.
     */
    public static final int item_touch_helper_previous_elevation = 2131296700;
    public static final int item_tv_fortune_des = 2131296701;
    public static final int item_tv_fortune_title = 2131296702;
    public static final int item_txt = 2131296703;
    public static final int item_txt2 = 2131296704;
    public static final int item_txt3 = 2131296705;
    public static final int item_week = 2131296706;
    /**
     * The camel-case names iv3fDay, ivDay and ivEmpty (2131296707 to 2131296709) come before the
     * underscored iv_ names, which start with iv_add_city at 2131296710. This matches character
     * order: digits and uppercase letters precede the underscore, and the underscore precedes
     * lowercase letters.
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


   /**
    * iv_privacy_back is 2131296728 and iv_setting_img_one is 2131296730. The number between them,
    * 2131296729, is held by iv_reduce_data further down, so none is skipped here even though the
    * neighbouring lines are not one apart.
    */
   public static final int iv_privacy_back = 2131296728;
   public static final int iv_setting_img_one = 2131296730;
   public static final int iv_setting_img_two = 2131296731;
   public static final int iv_show_ad2 = 2131296732;
   public static final int iv_two = 2131296733;
   public static final int jumpToEnd = 2131296734;
   public static final int jumpToStart = 2131296735;
   /**
    * The ksad_ members start at 2131296736 and continue without a gap, one per name, through
    * ksad_pre_form_card at 2131297075. That makes 340 consecutive values. Within the block, the
    * distance between two ids equals the number of names from one to the other.
    */
   public static final int ksad_activity_apk_info_area_native = 2131296736;
   public static final int ksad_ad_biserial_info_container = 2131296737;
   public static final int ksad_ad_btn_sub_title = 2131296738;
   public static final int ksad_ad_btn_title = 2131296739;
   public static final int ksad_ad_cover = 2131296740;
   public static final int ksad_ad_desc = 2131296741;
   public static final int ksad_ad_desc_layout = 2131296742;
   public static final int ksad_ad_developer_text = 2131296743;
   public static final int ksad_ad_dislike = 2131296744;
   public static final int ksad_ad_dislike_logo = 2131296745;
   public static final int ksad_ad_download_container = 2131296746;
   public static final int ksad_ad_endcard_appdesc = 2131296747;
   public static final int ksad_ad_endcard_appname = 2131296748;
   public static final int ksad_ad_endcard_appversion = 2131296749;
   public static final int ksad_ad_endcard_close_root = 2131296750;
   public static final int ksad_ad_endcard_icon = 2131296751;
   public static final int ksad_ad_endcard_line = 2131296752;
   /**
    * The ksad_ad_endcard_ ids run from 2131296747 to 2131296755. ksad_ad_endcard_line and
    * ksad_ad_endcard_logo are one apart, so picking the wrong one compiles and simply finds the
    * neighbouring view, or none.
    */
   public static final int ksad_ad_endcard_logo = 2131296753;
   public static final int ksad_ad_endcard_second = 2131296754;
   public static final int ksad_ad_endcard_title_view = 2131296755;
   public static final int ksad_ad_h5_container = 2131296756;
   public static final int ksad_ad_image = 2131296757;
   public static final int ksad_ad_image_left = 2131296758;
   public static final int ksad_ad_image_mid = 2131296759;
   public static final int ksad_ad_image_right = 2131296760;
   public static final int ksad_ad_info = 2131296761;
   public static final int ksad_ad_interstitial_logo = 2131296762;
   public static final int ksad_ad_label_play_bar = 2131296763;
   public static final int ksad_ad_land_page_native = 2131296764;
   public static final int ksad_ad_light_convert_btn = 2131296765;
   public static final int ksad_ad_normal_container = 2131296766;
   public static final int ksad_ad_normal_convert_btn = 2131296767;
   public static final int ksad_ad_normal_des = 2131296768;
   public static final int ksad_ad_normal_logo = 2131296769;
   public static final int ksad_ad_normal_title = 2131296770;
   public static final int ksad_ad_novel_container = 2131296771;
   public static final int ksad_ad_title = 2131296772;
   public static final int ksad_app_ad_desc = 2131296773;
   public static final int ksad_app_container = 2131296774;
   public static final int ksad_app_desc = 2131296775;
   public static final int ksad_app_download = 2131296776;
   public static final int ksad_app_download_btn = 2131296777;
   public static final int ksad_app_download_count = 2131296778;
   public static final int ksad_app_icon = 2131296779;
   public static final int ksad_app_introduce = 2131296780;
   public static final int ksad_app_name = 2131296781;
   public static final int ksad_app_score = 2131296782;
   public static final int ksad_app_title = 2131296783;
   public static final int ksad_author_animator = 2131296784;
   public static final int ksad_author_animator2 = 2131296785;
   public static final int ksad_author_arrow_down = 2131296786;
   public static final int ksad_author_btn_follow = 2131296787;
   public static final int ksad_author_icon = 2131296788;
   public static final int ksad_author_icon_frame = 2131296789;
   public static final int ksad_author_icon_layout = 2131296790;
   public static final int ksad_author_icon_outer = 2131296791;
   public static final int ksad_author_name_txt = 2131296792;
   public static final int ksad_author_name_txt_landscape = 2131296793;
   public static final int ksad_auto_close_btn = 2131296794;
   public static final int ksad_auto_close_text = 2131296795;
   public static final int ksad_back_icon = 2131296796;
   /**
    * ksad_banner_base_content and ksad_banner_button_base (2131296797 and 2131296798) come before
    * the eight ksad_banner_item_ ids, 2131296799 to 2131296806. Those eight form one contiguous
    * block that a single pair of comparisons can test.
    */
   public static final int ksad_banner_base_content = 2131296797;
   public static final int ksad_banner_button_base = 2131296798;
   public static final int ksad_banner_item_button = 2131296799;
   public static final int ksad_banner_item_close = 2131296800;
   public static final int ksad_banner_item_content = 2131296801;
   public static final int ksad_banner_item_des = 2131296802;
   public static final int ksad_banner_item_image = 2131296803;
   public static final int ksad_banner_item_image_bg = 2131296804;
   public static final int ksad_banner_item_info = 2131296805;
   public static final int ksad_banner_item_title = 2131296806;
   public static final int ksad_banner_logo = 2131296807;
   public static final int ksad_blur_end_cover = 2131296808;
   public static final int ksad_blur_video_cover = 2131296809;
   /**
    * The ksad_card_ and ksad_card_app_ names interleave by name order. ksad_card_close
    * (2131296820) comes after the whole ksad_card_app_ block, so a range over the app-card ids,
    * 2131296811 to 2131296819, excludes it.
    */
   public static final int ksad_card_ad_desc = 2131296810;
   public static final int ksad_card_app_close = 2131296811;
   public static final int ksad_card_app_container = 2131296812;
   public static final int ksad_card_app_desc = 2131296813;
   public static final int ksad_card_app_download_btn = 2131296814;
   public static final int ksad_card_app_download_count = 2131296815;
   public static final int ksad_card_app_icon = 2131296816;
   public static final int ksad_card_app_name = 2131296817;
   public static final int ksad_card_app_score = 2131296818;
   public static final int ksad_card_app_score_container = 2131296819;
   public static final int ksad_card_close = 2131296820;
   public static final int ksad_card_h5_container = 2131296821;
   public static final int ksad_card_h5_open_btn = 2131296822;
   public static final int ksad_card_logo = 2131296823;
   public static final int ksad_card_tips_root = 2131296824;
   public static final int ksad_card_tips_title = 2131296825;
   public static final int ksad_card_tips_view = 2131296826;
   public static final int ksad_center = 2131296827;
   public static final int ksad_click_mask = 2131296828;
   public static final int ksad_close_btn = 2131296829;
   /**
    * ksad_common_app_card_land_stub, ksad_common_app_card_root and ksad_common_app_card_stub
    * (2131296831 to 2131296833) are separate ids, even where the names differ only by one word.
    * Each view must be found under its own constant.
    */
   public static final int ksad_common_app_action = 2131296830;
   public static final int ksad_common_app_card_land_stub = 2131296831;
   public static final int ksad_common_app_card_root = 2131296832;
   public static final int ksad_common_app_card_stub = 2131296833;
   public static final int ksad_common_app_desc = 2131296834;
   public static final int ksad_common_app_desc2 = 2131296835;
   public static final int ksad_common_app_icon = 2131296836;
   public static final int ksad_common_app_install_container = 2131296837;
   public static final int ksad_common_app_logo = 2131296838;
   public static final int ksad_common_app_name = 2131296839;
   public static final int ksad_common_app_tags = 2131296840;
   public static final int ksad_compliance_left_view = 2131296841;
   public static final int ksad_compliance_right_view = 2131296842;
   public static final int ksad_compliance_splash_endcard = 2131296843;
   public static final int ksad_compliance_view = 2131296844;
   public static final int ksad_container = 2131296845;
   public static final int ksad_continue_btn = 2131296846;
   /**
    * The six ksad_coupon_dialog_ ids run without a gap from ksad_coupon_dialog_bg (2131296847) to
    * ksad_coupon_dialog_title (2131296852). Adding a seventh name would shift nothing here,
    * because each value is written out rather than computed.
    */
   public static final int ksad_coupon_dialog_bg = 2131296847;
   public static final int ksad_coupon_dialog_btn_action = 2131296848;
   public static final int ksad_coupon_dialog_card = 2131296849;
   public static final int ksad_coupon_dialog_content = 2131296850;
   public static final int ksad_coupon_dialog_desc = 2131296851;
   public static final int ksad_coupon_dialog_title = 2131296852;
   public static final int ksad_data_flow_container = 2131296853;
   public static final int ksad_data_flow_play_btn = 2131296854;
   public static final int ksad_data_flow_play_tip = 2131296855;
   public static final int ksad_detail_call_btn = 2131296856;
   public static final int ksad_detail_close_btn = 2131296857;
   public static final int ksad_detail_reward_deep_task_view = 2131296858;
   public static final int ksad_detail_reward_deep_task_view_playend = 2131296859;
   public static final int ksad_detail_reward_icon = 2131296860;
   /**
    * The ksad_download_ ids run from ksad_download_bar (2131296861) to ksad_download_title_view
    * (2131296876), sixteen values in name order. ksad_download_progress and
    * ksad_download_progress_cover (2131296871 and 2131296872) are distinct even though one name
    * extends the other.
    */
   public static final int ksad_download_bar = 2131296861;
   public static final int ksad_download_bar_cover = 2131296862;
   public static final int ksad_download_container = 2131296863;
   public static final int ksad_download_control_bg_image = 2131296864;
   public static final int ksad_download_control_btn = 2131296865;
   public static final int ksad_download_control_view = 2131296866;
   public static final int ksad_download_icon = 2131296867;
   public static final int ksad_download_install = 2131296868;
   public static final int ksad_download_name = 2131296869;
   public static final int ksad_download_percent_num = 2131296870;
   public static final int ksad_download_progress = 2131296871;
   public static final int ksad_download_progress_cover = 2131296872;
   public static final int ksad_download_size = 2131296873;
   public static final int ksad_download_status = 2131296874;
   public static final int ksad_download_tips_web_card_webView = 2131296875;
   public static final int ksad_download_title_view = 2131296876;
   /**
    * The sixteen ksad_draw_ ids run from ksad_draw_author_icon (2131296877) to
    * ksad_draw_video_container (2131296892). The live-related names among them are not adjacent to
    * the ksad_live_ block further on, so a range check over one family does not cover the other.
    */
   public static final int ksad_draw_author_icon = 2131296877;
   public static final int ksad_draw_h5_logo = 2131296878;
   public static final int ksad_draw_live_base_stub = 2131296879;
   public static final int ksad_draw_live_card_bg = 2131296880;
   public static final int ksad_draw_live_end = 2131296881;
   public static final int ksad_draw_live_end_app_name = 2131296882;
   public static final int ksad_draw_live_end_text = 2131296883;
   public static final int ksad_draw_live_frame_bg = 2131296884;
   public static final int ksad_draw_live_kwai_logo = 2131296885;
   public static final int ksad_draw_live_shop_stub = 2131296886;
   public static final int ksad_draw_origin_live_base1 = 2131296887;
   public static final int ksad_draw_origin_live_relative = 2131296888;
   public static final int ksad_draw_origin_live_root = 2131296889;
   public static final int ksad_draw_tailframe_logo = 2131296890;
   public static final int ksad_draw_tk_container = 2131296891;
   public static final int ksad_draw_video_container = 2131296892;
   public static final int ksad_end_close_btn = 2131296893;
   public static final int ksad_end_left_call_btn = 2131296894;
   public static final int ksad_end_reward_icon = 2131296895;
   public static final int ksad_end_reward_icon_layout = 2131296896;
   public static final int ksad_end_right_call_btn = 2131296897;
   public static final int ksad_exit_intercept_content = 2131296898;
   public static final int ksad_exit_intercept_content_layout = 2131296899;
   public static final int ksad_exit_intercept_dialog_layout = 2131296900;
   public static final int ksad_fans_count = 2131296901;
   public static final int ksad_fans_hot_icon = 2131296902;
   public static final int ksad_feed_ad_label = 2131296903;
   public static final int ksad_feed_ad_video_container = 2131296904;
   public static final int ksad_feed_biserial_image = 2131296905;
   public static final int ksad_feed_biserial_video = 2131296906;
   public static final int ksad_feed_bottombar_container = 2131296907;
   public static final int ksad_feed_logo = 2131296908;
   public static final int ksad_feed_novel_image = 2131296909;
   public static final int ksad_feed_novel_video = 2131296910;
   public static final int ksad_feed_shake_bg = 2131296911;
   public static final int ksad_feed_shake_icon = 2131296912;
   public static final int ksad_feed_video_container = 2131296913;
   public static final int ksad_foreground_cover = 2131296914;
   public static final int ksad_h5_ad_desc = 2131296915;
   public static final int ksad_h5_container = 2131296916;
   public static final int ksad_h5_desc = 2131296917;
   public static final int ksad_h5_open = 2131296918;
   public static final int ksad_h5_open_btn = 2131296919;
   public static final int ksad_h5_open_cover = 2131296920;
   public static final int ksad_hand = 2131296921;
   public static final int ksad_hand_slide_hand = 2131296922;
   public static final int ksad_hand_slide_tail = 2131296923;
   public static final int ksad_image_container = 2131296924;
   public static final int ksad_info_container = 2131296925;
   public static final int ksad_inside_circle = 2131296926;
   public static final int ksad_install_cancel = 2131296927;
   public static final int ksad_install_tips_close = 2131296928;
   public static final int ksad_install_tips_content = 2131296929;
   public static final int ksad_install_tips_icon = 2131296930;
   public static final int ksad_install_tips_install = 2131296931;
   public static final int ksad_install_tv = 2131296932;
   /**
    * The ksad_interstitial_ ids form a run of 27 values, from ksad_interstitial_aggregate_convert
    * (2131296933) to ksad_interstitial_video_blur (2131296959). The five
    * ksad_interstitial_intercept_ names sit together inside it, at 2131296942 to 2131296946.
    */
   public static final int ksad_interstitial_aggregate_convert = 2131296933;
   public static final int ksad_interstitial_aggregate_cut = 2131296934;
   public static final int ksad_interstitial_aggregate_refresh = 2131296935;
   public static final int ksad_interstitial_auto_close = 2131296936;
   public static final int ksad_interstitial_close_outer = 2131296937;
   public static final int ksad_interstitial_count_down = 2131296938;
   public static final int ksad_interstitial_desc = 2131296939;
   public static final int ksad_interstitial_download_btn = 2131296940;
   public static final int ksad_interstitial_full_bg = 2131296941;
   public static final int ksad_interstitial_intercept_app_icon = 2131296942;
   public static final int ksad_interstitial_intercept_app_title = 2131296943;
   public static final int ksad_interstitial_intercept_dialog_btn_continue = 2131296944;
   public static final int ksad_interstitial_intercept_dialog_btn_deny = 2131296945;
   public static final int ksad_interstitial_intercept_dialog_desc = 2131296946;
   public static final int ksad_interstitial_intercept_dialog_detail = 2131296947;
   public static final int ksad_interstitial_logo = 2131296948;
   public static final int ksad_interstitial_mute = 2131296949;
   public static final int ksad_interstitial_name = 2131296950;
   public static final int ksad_interstitial_native = 2131296951;
   public static final int ksad_interstitial_native_container = 2131296952;
   public static final int ksad_interstitial_native_video_container = 2131296953;
   public static final int ksad_interstitial_play_end = 2131296954;
   public static final int ksad_interstitial_playable_timer = 2131296955;
   public static final int ksad_interstitial_playing = 2131296956;
   public static final int ksad_interstitial_tail_frame = 2131296957;
   public static final int ksad_interstitial_toast_container = 2131296958;
   public static final int ksad_interstitial_video_blur = 2131296959;
   /**
    * The nine ksad_js_ ids take 2131296960 to 2131296968. The ksad_kwad_ names that follow
    * continue the count directly, so ksad_js_topfloor + 1 is ksad_kwad_titlebar, not another
    * ksad_js_ entry.
    */
   public static final int ksad_js_container = 2131296960;
   public static final int ksad_js_full_card = 2131296961;
   public static final int ksad_js_interact = 2131296962;
   public static final int ksad_js_live_card = 2131296963;
   public static final int ksad_js_reward_card = 2131296964;
   public static final int ksad_js_reward_image_card = 2131296965;
   public static final int ksad_js_task = 2131296966;
   public static final int ksad_js_tk_back_dialog = 2131296967;
   public static final int ksad_js_topfloor = 2131296968;
   public static final int ksad_kwad_titlebar = 2131296969;
   public static final int ksad_kwad_titlebar_title = 2131296970;
   public static final int ksad_kwad_web_navi_back = 2131296971;
   public static final int ksad_kwad_web_navi_close = 2131296972;
   public static final int ksad_kwad_web_title_bar = 2131296973;
   public static final int ksad_land_page_logo = 2131296974;
   public static final int ksad_land_page_root = 2131296975;
   public static final int ksad_landing_page_container = 2131296976;
   public static final int ksad_landing_page_root = 2131296977;
   public static final int ksad_landing_page_webview = 2131296978;
   public static final int ksad_live_actionbar_btn = 2131296979;
   public static final int ksad_live_author_icon = 2131296980;
   public static final int ksad_live_bg_img = 2131296981;
   public static final int ksad_live_container = 2131296982;
   public static final int ksad_live_end_bg_mantle = 2131296983;
   public static final int ksad_live_end_bottom_action_btn = 2131296984;
   public static final int ksad_live_end_bottom_action_btn_landscape = 2131296985;
   public static final int ksad_live_end_bottom_des_btn = 2131296986;
   public static final int ksad_live_end_bottom_des_btn_landscape = 2131296987;
   public static final int ksad_live_end_bottom_divider = 2131296988;
   public static final int ksad_live_end_bottom_divider_landscape = 2131296989;
   /**
    * Most ksad_live_end_ names come in pairs where the _landscape form is exactly one more than
    * the plain form. For example, ksad_live_end_bottom_title is 2131296990 and
    * ksad_live_end_bottom_title_landscape is 2131296991. This only follows from name order, and
    * ksad_live_end_page_close_btn (2131297004) has no partner. Code should name both constants
    * rather than add one.
    */
   public static final int ksad_live_end_bottom_title = 2131296990;
   public static final int ksad_live_end_bottom_title_landscape = 2131296991;
   public static final int ksad_live_end_detail_layout = 2131296992;
   public static final int ksad_live_end_detail_layout_landscape = 2131296993;
   public static final int ksad_live_end_detail_like_person_count = 2131296994;
   public static final int ksad_live_end_detail_like_person_count_landscape = 2131296995;
   public static final int ksad_live_end_detail_watch_person_count = 2131296996;
   public static final int ksad_live_end_detail_watch_person_count_landscape = 2131296997;
   public static final int ksad_live_end_detail_watch_time = 2131296998;
   public static final int ksad_live_end_detail_watch_time_landscape = 2131296999;
   public static final int ksad_live_end_page_author_icon = 2131297000;
   public static final int ksad_live_end_page_author_icon_landscape = 2131297001;
   public static final int ksad_live_end_page_bg = 2131297002;
   public static final int ksad_live_end_page_bg_landscape = 2131297003;
   public static final int ksad_live_end_page_close_btn = 2131297004;
   public static final int ksad_live_end_page_layout_root = 2131297005;
   public static final int ksad_live_end_page_layout_root_landscape = 2131297006;
   public static final int ksad_live_end_text = 2131297007;
   public static final int ksad_live_end_top_divider = 2131297008;
   public static final int ksad_live_end_top_divider_landscape = 2131297009;
   public static final int ksad_live_end_txt = 2131297010;
   public static final int ksad_live_end_txt_landscape = 2131297011;
   /**
    * The eight ksad_live_subscribe_dialog_ ids run from 2131297012 to 2131297019, and the seven
    * ksad_live_subscribe_end_ ids from 2131297020 to 2131297026. Each group has its own close and
    * action ids, so a dialog close id does not match the end-screen close button.
    */
   public static final int ksad_live_subscribe_dialog_btn_close = 2131297012;
   public static final int ksad_live_subscribe_dialog_btn_continue = 2131297013;
   public static final int ksad_live_subscribe_dialog_btn_deny = 2131297014;
   public static final int ksad_live_subscribe_dialog_content = 2131297015;
   public static final int ksad_live_subscribe_dialog_content_txt = 2131297016;
   public static final int ksad_live_subscribe_dialog_icon = 2131297017;
   public static final int ksad_live_subscribe_dialog_title = 2131297018;
   public static final int ksad_live_subscribe_dialog_vide_detail = 2131297019;
   public static final int ksad_live_subscribe_end_btn_close = 2131297020;
   public static final int ksad_live_subscribe_end_btn_subscribe = 2131297021;
   public static final int ksad_live_subscribe_end_icon = 2131297022;
   public static final int ksad_live_subscribe_end_root = 2131297023;
   public static final int ksad_live_subscribe_end_start_time = 2131297024;
   public static final int ksad_live_subscribe_end_subscribe_count = 2131297025;
   public static final int ksad_live_subscribe_end_title = 2131297026;
   public static final int ksad_live_video_container = 2131297027;
   public static final int ksad_logo_container = 2131297028;
   public static final int ksad_logo_icon = 2131297029;
   public static final int ksad_logo_text = 2131297030;
   public static final int ksad_manual_tips_view = 2131297031;
   public static final int ksad_message_toast_txt = 2131297032;
   public static final int ksad_middle_end_card = 2131297033;
   public static final int ksad_middle_end_card_webview_container = 2131297034;
   public static final int ksad_multi_ad_container = 2131297035;
   public static final int ksad_multi_ad_indicator = 2131297036;
   public static final int ksad_native_container_stub = 2131297037;
   /**
    * The five ksad_no_title_common_ ids run from 2131297038 to 2131297042. The negative button
    * (2131297041) and the positive button (2131297042) are one apart, so a swap compiles and wires
    * the wrong button.
    */
   public static final int ksad_no_title_common_content_layout = 2131297038;
   public static final int ksad_no_title_common_content_text = 2131297039;
   public static final int ksad_no_title_common_dialog_layout = 2131297040;
   public static final int ksad_no_title_common_negative_btn = 2131297041;
   public static final int ksad_no_title_common_positive_btn = 2131297042;
   public static final int ksad_normal_text = 2131297043;
   public static final int ksad_origin_live_bottom_layout = 2131297044;
   public static final int ksad_origin_live_bottom_text = 2131297045;
   public static final int ksad_outside_circle = 2131297046;
   public static final int ksad_play_detail_top_toolbar = 2131297047;
   public static final int ksad_play_end_top_toolbar = 2131297048;
   public static final int ksad_play_end_web_card_container = 2131297049;
   public static final int ksad_play_right_area = 2131297050;
   public static final int ksad_play_right_area_bg_img = 2131297051;
   public static final int ksad_play_right_area_container = 2131297052;
   public static final int ksad_play_web_card_webView = 2131297053;
   /**
    * Names beginning ksad_playabale_, ksad_playabel_ and ksad_playable_ form three separate runs
    * between 2131297054 and 2131297072, because each spelling sorts as its own group. Search by
    * exact name when changing one of them.
    */
   public static final int ksad_playabale_end_blur_img = 2131297054;
   public static final int ksad_playabale_end_btn_action = 2131297055;
   public static final int ksad_playabale_end_btn_container = 2131297056;
   public static final int ksad_playabale_end_card = 2131297057;
   public static final int ksad_playabale_end_content = 2131297058;
   public static final int ksad_playabale_end_desc = 2131297059;
   public static final int ksad_playabale_end_icon = 2131297060;
   public static final int ksad_playabale_end_title = 2131297061;
   public static final int ksad_playabale_logo = 2131297062;
   public static final int ksad_playabale_middle_divider = 2131297063;
   public static final int ksad_playabale_try = 2131297064;
   public static final int ksad_playabel_pre_tips_icon = 2131297065;
   public static final int ksad_playabel_pre_tips_text = 2131297066;
   public static final int ksad_playable_activity_root = 2131297067;
   public static final int ksad_playable_end_stub = 2131297068;
   public static final int ksad_playable_end_tags = 2131297069;
   public static final int ksad_playable_pre_tips_root = 2131297070;
   public static final int ksad_playable_pre_tips_stub = 2131297071;
   public static final int ksad_playable_webview = 2131297072;
   public static final int ksad_playend_native_container = 2131297073;
   public static final int ksad_playend_native_jinniu = 2131297074;
   /**
    * ksad_pre_form_card closes the ksad_ run at 2131297075. That is 339 more than
    * ksad_activity_apk_info_area_native at 2131296736, matching 340 names counted inclusively.
    */
   public static final int ksad_pre_form_card = 2131297075;

    /**
     * The tv_text_ members with six-letter suffixes are written as hexadecimal literals, and Java
     * compiles a hex int literal exactly like a decimal one. The run starts at 0x7f0a093e, and
     * each following member adds one, so tv_text_qhdxhi is 0x7f0a093f and tv_text_qhfoxs is
     * 0x7f0a0940. From 0x093e to 0x0ab6 in the low digits, that makes 377 members in all.
     */
    public static final int tv_text_qhbapr = 0x7f0a093e;
    public static final int tv_text_qhdxhi = 0x7f0a093f;
    public static final int tv_text_qhfoxs = 0x7f0a0940;
    public static final int tv_text_qhhjpz = 0x7f0a0941;
    public static final int tv_text_qhjdmj = 0x7f0a0942;
    public static final int tv_text_qhkpch = 0x7f0a0943;
    public static final int tv_text_qhxpyn = 0x7f0a0944;
    public static final int tv_text_qjtzng = 0x7f0a0945;
    public static final int tv_text_qkekha = 0x7f0a0946;
    public static final int tv_text_qkmwgy = 0x7f0a0947;
    public static final int tv_text_qkoolp = 0x7f0a0948;
    public static final int tv_text_qlxgrv = 0x7f0a0949;
    public static final int tv_text_qmphli = 0x7f0a094a;
    public static final int tv_text_qmshgb = 0x7f0a094b;
    public static final int tv_text_qnebpz = 0x7f0a094c;
    public static final int tv_text_qneryt = 0x7f0a094d;
    public static final int tv_text_qoquzl = 0x7f0a094e;
    public static final int tv_text_qpztma = 0x7f0a094f;
    public static final int tv_text_qpzwjj = 0x7f0a0950;
    public static final int tv_text_qqbocx = 0x7f0a0951;
    public static final int tv_text_qqcnlh = 0x7f0a0952;
    public static final int tv_text_qqjrmk = 0x7f0a0953;
    public static final int tv_text_qsfgec = 0x7f0a0954;
    public static final int tv_text_qtqapo = 0x7f0a0955;
    public static final int tv_text_qumful = 0x7f0a0956;
    public static final int tv_text_qvhccd = 0x7f0a0957;
    public static final int tv_text_qxnvep = 0x7f0a0958;
    public static final int tv_text_qxqgmd = 0x7f0a0959;
    public static final int tv_text_qydmtl = 0x7f0a095a;
    public static final int tv_text_qyemat = 0x7f0a095b;
    public static final int tv_text_qylgqu = 0x7f0a095c;
    public static final int tv_text_qzmgri = 0x7f0a095d;
    public static final int tv_text_qzwjxq = 0x7f0a095e;
    public static final int tv_text_raazni = 0x7f0a095f;
    public static final int tv_text_rblnoz = 0x7f0a0960;
    public static final int tv_text_rcuhsq = 0x7f0a0961;
    public static final int tv_text_rcycmr = 0x7f0a0962;
    public static final int tv_text_rdcsxc = 0x7f0a0963;
    public static final int tv_text_rehtte = 0x7f0a0964;
    public static final int tv_text_rejilx = 0x7f0a0965;
    public static final int tv_text_relsdq = 0x7f0a0966;
    public static final int tv_text_revxjw = 0x7f0a0967;
    public static final int tv_text_rfvojh = 0x7f0a0968;
    public static final int tv_text_rgrhrw = 0x7f0a0969;
    public static final int tv_text_rhlkjn = 0x7f0a096a;
    public static final int tv_text_rhukos = 0x7f0a096b;
    public static final int tv_text_rixdxo = 0x7f0a096c;
    public static final int tv_text_rkyrlr = 0x7f0a096d;
    public static final int tv_text_rkzoqq = 0x7f0a096e;
    public static final int tv_text_rlbulv = 0x7f0a096f;
    public static final int tv_text_rmcoqh = 0x7f0a0970;
    public static final int tv_text_rmzkhx = 0x7f0a0971;
    public static final int tv_text_rnemtm = 0x7f0a0972;
    public static final int tv_text_rnjqqb = 0x7f0a0973;
    public static final int tv_text_rnpaeb = 0x7f0a0974;
    public static final int tv_text_rokedf = 0x7f0a0975;
    public static final int tv_text_rpqbah = 0x7f0a0976;
    public static final int tv_text_rrrxfw = 0x7f0a0977;
    public static final int tv_text_rsddtm = 0x7f0a0978;
    public static final int tv_text_rttkio = 0x7f0a0979;
    public static final int tv_text_rtvcnp = 0x7f0a097a;
    public static final int tv_text_rvfjmh = 0x7f0a097b;
    public static final int tv_text_rxpojz = 0x7f0a097c;
    public static final int tv_text_rxrckc = 0x7f0a097d;
    public static final int tv_text_rxyvpx = 0x7f0a097e;
    public static final int tv_text_ryhqnt = 0x7f0a097f;
    public static final int tv_text_rytusw = 0x7f0a0980;
    public static final int tv_text_rzfdps = 0x7f0a0981;
    public static final int tv_text_rzibol = 0x7f0a0982;
    public static final int tv_text_rzmkgj = 0x7f0a0983;
    public static final int tv_text_rzvmrj = 0x7f0a0984;
    /**
     * The suffixes are six lowercase letters, and the members follow their alphabetical order with
     * values rising one per line. An array of these ids sorted by value therefore has the same
     * order as a list of the names sorted by spelling.
     */
    public static final int tv_text_saqniu = 0x7f0a0985;
    public static final int tv_text_sbmodw = 0x7f0a0986;
    public static final int tv_text_scqgks = 0x7f0a0987;
    public static final int tv_text_sfgnae = 0x7f0a0988;
    public static final int tv_text_sggfpj = 0x7f0a0989;
    public static final int tv_text_sgivzn = 0x7f0a098a;
    public static final int tv_text_sgrprr = 0x7f0a098b;
    public static final int tv_text_shpwtb = 0x7f0a098c;
    public static final int tv_text_sibbxe = 0x7f0a098d;
    public static final int tv_text_sichao = 0x7f0a098e;
    public static final int tv_text_sigzji = 0x7f0a098f;
    public static final int tv_text_sjegxz = 0x7f0a0990;
    public static final int tv_text_sjnvkp = 0x7f0a0991;
    public static final int tv_text_sjtbvd = 0x7f0a0992;
    public static final int tv_text_skagqg = 0x7f0a0993;
    public static final int tv_text_skdfde = 0x7f0a0994;
    public static final int tv_text_skdvwo = 0x7f0a0995;
    public static final int tv_text_skgbst = 0x7f0a0996;
    public static final int tv_text_skgizx = 0x7f0a0997;
    public static final int tv_text_skiooc = 0x7f0a0998;
    public static final int tv_text_skroib = 0x7f0a0999;
    public static final int tv_text_slngke = 0x7f0a099a;
    public static final int tv_text_slplpi = 0x7f0a099b;
    public static final int tv_text_slzxat = 0x7f0a099c;
    public static final int tv_text_smcizn = 0x7f0a099d;
    public static final int tv_text_spadnp = 0x7f0a099e;
    public static final int tv_text_spcvie = 0x7f0a099f;
    public static final int tv_text_sqixek = 0x7f0a09a0;
    public static final int tv_text_sqotes = 0x7f0a09a1;
    public static final int tv_text_srjrzo = 0x7f0a09a2;
    public static final int tv_text_srqebm = 0x7f0a09a3;
    public static final int tv_text_srzegy = 0x7f0a09a4;
    public static final int tv_text_ssulwd = 0x7f0a09a5;
    public static final int tv_text_stgson = 0x7f0a09a6;
    public static final int tv_text_svdbmd = 0x7f0a09a7;
    public static final int tv_text_swixts = 0x7f0a09a8;
    public static final int tv_text_sxrsae = 0x7f0a09a9;
    public static final int tv_text_syfapp = 0x7f0a09aa;
    public static final int tv_text_symnpx = 0x7f0a09ab;
    public static final int tv_text_syount = 0x7f0a09ac;
    public static final int tv_text_sytygu = 0x7f0a09ad;
    public static final int tv_text_szagwf = 0x7f0a09ae;
    public static final int tv_text_szmqai = 0x7f0a09af;
    public static final int tv_text_szsizy = 0x7f0a09b0;
    public static final int tv_text_tadjqg = 0x7f0a09b1;
    public static final int tv_text_taenco = 0x7f0a09b2;
    public static final int tv_text_tawgbx = 0x7f0a09b3;
    public static final int tv_text_taycxo = 0x7f0a09b4;
    public static final int tv_text_tbkmzj = 0x7f0a09b5;
    public static final int tv_text_tbqfcg = 0x7f0a09b6;
    public static final int tv_text_tcxunt = 0x7f0a09b7;
    public static final int tv_text_tdmapr = 0x7f0a09b8;
    public static final int tv_text_tfgaaa = 0x7f0a09b9;
    public static final int tv_text_tfvurc = 0x7f0a09ba;
    public static final int tv_text_tgbbmz = 0x7f0a09bb;
    public static final int tv_text_tgpima = 0x7f0a09bc;
    public static final int tv_text_tgwlto = 0x7f0a09bd;
    public static final int tv_text_thhvkc = 0x7f0a09be;
    public static final int tv_text_thlrnp = 0x7f0a09bf;
    public static final int tv_text_tixtgk = 0x7f0a09c0;
    public static final int tv_text_tjecnj = 0x7f0a09c1;
    public static final int tv_text_tlbkzc = 0x7f0a09c2;
    public static final int tv_text_tminro = 0x7f0a09c3;
    public static final int tv_text_tmjmua = 0x7f0a09c4;
    public static final int tv_text_tmtzzx = 0x7f0a09c5;
    public static final int tv_text_tmvszg = 0x7f0a09c6;
    public static final int tv_text_tomamw = 0x7f0a09c7;
    public static final int tv_text_tqppxq = 0x7f0a09c8;
    public static final int tv_text_trlzrt = 0x7f0a09c9;
    public static final int tv_text_trourh = 0x7f0a09ca;
    public static final int tv_text_trvgew = 0x7f0a09cb;
    public static final int tv_text_tshzzk = 0x7f0a09cc;
    public static final int tv_text_tslwsg = 0x7f0a09cd;
    public static final int tv_text_tuezmz = 0x7f0a09ce;
    public static final int tv_text_tuiblh = 0x7f0a09cf;
    public static final int tv_text_tuzgof = 0x7f0a09d0;
    public static final int tv_text_twapde = 0x7f0a09d1;
    public static final int tv_text_twgbwf = 0x7f0a09d2;
    public static final int tv_text_twjgnb = 0x7f0a09d3;
    public static final int tv_text_twngfz = 0x7f0a09d4;
    public static final int tv_text_twzxec = 0x7f0a09d5;
    public static final int tv_text_txapdu = 0x7f0a09d6;
    public static final int tv_text_txezte = 0x7f0a09d7;
    public static final int tv_text_txslxr = 0x7f0a09d8;
    public static final int tv_text_tzeeja = 0x7f0a09d9;
    public static final int tv_text_tzejbv = 0x7f0a09da;
    public static final int tv_text_ualcxr = 0x7f0a09db;
    public static final int tv_text_ubsbyn = 0x7f0a09dc;
    public static final int tv_text_ucvxmj = 0x7f0a09dd;
    public static final int tv_text_udghof = 0x7f0a09de;
    public static final int tv_text_udtkan = 0x7f0a09df;
    public static final int tv_text_udyvev = 0x7f0a09e0;
    public static final int tv_text_ueqwzw = 0x7f0a09e1;
    public static final int tv_text_ufifvc = 0x7f0a09e2;
    public static final int tv_text_ugkavn = 0x7f0a09e3;
    public static final int tv_text_ugnqmc = 0x7f0a09e4;
    public static final int tv_text_ugrpay = 0x7f0a09e5;
    public static final int tv_text_uihamc = 0x7f0a09e6;
    public static final int tv_text_uiihzl = 0x7f0a09e7;
    public static final int tv_text_uimnvh = 0x7f0a09e8;
    public static final int tv_text_uiurpr = 0x7f0a09e9;
    public static final int tv_text_ujxslc = 0x7f0a09ea;
    public static final int tv_text_ukrayx = 0x7f0a09eb;
    public static final int tv_text_ulwtqe = 0x7f0a09ec;
    public static final int tv_text_umxggj = 0x7f0a09ed;
    public static final int tv_text_unbbld = 0x7f0a09ee;
    public static final int tv_text_unigzx = 0x7f0a09ef;
    public static final int tv_text_uodnbx = 0x7f0a09f0;
    public static final int tv_text_uoinlg = 0x7f0a09f1;
    public static final int tv_text_uolddl = 0x7f0a09f2;
    public static final int tv_text_upoiwv = 0x7f0a09f3;
    public static final int tv_text_uqbrew = 0x7f0a09f4;
    public static final int tv_text_uqpvzh = 0x7f0a09f5;
    public static final int tv_text_uqsndw = 0x7f0a09f6;
    public static final int tv_text_urfspq = 0x7f0a09f7;
    public static final int tv_text_urkwfp = 0x7f0a09f8;
    public static final int tv_text_usflst = 0x7f0a09f9;
    public static final int tv_text_uslcrm = 0x7f0a09fa;
    public static final int tv_text_utjoyt = 0x7f0a09fb;
    public static final int tv_text_utntdw = 0x7f0a09fc;
    public static final int tv_text_utwjzr = 0x7f0a09fd;
    public static final int tv_text_uujnbt = 0x7f0a09fe;
    /**
     * Here the low hex digits roll over from 0x09ff (tv_text_uukfzf) to 0x0a00 (tv_text_uumazv).
     * The step is still one, since 0x09ff + 1 = 0x0a00, so a numeric range test across this point
     * needs no special case.
     */
    public static final int tv_text_uukfzf = 0x7f0a09ff;
    public static final int tv_text_uumazv = 0x7f0a0a00;
    public static final int tv_text_uurynm = 0x7f0a0a01;
    public static final int tv_text_uuvrts = 0x7f0a0a02;
    public static final int tv_text_uvdxbm = 0x7f0a0a03;
    public static final int tv_text_uvizvu = 0x7f0a0a04;
    public static final int tv_text_uvohlg = 0x7f0a0a05;
    public static final int tv_text_uwbcon = 0x7f0a0a06;
    public static final int tv_text_uwxdeb = 0x7f0a0a07;
    public static final int tv_text_uwzhyx = 0x7f0a0a08;
    public static final int tv_text_uycqbu = 0x7f0a0a09;
    public static final int tv_text_uzagpt = 0x7f0a0a0a;
    public static final int tv_text_uzfacu = 0x7f0a0a0b;
    public static final int tv_text_uzlpuk = 0x7f0a0a0c;
    public static final int tv_text_uzmtzo = 0x7f0a0a0d;
    public static final int tv_text_vagqfn = 0x7f0a0a0e;
    public static final int tv_text_vbpvbz = 0x7f0a0a0f;
    public static final int tv_text_vcdoqt = 0x7f0a0a10;
    public static final int tv_text_vdezzx = 0x7f0a0a11;
    public static final int tv_text_vdnfpa = 0x7f0a0a12;
    public static final int tv_text_vdszji = 0x7f0a0a13;
    public static final int tv_text_vdzbur = 0x7f0a0a14;
    public static final int tv_text_vemocz = 0x7f0a0a15;
    public static final int tv_text_vesaxi = 0x7f0a0a16;
    public static final int tv_text_vfejfx = 0x7f0a0a17;
    public static final int tv_text_vgslal = 0x7f0a0a18;
    public static final int tv_text_vhgjuc = 0x7f0a0a19;
    public static final int tv_text_vhthuf = 0x7f0a0a1a;
    public static final int tv_text_vhulqq = 0x7f0a0a1b;
    public static final int tv_text_vieanp = 0x7f0a0a1c;
    public static final int tv_text_vikbjt = 0x7f0a0a1d;
    public static final int tv_text_virtcg = 0x7f0a0a1e;
    public static final int tv_text_viutxr = 0x7f0a0a1f;
    public static final int tv_text_vjnlzj = 0x7f0a0a20;
    public static final int tv_text_vjynwh = 0x7f0a0a21;
    public static final int tv_text_vkfrya = 0x7f0a0a22;
    public static final int tv_text_vlciop = 0x7f0a0a23;
    public static final int tv_text_vleyjj = 0x7f0a0a24;
    public static final int tv_text_vlnxsl = 0x7f0a0a25;
    public static final int tv_text_vmeccb = 0x7f0a0a26;
    public static final int tv_text_vmensd = 0x7f0a0a27;
    public static final int tv_text_vmetka = 0x7f0a0a28;
    public static final int tv_text_vmoiun = 0x7f0a0a29;
    public static final int tv_text_vmzosl = 0x7f0a0a2a;
    public static final int tv_text_vnfqoz = 0x7f0a0a2b;
    public static final int tv_text_vnkkdi = 0x7f0a0a2c;
    public static final int tv_text_vnkoyq = 0x7f0a0a2d;
    public static final int tv_text_vnmgit = 0x7f0a0a2e;
    public static final int tv_text_vnorxh = 0x7f0a0a2f;
    public static final int tv_text_votojo = 0x7f0a0a30;
    public static final int tv_text_vpxusy = 0x7f0a0a31;
    public static final int tv_text_vqqmpy = 0x7f0a0a32;
    public static final int tv_text_vspdxs = 0x7f0a0a33;
    public static final int tv_text_vtbrnq = 0x7f0a0a34;
    public static final int tv_text_vtbuip = 0x7f0a0a35;
    public static final int tv_text_vufdqm = 0x7f0a0a36;
    public static final int tv_text_vurlof = 0x7f0a0a37;
    public static final int tv_text_vuzdiq = 0x7f0a0a38;
    public static final int tv_text_vvdmfw = 0x7f0a0a39;
    public static final int tv_text_vwekpz = 0x7f0a0a3a;
    public static final int tv_text_vxrepb = 0x7f0a0a3b;
    public static final int tv_text_vxtxhu = 0x7f0a0a3c;
    public static final int tv_text_vyfhiu = 0x7f0a0a3d;
    public static final int tv_text_wahdjm = 0x7f0a0a3e;
    public static final int tv_text_wcfvrt = 0x7f0a0a3f;
    public static final int tv_text_wdjowr = 0x7f0a0a40;
    public static final int tv_text_wdsxrz = 0x7f0a0a41;
    public static final int tv_text_wdvhvi = 0x7f0a0a42;
    public static final int tv_text_wfsdna = 0x7f0a0a43;
    public static final int tv_text_wfxlgk = 0x7f0a0a44;
    public static final int tv_text_wgayiq = 0x7f0a0a45;
    public static final int tv_text_wgmqns = 0x7f0a0a46;
    public static final int tv_text_whfced = 0x7f0a0a47;
    public static final int tv_text_whketd = 0x7f0a0a48;
    public static final int tv_text_wibwbe = 0x7f0a0a49;
    public static final int tv_text_wilqrp = 0x7f0a0a4a;
    public static final int tv_text_wiriyt = 0x7f0a0a4b;
    public static final int tv_text_wjasdx = 0x7f0a0a4c;
    public static final int tv_text_wjlemh = 0x7f0a0a4d;
    public static final int tv_text_wjngxo = 0x7f0a0a4e;
    public static final int tv_text_wlbtwb = 0x7f0a0a4f;
    public static final int tv_text_wlkczo = 0x7f0a0a50;
    public static final int tv_text_wlnklw = 0x7f0a0a51;
    public static final int tv_text_wnokkg = 0x7f0a0a52;
    public static final int tv_text_wnqiem = 0x7f0a0a53;
    public static final int tv_text_worrcl = 0x7f0a0a54;
    public static final int tv_text_wpyyuh = 0x7f0a0a55;
    public static final int tv_text_wrlbth = 0x7f0a0a56;
    public static final int tv_text_wsaasx = 0x7f0a0a57;
    public static final int tv_text_wsqagd = 0x7f0a0a58;
    public static final int tv_text_wsshzv = 0x7f0a0a59;
    public static final int tv_text_wtfwgn = 0x7f0a0a5a;
    public static final int tv_text_wtknhi = 0x7f0a0a5b;
    public static final int tv_text_wulmiw = 0x7f0a0a5c;
    public static final int tv_text_wvgizw = 0x7f0a0a5d;
    public static final int tv_text_wvocpb = 0x7f0a0a5e;
    public static final int tv_text_wvoplm = 0x7f0a0a5f;
    public static final int tv_text_wvrsbw = 0x7f0a0a60;
    public static final int tv_text_wxrylw = 0x7f0a0a61;
    public static final int tv_text_wyfziy = 0x7f0a0a62;
    public static final int tv_text_wyktee = 0x7f0a0a63;
    public static final int tv_text_wytxqc = 0x7f0a0a64;
    public static final int tv_text_wzsxyy = 0x7f0a0a65;
    public static final int tv_text_wztbxk = 0x7f0a0a66;
    /**
     * From tv_text_xadhzv at 0x7f0a0a67 to tv_text_yhgebl at 0x7f0a0ab6, the step stays one. The
     * difference 0x0ab6 - 0x0a67 is 0x4f, or 79, matching the 80 members between the two counted
     * inclusively.
     */
    public static final int tv_text_xadhzv = 0x7f0a0a67;
    public static final int tv_text_xafpvc = 0x7f0a0a68;
    public static final int tv_text_xagmlk = 0x7f0a0a69;
    public static final int tv_text_xajzbu = 0x7f0a0a6a;
    public static final int tv_text_xalccl = 0x7f0a0a6b;
    public static final int tv_text_xamgpc = 0x7f0a0a6c;
    public static final int tv_text_xawjsl = 0x7f0a0a6d;
    public static final int tv_text_xayzeh = 0x7f0a0a6e;
    public static final int tv_text_xbjyxj = 0x7f0a0a6f;
    public static final int tv_text_xblqes = 0x7f0a0a70;
    public static final int tv_text_xcltri = 0x7f0a0a71;
    public static final int tv_text_xctufk = 0x7f0a0a72;
    public static final int tv_text_xdeqsh = 0x7f0a0a73;
    public static final int tv_text_xdiqdx = 0x7f0a0a74;
    public static final int tv_text_xeprxz = 0x7f0a0a75;
    public static final int tv_text_xfipol = 0x7f0a0a76;
    public static final int tv_text_xgitcg = 0x7f0a0a77;
    public static final int tv_text_xgnngz = 0x7f0a0a78;
    public static final int tv_text_xgrujg = 0x7f0a0a79;
    public static final int tv_text_xgwqia = 0x7f0a0a7a;
    public static final int tv_text_xhcvts = 0x7f0a0a7b;
    public static final int tv_text_xiasjx = 0x7f0a0a7c;
    public static final int tv_text_xipamp = 0x7f0a0a7d;
    public static final int tv_text_xipjmv = 0x7f0a0a7e;
    public static final int tv_text_xipole = 0x7f0a0a7f;
    public static final int tv_text_xiypwc = 0x7f0a0a80;
    public static final int tv_text_xjlqqc = 0x7f0a0a81;
    public static final int tv_text_xjottc = 0x7f0a0a82;
    public static final int tv_text_xkaytf = 0x7f0a0a83;
    public static final int tv_text_xkhxts = 0x7f0a0a84;
    public static final int tv_text_xkioxw = 0x7f0a0a85;
    public static final int tv_text_xkxelm = 0x7f0a0a86;
    public static final int tv_text_xlbirv = 0x7f0a0a87;
    public static final int tv_text_xliyvw = 0x7f0a0a88;
    public static final int tv_text_xmayvk = 0x7f0a0a89;
    public static final int tv_text_xmpvlq = 0x7f0a0a8a;
    public static final int tv_text_xofpyl = 0x7f0a0a8b;
    public static final int tv_text_xojhdh = 0x7f0a0a8c;
    public static final int tv_text_xotsue = 0x7f0a0a8d;
    public static final int tv_text_xoulyh = 0x7f0a0a8e;
    public static final int tv_text_xoxosu = 0x7f0a0a8f;
    public static final int tv_text_xpcrry = 0x7f0a0a90;
    public static final int tv_text_xpdugm = 0x7f0a0a91;
    public static final int tv_text_xqahly = 0x7f0a0a92;
    public static final int tv_text_xqiaie = 0x7f0a0a93;
    public static final int tv_text_xqiufh = 0x7f0a0a94;
    public static final int tv_text_xrbqyp = 0x7f0a0a95;
    public static final int tv_text_xrfaeq = 0x7f0a0a96;
    public static final int tv_text_xrroij = 0x7f0a0a97;
    public static final int tv_text_xsrcmw = 0x7f0a0a98;
    public static final int tv_text_xsxejw = 0x7f0a0a99;
    public static final int tv_text_xsyeru = 0x7f0a0a9a;
    public static final int tv_text_xsyfal = 0x7f0a0a9b;
    public static final int tv_text_xtlinm = 0x7f0a0a9c;
    public static final int tv_text_xtvzvc = 0x7f0a0a9d;
    public static final int tv_text_xujiwe = 0x7f0a0a9e;
    public static final int tv_text_xunkvb = 0x7f0a0a9f;
    public static final int tv_text_xvhgqr = 0x7f0a0aa0;
    public static final int tv_text_xvisue = 0x7f0a0aa1;
    public static final int tv_text_xvlfmf = 0x7f0a0aa2;
    public static final int tv_text_xvxksp = 0x7f0a0aa3;
    public static final int tv_text_xxkuje = 0x7f0a0aa4;
    public static final int tv_text_xxuiaq = 0x7f0a0aa5;
    public static final int tv_text_xyqmpt = 0x7f0a0aa6;
    public static final int tv_text_xzeuhj = 0x7f0a0aa7;
    public static final int tv_text_xzfenj = 0x7f0a0aa8;
    public static final int tv_text_xzltpc = 0x7f0a0aa9;
    public static final int tv_text_xzralc = 0x7f0a0aaa;
    public static final int tv_text_xzryvu = 0x7f0a0aab;
    public static final int tv_text_xzyedd = 0x7f0a0aac;
    public static final int tv_text_yaprvd = 0x7f0a0aad;
    public static final int tv_text_yaznjo = 0x7f0a0aae;
    public static final int tv_text_ybxkgu = 0x7f0a0aaf;
    public static final int tv_text_ycfcrb = 0x7f0a0ab0;
    public static final int tv_text_ydnpgv = 0x7f0a0ab1;
    public static final int tv_text_ydoeeu = 0x7f0a0ab2;
    public static final int tv_text_ydqzkp = 0x7f0a0ab3;
    public static final int tv_text_ydzzuq = 0x7f0a0ab4;
    public static final int tv_text_ygbmau = 0x7f0a0ab5;
    public static final int tv_text_yhgebl = 0x7f0a0ab6;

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
    /**
     * iv_reduce_data is 2131296729, the number between iv_privacy_back (2131296728) and
     * iv_setting_img_one (2131296730). Its line position says nothing about its value.
     */
    public static final int iv_reduce_data = 2131296729;
    /**
     * In this stretch the values no longer step by one from line to line. length_rl_block is
     * 2131297412 and ll_chinese_era_bg is 2131297437, a gap of 25, so the difference between two
     * ids here does not count the lines between them.
     */
    public static final int length_rl_block = 2131297412;
    public static final int ll_chinese_era_bg = 2131297437;
    /**
     * ll_item_one (2131297441) and ll_item_two (2131297442) are adjacent. ll_round follows at
     * 2131297444, so ll_item_one + 2 does not reach ll_round.
     */
    public static final int ll_item_one = 2131297441;
    public static final int ll_item_two = 2131297442;
    public static final int ll_round = 2131297444;
    public static final int location_ll = 2131297459;
    public static final int moon_view = 2131297501;
    public static final int more_tv_weather = 2131297503;
    public static final int progress_bar_h = 2131297593;
    /**
     * recycleView (2131297609) and recycler_view (2131297611) are two distinct ids. A lookup with
     * one returns null in a layout that only assigns the other, and both spellings compile equally
     * well.
     */
    public static final int recycleView = 2131297609;
    public static final int recycler_view = 2131297611;
    /**
     * rv_forecast15 (2131297636) comes before rv_forecast3 (2131297637) because the character 1
     * sorts before 3. The numbers inside the names are not compared as numbers, so the smaller id
     * belongs to the 15 entry.
     */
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
     * The camel-case tv names, tvAirCondition (2131297808) to tvUnit (2131297821), sit before the
     * tv_ names and are not consecutive with one another. Each must be used by name.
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
    /**
     * tv_chinese_era (2131297832) and ll_chinese_era_bg (2131297437) share part of a name but are
     * unrelated numbers. Finding one view gives no way to compute the other's id.
     */
    public static final int tv_chinese_era = 2131297832;
    public static final int tv_constellation = 2131297835;
    /**
     * tv_data (2131297837) and tv_data_selection (2131297838) are adjacent only because one name
     * extends the other. Each still names a separate view.
     */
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
     * From tv_text_yidpbq on, the tv_text_ members are written in decimal. They start at
     * 2131298999 and rise by one to tv_text_zyzqoq at 2131299089, 91 values in suffix order.
     * tv_tip then takes the next number, 2131299090.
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
    /**
     * tv_tip (2131299090) and tv_tips (2131299091) differ by one letter and one unit. A lookup
     * with the wrong one compiles and finds a different view, or none.
     */
    public static final int tv_tip = 2131299090;
    public static final int tv_tips = 2131299091;
    public static final int tv_title = 2131299092;
    /**
     * The eight tv_today_ ids take 2131299093 to 2131299100 in name order. tv_today_pm10
     * (2131299097) comes before tv_today_pm25 (2131299098) because 1 sorts before 2, not because
     * of the numbers in the names.
     */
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
    /**
     * unchecked (2131299110) and checked (2131296444) are unrelated numbers. Nothing derives one
     * from the other, so toggling between them needs both constants.
     */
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
    /**
     * view_stub_action_bar (2131299122) and view_stub_action_bar_landscape (2131299123) are
     * separate ids one apart. Code must pick the one that matches the layout actually in use.
     */
    public static final int view_stub_action_bar = 2131299122;
    public static final int view_stub_action_bar_landscape = 2131299123;
    public static final int view_transition = 2131299124;
    /**
     * The three view_tree_ members take 2131299125 to 2131299127 and are named as tag keys. Each
     * is a valid key for View.setTag(int, Object), and every key keeps its own stored object, so
     * reading under one never returns what was stored under another.
     */
    public static final int view_tree_lifecycle_owner = 2131299125;
    public static final int view_tree_saved_state_registry_owner = 2131299126;
    public static final int view_tree_view_model_store_owner = 2131299127;
    public static final int visible = 2131299128;
    /**
     * visible_removing_fragment_view_tag (2131299129) is named as a tag key. Like the other keys,
     * it must match exactly between the code that sets the tag and the code that reads it.
     */
    public static final int visible_removing_fragment_view_tag = 2131299129;
    /**
     * volume_rl_block and volume_tv_title (2131299130 and 2131299131) are adjacent. The weight_
     * pair at 2131299172 and 2131299173 follows the same pattern, but area_tv_title is 2131296364,
     * so a block's title id cannot be computed from another family's.
     */
    public static final int volume_rl_block = 2131299130;
    public static final int volume_tv_title = 2131299131;
    public static final int vv_divider = 2131299132;
    public static final int w0m = 2131299133;
    /**
     * The eighteen wea_life_index_rlyt_ ids (2131299134 to 2131299151) and the eighteen text ids
     * after them (2131299152 to 2131299169) use different name spellings, so their orders do not
     * line up. For example, wea_life_index_rlyt_carwash + 18 is 2131299155, which is
     * wea_life_index_tv_cold; the car-wash text view is 2131299153. Pair layout and text view by
     * explicit constants.
     */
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
    /**
     * wea_life_tv_index_dress (2131299169) uses a different prefix from the wea_life_index_tv_
     * names above it. It sorts after all of them and is the dress counterpart of
     * wea_life_index_rlyt_dress (2131299140).
     */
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
    /**
     * x_left (2131299180) and x_right (2131299181) are adjacent ids for two separate views.
     * Swapping them compiles and acts on the opposite side.
     */
    public static final int x_left = 2131299180;
    public static final int x_right = 2131299181;
    /**
     * xpopup_divider, xpopup_divider1 and xpopup_divider2 take 2131299182 to 2131299184. The
     * unnumbered divider comes first, so xpopup_divider1 is xpopup_divider + 1.
     */
    public static final int xpopup_divider = 2131299182;
    public static final int xpopup_divider1 = 2131299183;
    public static final int xpopup_divider2 = 2131299184;
    public static final int y1u = 2131299185;
    /**
     * zero_corner_chip, at 2131299186, is the highest value in the table. That is 2930 above ALT's
     * 2131296256 and still far below Integer.MAX_VALUE, so no id here overflows into a negative
     * int.
     */
    public static final int zero_corner_chip = 2131299186;
}
