/*
 * Maps each name in this group to a fixed int identifier through public static final fields, with
 * no methods, no mutable state and no call order to respect. Every initializer is a constant, so
 * the compiler copies the numbers into any class that reads them. A changed value therefore
 * reaches a caller only after that caller is recompiled, and the names are legal switch case
 * labels. The values run from 2131492881 to 2131494465 and overlap neither each other nor the
 * other classes in this package.
 */
package per.wsj.commonlib;

/**
 * Declared final so no subclass can extend it; with no constructor written, Java still supplies a
 * public no-argument one, though every member is static and reading a constant never needs an
 * instance.
 */
public final class R$layout {
    /**
     * Values rise strictly as the names run alphabetically, which keeps every identifier in this
     * class distinct: abc_action_bar_title_item is 2131492881 and the next name,
     * abc_action_bar_up_container, is 2131492882.
     */
    public static final int abc_action_bar_title_item = 2131492881;
    public static final int abc_action_bar_up_container = 2131492882;
    public static final int abc_action_menu_item_layout = 2131492883;
    public static final int abc_action_menu_layout = 2131492884;
    public static final int abc_action_mode_bar = 2131492885;
    public static final int abc_action_mode_close_item_material = 2131492886;
    public static final int abc_activity_chooser_view = 2131492887;
    public static final int abc_activity_chooser_view_list_item = 2131492888;
    public static final int abc_alert_dialog_button_bar_material = 2131492889;
    public static final int abc_alert_dialog_material = 2131492890;
    public static final int abc_alert_dialog_title_material = 2131492891;
    public static final int abc_cascading_menu_item_layout = 2131492892;
    public static final int abc_dialog_title_material = 2131492893;
    public static final int abc_expanded_menu_layout = 2131492894;
    public static final int abc_list_menu_item_checkbox = 2131492895;
    public static final int abc_list_menu_item_icon = 2131492896;
    public static final int abc_list_menu_item_layout = 2131492897;
    public static final int abc_list_menu_item_radio = 2131492898;
    public static final int abc_popup_menu_header_item_layout = 2131492899;
    public static final int abc_popup_menu_item_layout = 2131492900;
    public static final int abc_screen_content_include = 2131492901;
    public static final int abc_screen_simple = 2131492902;
    public static final int abc_screen_simple_overlay_action_mode = 2131492903;
    public static final int abc_screen_toolbar = 2131492904;
    public static final int abc_search_dropdown_item_icons_2line = 2131492905;
    public static final int abc_search_view = 2131492906;
    public static final int abc_select_dialog_material = 2131492907;
    public static final int abc_tooltip = 2131492908;
    /**
     * Numbering is not contiguous: custom_dialog is 2131492929, 21 above abc_tooltip at
     * 2131492908, so no identifier can be derived from a neighbour by adding a fixed step; refer
     * to each one by name.
     */
    public static final int custom_dialog = 2131492929;
    public static final int design_bottom_navigation_item = 2131492931;
    public static final int design_bottom_sheet_dialog = 2131492932;
    public static final int design_layout_snackbar = 2131492933;
    public static final int design_layout_snackbar_include = 2131492934;
    public static final int design_layout_tab_icon = 2131492935;
    public static final int design_layout_tab_text = 2131492936;
    public static final int design_menu_item_action_area = 2131492937;
    public static final int design_navigation_item = 2131492938;
    public static final int design_navigation_item_header = 2131492939;
    public static final int design_navigation_item_separator = 2131492940;
    public static final int design_navigation_item_subheader = 2131492941;
    public static final int design_navigation_menu = 2131492942;
    public static final int design_navigation_menu_item = 2131492943;
    public static final int design_text_input_end_icon = 2131492944;
    public static final int design_text_input_start_icon = 2131492945;
    /**
     * Another jump: layout_list_empty at 2131493163 is 218 above design_text_input_start_icon at
     * 2131492945, and load_more then skips to 2131493172 while layout_list_error is only
     * 2131493164.
     */
    public static final int layout_list_empty = 2131493163;
    public static final int layout_list_error = 2131493164;
    public static final int load_more = 2131493172;
    public static final int m3_alert_dialog = 2131493173;
    public static final int m3_alert_dialog_actions = 2131493174;
    public static final int m3_alert_dialog_title = 2131493175;
    public static final int material_chip_input_combo = 2131493176;
    public static final int material_clock_display = 2131493177;
    /**
     * The name material_clock_display_divider also exists in the string class with the different
     * value 2131820803, so code must qualify it by class; the two numbers are not interchangeable,
     * yet both are plain ints, so a wrong qualifier still compiles.
     */
    public static final int material_clock_display_divider = 2131493178;
    public static final int material_clock_period_toggle = 2131493179;
    public static final int material_clock_period_toggle_land = 2131493180;
    public static final int material_clockface_textview = 2131493181;
    public static final int material_clockface_view = 2131493182;
    public static final int material_radial_view_group = 2131493183;
    public static final int material_textinput_timepicker = 2131493184;
    public static final int material_time_chip = 2131493185;
    public static final int material_time_input = 2131493186;
    public static final int material_timepicker = 2131493187;
    public static final int material_timepicker_dialog = 2131493188;
    public static final int material_timepicker_textinput_display = 2131493189;
    public static final int mtrl_alert_dialog = 2131493191;
    public static final int mtrl_alert_dialog_actions = 2131493192;
    public static final int mtrl_alert_dialog_title = 2131493193;
    public static final int mtrl_alert_select_dialog_item = 2131493194;
    public static final int mtrl_alert_select_dialog_multichoice = 2131493195;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493196;
    /**
     * Ten consecutive values, 2131493197 to 2131493206, cover the mtrl_calendar names, but
     * iterating over them by arithmetic is unsafe because neighbouring blocks are separated by
     * gaps, as between mtrl_picker_text_input_date_range at 2131493219 and notification_action at
     * 2131493221.
     */
    public static final int mtrl_calendar_day = 2131493197;
    public static final int mtrl_calendar_day_of_week = 2131493198;
    public static final int mtrl_calendar_days_of_week = 2131493199;
    public static final int mtrl_calendar_horizontal = 2131493200;
    public static final int mtrl_calendar_month = 2131493201;
    public static final int mtrl_calendar_month_labeled = 2131493202;
    public static final int mtrl_calendar_month_navigation = 2131493203;
    public static final int mtrl_calendar_months = 2131493204;
    public static final int mtrl_calendar_vertical = 2131493205;
    public static final int mtrl_calendar_year = 2131493206;
    public static final int mtrl_layout_snackbar = 2131493207;
    public static final int mtrl_layout_snackbar_include = 2131493208;
    public static final int mtrl_navigation_rail_item = 2131493209;
    public static final int mtrl_picker_actions = 2131493210;
    public static final int mtrl_picker_dialog = 2131493211;
    public static final int mtrl_picker_fullscreen = 2131493212;
    public static final int mtrl_picker_header_dialog = 2131493213;
    public static final int mtrl_picker_header_fullscreen = 2131493214;
    public static final int mtrl_picker_header_selection_text = 2131493215;
    public static final int mtrl_picker_header_title_text = 2131493216;
    public static final int mtrl_picker_header_toggle = 2131493217;
    public static final int mtrl_picker_text_input_date = 2131493218;
    public static final int mtrl_picker_text_input_date_range = 2131493219;
    /**
     * The notification_ values step unevenly, from 2131493222 to 2131493229 and from 2131493230 to
     * 2131493234: alphabetical order fixes the sequence, not a fixed stride.
     */
    public static final int notification_action = 2131493221;
    public static final int notification_action_tombstone = 2131493222;
    public static final int notification_template_custom_big = 2131493229;
    public static final int notification_template_icon_group = 2131493230;
    public static final int notification_template_part_chronometer = 2131493234;
    public static final int notification_template_part_time = 2131493235;
    public static final int popupwindow_menu = 2131493239;
    public static final int popupwindow_menu_item = 2131493240;
    /**
     * refresh_head is 2131494443, which is 1203 above popupwindow_menu_item at 2131493240, the
     * widest step in this class.
     */
    public static final int refresh_head = 2131494443;
    public static final int select_dialog_item_material = 2131494447;
    public static final int select_dialog_multichoice_material = 2131494448;
    public static final int select_dialog_singlechoice_material = 2131494449;
    public static final int support_simple_spinner_dropdown_item = 2131494450;
    /**
     * The test_ names take the consecutive values 2131494451 through 2131494460 and are declared
     * exactly like the rest, so nothing in this class limits them to test code.
     */
    public static final int test_action_chip = 2131494451;
    public static final int test_chip_zero_corner_radius = 2131494452;
    public static final int test_design_checkbox = 2131494453;
    public static final int test_design_radiobutton = 2131494454;
    public static final int test_navigation_bar_item_layout = 2131494455;
    public static final int test_reflow_chipgroup = 2131494456;
    public static final int test_toolbar = 2131494457;
    public static final int test_toolbar_custom_background = 2131494458;
    public static final int test_toolbar_elevation = 2131494459;
    public static final int test_toolbar_surface = 2131494460;
    public static final int text_view_with_line_height_from_appearance = 2131494461;
    public static final int text_view_with_line_height_from_layout = 2131494462;
    public static final int text_view_with_line_height_from_style = 2131494463;
    public static final int text_view_with_theme_line_height = 2131494464;
    /**
     * text_view_without_line_height holds 2131494465, the largest value in this class and still
     * below the menu identifiers, which start at 2131558401.
     */
    public static final int text_view_without_line_height = 2131494465;
}
