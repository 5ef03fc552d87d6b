/*
 * Holds integer resource IDs for drawables, one public static final int per name, that Android
 * code can pass to resource-loading calls to fetch an image or shape. The fields share no state
 * and have no call order: each is a compile-time constant, so javac copies its value into any
 * class that reads it rather than reading it from R$drawable at run time. If these numbers change,
 * classes built against the old values keep the stale ones until they are recompiled, and a stale
 * ID can point at a different drawable or at none.
 */
package com.yl.adsdk;

public final class R$drawable
{
    /**
     * Every value in this class begins with the same high half, 0x7f08, and only the low 16 bits
     * differ. Read top to bottom, the names run in alphabetical order and the values climb with
     * them: this field is 0x7f080133, the next is one higher, and the last field is 0x7f0805ce.
     * Code should use the field name and never the raw number, because the number can move when
     * drawables are added or removed.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080133;
    public static final int abc_action_bar_item_background_material = 0x7f080134;
    public static final int abc_btn_borderless_material = 0x7f080135;
    public static final int abc_btn_check_material = 0x7f080136;
    public static final int abc_btn_check_material_anim = 0x7f080137;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080138;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080139;
    public static final int abc_btn_colored_material = 0x7f08013a;
    public static final int abc_btn_default_mtrl_shape = 0x7f08013b;
    public static final int abc_btn_radio_material = 0x7f08013c;
    public static final int abc_btn_radio_material_anim = 0x7f08013d;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08013e;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08013f;
    /**
     * These two names end in 00001 and 00012 but take neighbouring IDs, 0x7f080140 and 0x7f080141.
     * The suffix in a name has no link to the size of its ID.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080140;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080141;
    public static final int abc_cab_background_internal_bg = 0x7f080142;
    public static final int abc_cab_background_top_material = 0x7f080143;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080144;
    public static final int abc_control_background_material = 0x7f080145;
    public static final int abc_dialog_material_background = 0x7f080146;
    public static final int abc_edit_text_material = 0x7f080147;
    public static final int abc_ic_ab_back_material = 0x7f080148;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080149;
    public static final int abc_ic_clear_material = 0x7f08014a;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08014b;
    public static final int abc_ic_go_search_api_material = 0x7f08014c;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08014d;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08014e;
    public static final int abc_ic_menu_overflow_material = 0x7f08014f;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080150;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080151;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080152;
    public static final int abc_ic_search_api_material = 0x7f080153;
    public static final int abc_ic_voice_search_api_material = 0x7f080154;
    public static final int abc_item_background_holo_dark = 0x7f080155;
    public static final int abc_item_background_holo_light = 0x7f080156;
    public static final int abc_list_divider_material = 0x7f080157;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080158;
    public static final int abc_list_focused_holo = 0x7f080159;
    public static final int abc_list_longpressed_holo = 0x7f08015a;
    public static final int abc_list_pressed_holo_dark = 0x7f08015b;
    public static final int abc_list_pressed_holo_light = 0x7f08015c;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08015d;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08015e;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08015f;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080160;
    public static final int abc_list_selector_holo_dark = 0x7f080161;
    public static final int abc_list_selector_holo_light = 0x7f080162;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080163;
    public static final int abc_popup_background_mtrl_mult = 0x7f080164;
    public static final int abc_ratingbar_indicator_material = 0x7f080165;
    public static final int abc_ratingbar_material = 0x7f080166;
    public static final int abc_ratingbar_small_material = 0x7f080167;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080168;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080169;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08016a;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08016b;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08016c;
    public static final int abc_seekbar_thumb_material = 0x7f08016d;
    public static final int abc_seekbar_tick_mark_material = 0x7f08016e;
    public static final int abc_seekbar_track_material = 0x7f08016f;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080170;
    public static final int abc_spinner_textfield_background_material = 0x7f080171;
    /**
     * The numbering skips here. The field above holds 0x7f080171 and this one holds 0x7f080174, so
     * 0x7f080172 and 0x7f080173 have no field in this class. No code should work out an ID by
     * adding to a neighbour's value.
     */
    public static final int abc_switch_thumb_material = 0x7f080174;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080175;
    public static final int abc_tab_indicator_material = 0x7f080176;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080177;
    public static final int abc_text_cursor_material = 0x7f080178;
    /**
     * A second skip, from 0x7f080178 to 0x7f08017c, leaves three values, 0x179 to 0x17b, with no
     * field here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08017c;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08017d;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08017e;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08017f;
    public static final int abc_textfield_search_material = 0x7f080180;
    public static final int abc_vector_test = 0x7f080181;
    /**
     * After 0x7f080181 the run jumps to 0x7f080189, a gap of seven, and then from 0x7f08018a to
     * 0x7f080219. Each field keeps its own fixed value across these jumps, so a lookup by name
     * still gets the right drawable.
     */
    public static final int avd_hide_password = 0x7f080189;
    public static final int avd_show_password = 0x7f08018a;
    public static final int bg_slide_textview = 0x7f080219;
    /**
     * This name and the other single-word colour names further down, such as blue, gray and red,
     * are drawable IDs like every other field in this class. They are not colour values. An API
     * that expects an ARGB int would read 0x7f08021b as a colour and draw the wrong thing.
     */
    public static final int black = 0x7f08021b;
    public static final int blue = 0x7f08021c;
    public static final int btn_checkbox_checked_mtrl = 0x7f08022a;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08022b;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08022c;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08022d;
    public static final int btn_radio_off_mtrl = 0x7f08022e;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08022f;
    public static final int btn_radio_on_mtrl = 0x7f080230;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080231;
    /**
     * The values are not packed: cyan is 0x7f080238 while blue above is 0x7f08021c, a step of
     * 0x1c, or 28. The next field, darkgray, is 0x7f08023c, four higher again.
     */
    public static final int cyan = 0x7f080238;
    public static final int darkgray = 0x7f08023c;
    public static final int design_fab_background = 0x7f08023d;
    public static final int design_ic_visibility = 0x7f08023e;
    public static final int design_ic_visibility_off = 0x7f08023f;
    public static final int design_password_eye = 0x7f080240;
    public static final int design_snackbar_background = 0x7f080241;
    public static final int dkgray = 0x7f080245;
    public static final int gray = 0x7f080259;
    public static final int green = 0x7f08025a;
    /**
     * ic_clock_black_24dp is 0x7f080263 and ic_keyboard_black_24dp is 0x7f080266, so two values
     * between them have no name in this class.
     */
    public static final int ic_clock_black_24dp = 0x7f080263;
    public static final int ic_keyboard_black_24dp = 0x7f080266;
    public static final int ic_launcher = 0x7f080267;
    public static final int ic_mtrl_checked_circle = 0x7f080283;
    public static final int ic_mtrl_chip_checked_black = 0x7f080284;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080285;
    public static final int ic_mtrl_chip_close_circle = 0x7f080286;
    /**
     * ic_reward_tip at 0x7f08028b sits four above ic_mtrl_chip_close_circle at 0x7f080286, so this
     * run of ic_ names also has gaps. Only the order by name holds.
     */
    public static final int ic_reward_tip = 0x7f08028b;
    public static final int ic_stat_name = 0x7f08028f;
    public static final int icon_transl = 0x7f080294;
    /**
     * The IDs jump from 0x7f080294 for icon_transl to 0x7f08038f here, a step of 0xfb, or 251,
     * which is the widest in this part of the list.
     */
    public static final int lightgreen = 0x7f08038f;
    public static final int ltgray = 0x7f080396;
    public static final int magenta = 0x7f08039f;
    public static final int material_cursor_drawable = 0x7f0803a0;
    public static final int material_ic_calendar_black_24dp = 0x7f0803a1;
    public static final int material_ic_clear_black_24dp = 0x7f0803a2;
    public static final int material_ic_edit_black_24dp = 0x7f0803a3;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803a4;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803a5;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803a6;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803a7;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0803a8;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0803a9;
    public static final int mtrl_dialog_background = 0x7f0803aa;
    public static final int mtrl_dropdown_arrow = 0x7f0803ab;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0803ac;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0803ad;
    public static final int mtrl_ic_cancel = 0x7f0803ae;
    public static final int mtrl_ic_error = 0x7f0803af;
    public static final int mtrl_popupmenu_background = 0x7f0803b1;
    public static final int mtrl_tabs_default_indicator = 0x7f0803b3;
    public static final int navigation_empty_icon = 0x7f0803ba;
    public static final int notification_action_background = 0x7f0803bb;
    public static final int notification_bg = 0x7f0803bc;
    public static final int notification_bg_low = 0x7f0803bd;
    public static final int notification_bg_low_normal = 0x7f0803be;
    public static final int notification_bg_low_pressed = 0x7f0803bf;
    public static final int notification_bg_normal = 0x7f0803c0;
    public static final int notification_bg_normal_pressed = 0x7f0803c1;
    public static final int notification_icon_background = 0x7f0803c3;
    public static final int notification_template_icon_bg = 0x7f0803c4;
    public static final int notification_template_icon_low_bg = 0x7f0803c5;
    public static final int notification_tile_bg = 0x7f0803c6;
    public static final int notify_panel_notification_icon_bg = 0x7f0803c7;
    /**
     * red takes 0x7f0804fd after 0x7f0803c7 above. Both keep the 0x7f08 high half, and only the
     * low 16 bits carry the wide jump.
     */
    public static final int red = 0x7f0804fd;
    public static final int reward_video_tips_bg = 0x7f080501;
    public static final int reward_video_tips_ret_bg = 0x7f080502;
    /**
     * test_custom_background at 0x7f08051c is a constant like the rest. Reading it costs nothing
     * at run time, and it is a plain int whether or not any code uses it.
     */
    public static final int test_custom_background = 0x7f08051c;
    public static final int tooltip_frame_dark = 0x7f08051f;
    public static final int tooltip_frame_light = 0x7f080520;
    public static final int transparent = 0x7f080521;
    public static final int white = 0x7f0805c8;
    /**
     * yello and yellow are separate names with separate IDs, 0x7f0805cd and 0x7f0805ce. Each name
     * keeps its own value, so swapping one name for the other in code changes which drawable is
     * loaded.
     */
    public static final int yello = 0x7f0805cd;
    /**
     * This is the highest ID in the class. Because the order holds all the way down, any value
     * above 0x7f0805ce with the same 0x7f08 high half has no field here.
     */
    public static final int yellow = 0x7f0805ce;
}
