/*
 * Maps each string name to a fixed int identifier through public static final fields, with no
 * methods, no mutable state and no call order. As compile-time constants, the numbers are copied
 * into each reader when that reader is compiled. A changed value therefore reaches a caller only
 * after the caller is rebuilt, and each name can label a switch case. Values span 2131820561 to
 * 2131821234, all above the plurals identifier and all below the xml ones.
 */
package per.wsj.commonlib;

/**
 * Final with no declared constructor, so Java adds a public no-argument one; nothing requires an
 * instance, since every field is static.
 */
public final class R$string {
    /**
     * Values increase strictly in alphabetical name order, so each is unique: the abc_ block here
     * runs one apart from 2131820561 to 2131820587, 27 consecutive entries.
     */
    public static final int abc_action_bar_home_description = 2131820561;
    public static final int abc_action_bar_up_description = 2131820562;
    public static final int abc_action_menu_overflow_description = 2131820563;
    public static final int abc_action_mode_done = 2131820564;
    public static final int abc_activity_chooser_view_see_all = 2131820565;
    public static final int abc_activitychooserview_choose_application = 2131820566;
    public static final int abc_capital_off = 2131820567;
    public static final int abc_capital_on = 2131820568;
    public static final int abc_menu_alt_shortcut_label = 2131820569;
    public static final int abc_menu_ctrl_shortcut_label = 2131820570;
    public static final int abc_menu_delete_shortcut_label = 2131820571;
    public static final int abc_menu_enter_shortcut_label = 2131820572;
    public static final int abc_menu_function_shortcut_label = 2131820573;
    public static final int abc_menu_meta_shortcut_label = 2131820574;
    public static final int abc_menu_shift_shortcut_label = 2131820575;
    public static final int abc_menu_space_shortcut_label = 2131820576;
    public static final int abc_menu_sym_shortcut_label = 2131820577;
    public static final int abc_prepend_shortcut_label = 2131820578;
    public static final int abc_search_hint = 2131820579;
    public static final int abc_searchview_description_clear = 2131820580;
    public static final int abc_searchview_description_query = 2131820581;
    public static final int abc_searchview_description_search = 2131820582;
    public static final int abc_searchview_description_submit = 2131820583;
    public static final int abc_searchview_description_voice = 2131820584;
    public static final int abc_shareactionprovider_share_with = 2131820585;
    public static final int abc_shareactionprovider_share_with_application = 2131820586;
    public static final int abc_toolbar_collapse_description = 2131820587;
    /**
     * After the abc_ block the step widens: appbar_scrolling_view_behavior is 2131820599, 12 above
     * abc_toolbar_collapse_description, so positions cannot be computed from a base value plus an
     * index.
     */
    public static final int appbar_scrolling_view_behavior = 2131820599;
    public static final int bottom_sheet_behavior = 2131820601;
    public static final int bottomsheet_action_expand_halfway = 2131820602;
    public static final int character_counter_content_description = 2131820610;
    public static final int character_counter_overflowed_content_description = 2131820611;
    public static final int character_counter_pattern = 2131820612;
    public static final int chip_text = 2131820613;
    /**
     * clear_text_end_icon_content_description sits 29 above chip_text at 2131820613, another break
     * in the numbering.
     */
    public static final int clear_text_end_icon_content_description = 2131820642;
    public static final int error_icon_content_description = 2131820711;
    public static final int exposed_dropdown_menu_content_description = 2131820712;
    public static final int fab_transformation_scrim_behavior = 2131820713;
    public static final int fab_transformation_sheet_behavior = 2131820714;
    public static final int head = 2131820722;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820724;
    public static final int icon_content_description = 2131820727;
    public static final int item_view_role_description = 2131820730;
    /**
     * load_fail, load_succeed and loading take 2131820775 to 2131820777; the alphabetical rule
     * puts load_fail before loading because the underscore sorts ahead of the letter i.
     */
    public static final int load_fail = 2131820775;
    public static final int load_succeed = 2131820776;
    public static final int loading = 2131820777;
    /**
     * The m3_ names fill 25 consecutive values, 2131820778 to 2131820802, with typeface names
     * first, then easing, then typescale, as alphabetical order dictates.
     */
    public static final int m3_ref_typeface_brand_display_regular = 2131820778;
    public static final int m3_ref_typeface_brand_medium = 2131820779;
    public static final int m3_ref_typeface_brand_regular = 2131820780;
    public static final int m3_ref_typeface_plain_medium = 2131820781;
    public static final int m3_ref_typeface_plain_regular = 2131820782;
    public static final int m3_sys_motion_easing_accelerated = 2131820783;
    public static final int m3_sys_motion_easing_decelerated = 2131820784;
    public static final int m3_sys_motion_easing_emphasized = 2131820785;
    public static final int m3_sys_motion_easing_linear = 2131820786;
    public static final int m3_sys_motion_easing_standard = 2131820787;
    public static final int m3_sys_typescale_body_large_font = 2131820788;
    public static final int m3_sys_typescale_body_medium_font = 2131820789;
    public static final int m3_sys_typescale_body_small_font = 2131820790;
    public static final int m3_sys_typescale_display_large_font = 2131820791;
    public static final int m3_sys_typescale_display_medium_font = 2131820792;
    public static final int m3_sys_typescale_display_small_font = 2131820793;
    public static final int m3_sys_typescale_headline_large_font = 2131820794;
    public static final int m3_sys_typescale_headline_medium_font = 2131820795;
    public static final int m3_sys_typescale_headline_small_font = 2131820796;
    public static final int m3_sys_typescale_label_large_font = 2131820797;
    public static final int m3_sys_typescale_label_medium_font = 2131820798;
    public static final int m3_sys_typescale_label_small_font = 2131820799;
    public static final int m3_sys_typescale_title_large_font = 2131820800;
    public static final int m3_sys_typescale_title_medium_font = 2131820801;
    public static final int m3_sys_typescale_title_small_font = 2131820802;
    /**
     * material_clock_display_divider also names a layout constant with value 2131493178; the two
     * are distinct numbers, so a mixed-up class qualifier passes the wrong identifier without any
     * compile error.
     */
    public static final int material_clock_display_divider = 2131820803;
    public static final int material_clock_toggle_content_description = 2131820804;
    public static final int material_hour_selection = 2131820805;
    public static final int material_hour_suffix = 2131820806;
    public static final int material_minute_selection = 2131820807;
    public static final int material_minute_suffix = 2131820808;
    public static final int material_motion_easing_accelerated = 2131820809;
    public static final int material_motion_easing_decelerated = 2131820810;
    public static final int material_motion_easing_emphasized = 2131820811;
    public static final int material_motion_easing_linear = 2131820812;
    public static final int material_motion_easing_standard = 2131820813;
    public static final int material_slider_range_end = 2131820814;
    public static final int material_slider_range_start = 2131820815;
    public static final int material_timepicker_am = 2131820816;
    public static final int material_timepicker_clock_mode_description = 2131820817;
    public static final int material_timepicker_hour = 2131820818;
    public static final int material_timepicker_minute = 2131820819;
    public static final int material_timepicker_pm = 2131820820;
    public static final int material_timepicker_select_time = 2131820821;
    public static final int material_timepicker_text_input_mode_description = 2131820822;
    /**
     * mtrl_badge_numberless_content_description is 2131820828, 6 above
     * material_timepicker_text_input_mode_description, while the mtrl_ entries after it run one
     * apart up to mtrl_timepicker_confirm at 2131820863.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820828;
    public static final int mtrl_chip_close_icon_content_description = 2131820829;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820830;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820831;
    public static final int mtrl_picker_a11y_next_month = 2131820832;
    public static final int mtrl_picker_a11y_prev_month = 2131820833;
    public static final int mtrl_picker_announce_current_selection = 2131820834;
    public static final int mtrl_picker_cancel = 2131820835;
    public static final int mtrl_picker_confirm = 2131820836;
    public static final int mtrl_picker_date_header_selected = 2131820837;
    public static final int mtrl_picker_date_header_title = 2131820838;
    public static final int mtrl_picker_date_header_unselected = 2131820839;
    public static final int mtrl_picker_day_of_week_column_header = 2131820840;
    public static final int mtrl_picker_invalid_format = 2131820841;
    public static final int mtrl_picker_invalid_format_example = 2131820842;
    public static final int mtrl_picker_invalid_format_use = 2131820843;
    public static final int mtrl_picker_invalid_range = 2131820844;
    public static final int mtrl_picker_navigate_to_year_description = 2131820845;
    public static final int mtrl_picker_out_of_range = 2131820846;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820847;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820848;
    public static final int mtrl_picker_range_header_selected = 2131820849;
    public static final int mtrl_picker_range_header_title = 2131820850;
    public static final int mtrl_picker_range_header_unselected = 2131820851;
    public static final int mtrl_picker_save = 2131820852;
    public static final int mtrl_picker_text_input_date_hint = 2131820853;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820854;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820855;
    public static final int mtrl_picker_text_input_day_abbr = 2131820856;
    public static final int mtrl_picker_text_input_month_abbr = 2131820857;
    public static final int mtrl_picker_text_input_year_abbr = 2131820858;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820859;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820860;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820861;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820862;
    public static final int mtrl_timepicker_confirm = 2131820863;
    /**
     * net_error_nonet, net_error_proxy and net_error_timeout are consecutive at 2131820866 to
     * 2131820868, three above mtrl_timepicker_confirm.
     */
    public static final int net_error_nonet = 2131820866;
    public static final int net_error_proxy = 2131820867;
    public static final int net_error_timeout = 2131820868;
    public static final int password_toggle_content_description = 2131820883;
    public static final int path_password_eye = 2131820884;
    public static final int path_password_eye_mask_strike_through = 2131820885;
    public static final int path_password_eye_mask_visible = 2131820886;
    public static final int path_password_strike_through = 2131820887;
    /**
     * pull_to_refresh is 2131820902 and pullup_to_load follows at 2131820903; here too the
     * underscore sorts before the letter u, which places pull_to_refresh first.
     */
    public static final int pull_to_refresh = 2131820902;
    public static final int pullup_to_load = 2131820903;
    /**
     * refresh_fail at 2131821211 is 308 above pullup_to_load, the widest step in this class; the
     * refresh and release names that follow are again consecutive.
     */
    public static final int refresh_fail = 2131821211;
    public static final int refresh_succeed = 2131821212;
    public static final int refreshing = 2131821213;
    public static final int release_to_load = 2131821214;
    public static final int release_to_refresh = 2131821215;
    public static final int search_menu_title = 2131821225;
    /**
     * status_bar_notification_info_overflow holds 2131821234, the largest string identifier and
     * still below standalone_badge in the xml class at 2132017162.
     */
    public static final int status_bar_notification_info_overflow = 2131821234;
}
