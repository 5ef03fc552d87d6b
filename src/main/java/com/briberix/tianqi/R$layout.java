/*
 * Gives every layout a named int constant, one public static final field per layout, so Java code
 * can pick a layout by field instead of by raw number. The class has no methods, no instance state
 * and no call order to respect; it is read only through its static fields. Every value shown has
 * the upper half 0x7f0c, and the ids climb as the names go down the list, which follows the names
 * in character-code order. The names mix widget-library layouts, app screens and dialogs, and long
 * runs that share a qtcom_briberix_tainqi_ prefix and differ only in their trailing parts.
 */
package com.briberix.tianqi;

// Layout resource ids.
public final class R$layout {
  /**
   * Each id follows the Android package/type/entry layout: 0x7f0c0000 splits into the top byte
   * 0x7f, the byte 0x0c that every field in this table shares, and entry 0x0000, so this is entry
   * 0. It comes first because '_' (0x5F) sorts below every lowercase letter ('a' is 0x61), which
   * puts all _xpopup_ names ahead of the abc_ names.
   */
  public static final int _xpopup_adapter_text=0x7f0c0000;

  /**
   * A name that only extends another sorts right after it, so _xpopup_adapter_text_match takes the
   * next id, entry 1. Each field has a constant initializer, so javac copies the number into every
   * class that reads it; a class compiled against an older value keeps that old number until it is
   * itself recompiled.
   */
  public static final int _xpopup_adapter_text_match=0x7f0c0001;

  /**
   * Within the _xpopup_ run each id is the previous one plus one, from entry 0 to entry 16 at
   * _xpopup_position_popup_view, 17 fields in all. Here adapter gives way to attach because at the
   * second letter 'd' (0x64) is below 't' (0x74).
   */
  public static final int _xpopup_attach_impl_list=0x7f0c0002;

  /**
   * _xpopup_attach_popup_view (entry 3) follows _xpopup_attach_impl_list because at their first
   * differing character 'p' (0x70) is above 'i' (0x69); name length plays no part in the order.
   */
  public static final int _xpopup_attach_popup_view=0x7f0c0003;

  /**
   * None of the ids in this class is 0, since each carries 0x7f in its top byte, so 0, which
   * Android uses to mean no resource, cannot collide with any of them and can mark "no layout
   * chosen" in code that stores one of these values.
   */
  public static final int _xpopup_bottom_impl_list=0x7f0c0004;

  public static final int _xpopup_bottom_popup_view=0x7f0c0005;

  /**
   * 'bubble' sorts after 'bottom' because 'u' (0x75) is above 'o' (0x6F), so
   * _xpopup_bubble_attach_popup_view takes entry 6 after the two bottom names at entries 4 and 5.
   */
  public static final int _xpopup_bubble_attach_popup_view=0x7f0c0006;

  /**
   * The three _xpopup_center_impl_ names order as confirm, list, loading: 'c' before 'l', then 'i'
   * (0x69) before 'o' (0x6F). They take entries 7, 8 and 9.
   */
  public static final int _xpopup_center_impl_confirm=0x7f0c0007;

  public static final int _xpopup_center_impl_list=0x7f0c0008;

  public static final int _xpopup_center_impl_loading=0x7f0c0009;

  /**
   * The low digits are hexadecimal: entry 10 is written 0x7f0c000a, not 0x7f0c0010. Reading the
   * tail as decimal would land on 0x7f0c0010, which is _xpopup_position_popup_view, entry 16.
   */
  public static final int _xpopup_center_popup_view=0x7f0c000a;

  /**
   * 'd' after 'c' puts _xpopup_divider at entry 11 (0x000b), and 'i' (0x69) below 'r' (0x72) keeps
   * it ahead of _xpopup_drawer_popup_view at entry 12 (0x000c).
   */
  public static final int _xpopup_divider=0x7f0c000b;

  public static final int _xpopup_drawer_popup_view=0x7f0c000c;

  public static final int _xpopup_fullscreen_popup_view=0x7f0c000d;

  /**
   * _xpopup_image_viewer_popup_view (0x000e) and _xpopup_partshadow_popup_view (0x000f) use the
   * last single-digit entries; the next id rolls over to 0x0010.
   */
  public static final int _xpopup_image_viewer_popup_view=0x7f0c000e;

  public static final int _xpopup_partshadow_popup_view=0x7f0c000f;

  /**
   * The last _xpopup_ field, entry 16; 'partshadow' sorts before 'position' because 'a' (0x61) is
   * below 'o' (0x6F) at the second letter.
   */
  public static final int _xpopup_position_popup_view=0x7f0c0010;

  /**
   * The abc_ run holds 28 fields, from 0x0011 (entry 17) to 0x002c (entry 44), each one above the
   * previous. abc_action_bar_title_item opens it as the first name starting with a letter.
   */
  public static final int abc_action_bar_title_item=0x7f0c0011;

  public static final int abc_action_bar_up_container=0x7f0c0012;

  /**
   * abc_action_menu_item_layout precedes abc_action_menu_layout because 'i' (0x69) is below 'l'
   * (0x6C); only the first differing character decides, however long the names are.
   */
  public static final int abc_action_menu_item_layout=0x7f0c0013;

  public static final int abc_action_menu_layout=0x7f0c0014;

  public static final int abc_action_mode_bar=0x7f0c0015;

  /**
   * abc_action_mode_close_item_material follows abc_action_mode_bar on 'c' above 'b', taking entry
   * 22 (0x0016).
   */
  public static final int abc_action_mode_close_item_material=0x7f0c0016;

  /**
   * abc_activity_chooser_view and its _list_item extension come after every abc_action_ name,
   * since at the fifth character 'o' (0x6F) in 'action' is below 'v' (0x76) in 'activity'.
   */
  public static final int abc_activity_chooser_view=0x7f0c0017;

  public static final int abc_activity_chooser_view_list_item=0x7f0c0018;

  /**
   * The three abc_alert_dialog_ names order as button_bar, material, title ('b' < 'm' < 't') and
   * take entries 25, 26 and 27, written 0x0019, 0x001a and 0x001b.
   */
  public static final int abc_alert_dialog_button_bar_material=0x7f0c0019;

  public static final int abc_alert_dialog_material=0x7f0c001a;

  public static final int abc_alert_dialog_title_material=0x7f0c001b;

  /**
   * abc_cascading_menu_item_layout, abc_dialog_title_material and abc_expanded_menu_layout take
   * entries 28, 29 and 30 (0x001c to 0x001e), one per leading letter c, d, e.
   */
  public static final int abc_cascading_menu_item_layout=0x7f0c001c;

  public static final int abc_dialog_title_material=0x7f0c001d;

  public static final int abc_expanded_menu_layout=0x7f0c001e;

  /**
   * The four abc_list_menu_item_ layouts run checkbox, icon, layout, radio at 0x001f to 0x0022.
   * 0x001f is entry 31 and 0x0020 is entry 32: the second hex digit rolls over, with no id
   * skipped.
   */
  public static final int abc_list_menu_item_checkbox=0x7f0c001f;

  public static final int abc_list_menu_item_icon=0x7f0c0020;

  public static final int abc_list_menu_item_layout=0x7f0c0021;

  public static final int abc_list_menu_item_radio=0x7f0c0022;

  /**
   * abc_popup_menu_header_item_layout sorts before abc_popup_menu_item_layout on 'h' (0x68) below
   * 'i' (0x69), entries 35 and 36.
   */
  public static final int abc_popup_menu_header_item_layout=0x7f0c0023;

  public static final int abc_popup_menu_item_layout=0x7f0c0024;

  /**
   * abc_screen_content_include, _simple, _simple_overlay_action_mode and _toolbar take entries 37
   * to 40 (0x0025 to 0x0028); the longer simple_ name sits right after abc_screen_simple by the
   * prefix rule.
   */
  public static final int abc_screen_content_include=0x7f0c0025;

  public static final int abc_screen_simple=0x7f0c0026;

  public static final int abc_screen_simple_overlay_action_mode=0x7f0c0027;

  public static final int abc_screen_toolbar=0x7f0c0028;

  /**
   * abc_search_dropdown_item_icons_2line precedes abc_search_view ('d' < 'v'); the digit inside
   * the longer name plays no part since the two names differ earlier.
   */
  public static final int abc_search_dropdown_item_icons_2line=0x7f0c0029;

  public static final int abc_search_view=0x7f0c002a;

  public static final int abc_select_dialog_material=0x7f0c002b;

  /**
   * abc_tooltip closes the abc_ run at entry 44 (0x002c); 'abc_t' follows 'abc_s' since 't' is
   * above 's'.
   */
  public static final int abc_tooltip=0x7f0c002c;

  /**
   * abc_ sorts ahead of activity_ because at the second character 'b' (0x62) is below 'c' (0x63).
   * The activity_ run spans 14 fields, 0x002d to 0x003a (entries 45 to 58), each id one above the
   * last.
   */
  public static final int activity_add_city=0x7f0c002d;

  /**
   * activity_area_conversion follows activity_add_city because 'r' (0x72) is above 'd' (0x64) at
   * the second letter after the prefix.
   */
  public static final int activity_area_conversion=0x7f0c002e;

  /**
   * activity_city_manager precedes activity_contact_customer_service on 'i' (0x69) below 'o'
   * (0x6F).
   */
  public static final int activity_city_manager=0x7f0c002f;

  public static final int activity_contact_customer_service=0x7f0c0030;

  /**
   * activity_day_weather is entry 49 (0x0031); fragment_day_weather further down is entry 98
   * (0x0062). Both are plain ints, so passing one where the other is meant still compiles; only
   * the field name tells them apart.
   */
  public static final int activity_day_weather=0x7f0c0031;

  public static final int activity_festivals=0x7f0c0032;

  public static final int activity_length_conversion=0x7f0c0033;

  /**
   * activity_main is entry 52 (0x0034). Being a compile-time constant, it can serve as a case
   * label in a switch over layout ids, which a field assigned at run time could not.
   */
  public static final int activity_main=0x7f0c0034;

  public static final int activity_personal_center=0x7f0c0035;

  public static final int activity_splash=0x7f0c0036;

  public static final int activity_today_history=0x7f0c0037;

  /**
   * activity_volume_conversion, activity_web_view and activity_weight_conversion take entries 56,
   * 57 and 58; 'web' comes before 'weight' because 'b' (0x62) is below 'i' (0x69).
   */
  public static final int activity_volume_conversion=0x7f0c0038;

  public static final int activity_web_view=0x7f0c0039;

  public static final int activity_weight_conversion=0x7f0c003a;

  /**
   * applog_activity_simulate (entry 59, 0x003b) comes after the activity_ run because at the
   * second character 'p' (0x70) is above 'c' (0x63).
   */
  public static final int applog_activity_simulate=0x7f0c003b;

  /**
   * The field at 0x7f0c003c, entry 60, sorts between applog_ and browser_ on its leading 'b'
   * followed by 'a'.
   */
  public static final int baidu_mobads_notification_layout=0x7f0c003c;

  /**
   * browser_actions_context_menu_page precedes _row on 'p' below 'r', taking entries 61 and 62.
   */
  public static final int browser_actions_context_menu_page=0x7f0c003d;

  public static final int browser_actions_context_menu_row=0x7f0c003e;

  /**
   * brvah_quick_view_load_more (entry 63) follows the browser_ names because at the third
   * character 'v' (0x76) is above 'o' (0x6F).
   */
  public static final int brvah_quick_view_load_more=0x7f0c003f;

  /**
   * common_remind_list_item_holiday takes 0x0040, entry 64, where the second hex digit of the
   * entry rolls from 3 to 4.
   */
  public static final int common_remind_list_item_holiday=0x7f0c0040;

  /**
   * custom_dialog and custom_tab take entries 65 and 66; 'custom' sorts after 'common' since 'u'
   * (0x75) is above 'o' (0x6F).
   */
  public static final int custom_dialog=0x7f0c0041;

  public static final int custom_tab=0x7f0c0042;

  /**
   * The design_ run holds 15 fields, 0x0043 (entry 67) through 0x0051 (entry 81), each one above
   * the previous.
   */
  public static final int design_bottom_navigation_item=0x7f0c0043;

  public static final int design_bottom_sheet_dialog=0x7f0c0044;

  /**
   * design_layout_snackbar and its _include extension sit at entries 69 and 70;
   * mtrl_layout_snackbar further down is a separate id, 0x0157, so the two are never
   * interchangeable by value.
   */
  public static final int design_layout_snackbar=0x7f0c0045;

  public static final int design_layout_snackbar_include=0x7f0c0046;

  public static final int design_layout_tab_icon=0x7f0c0047;

  public static final int design_layout_tab_text=0x7f0c0048;

  /**
   * design_menu_item_action_area precedes every design_navigation_ name because 'm' is below 'n'.
   */
  public static final int design_menu_item_action_area=0x7f0c0049;

  /**
   * design_navigation_item and its header, separator and subheader variants come before
   * design_navigation_menu since 'i' (0x69) is below 'm' (0x6D); design_navigation_menu_item then
   * follows its own prefix.
   */
  public static final int design_navigation_item=0x7f0c004a;

  public static final int design_navigation_item_header=0x7f0c004b;

  public static final int design_navigation_item_separator=0x7f0c004c;

  public static final int design_navigation_item_subheader=0x7f0c004d;

  public static final int design_navigation_menu=0x7f0c004e;

  public static final int design_navigation_menu_item=0x7f0c004f;

  /**
   * design_text_input_end_icon and _start_icon close the design_ run on 'e' below 's', entries 80
   * and 81.
   */
  public static final int design_text_input_end_icon=0x7f0c0050;

  public static final int design_text_input_start_icon=0x7f0c0051;

  /**
   * design_ sorts ahead of dialog_ on 'e' (0x65) below 'i' (0x69). The dialog_ run holds 10
   * fields, 0x0052 to 0x005b (entries 82 to 91).
   */
  public static final int dialog_date_selection=0x7f0c0052;

  /**
   * The four dialog_first_install_permission_ layouts order as new, splash, splash_two, two: 'n' <
   * 's' < 't', and splash_two extends splash so it follows directly, giving 0x0053 to 0x0056.
   */
  public static final int dialog_first_install_permission_new=0x7f0c0053;

  public static final int dialog_first_install_permission_splash=0x7f0c0054;

  public static final int dialog_first_install_permission_splash_two=0x7f0c0055;

  public static final int dialog_first_install_permission_two=0x7f0c0056;

  public static final int dialog_loading=0x7f0c0057;

  /**
   * dialog_permission_repair_qlj, dialog_shenghuozhinan, dialog_user_permission and dialog_vip
   * follow each other on their first letters p, s, u, v, entries 88 to 91.
   */
  public static final int dialog_permission_repair_qlj=0x7f0c0058;

  public static final int dialog_shenghuozhinan=0x7f0c0059;

  public static final int dialog_user_permission=0x7f0c005a;

  public static final int dialog_vip=0x7f0c005b;

  /**
   * fortune_select_constellation (entry 92) sits between dialog_ and the fragment names because
   * 'o' (0x6F) is below 'r' (0x72) at the second character.
   */
  public static final int fortune_select_constellation=0x7f0c005c;

  /**
   * fragemnt_my, spelled as it stands, takes entry 93 (0x005d) ahead of every fragment_ name
   * because at the fifth character 'e' (0x65) is below 'm' (0x6D).
   */
  public static final int fragemnt_my=0x7f0c005d;

  /**
   * The fragment_ run holds 9 fields, 0x005e to 0x0066 (entries 94 to 102).
   */
  public static final int fragment_alert_dialog=0x7f0c005e;

  public static final int fragment_almanac=0x7f0c005f;

  public static final int fragment_calculate=0x7f0c0060;

  public static final int fragment_calendar=0x7f0c0061;

  public static final int fragment_day_weather=0x7f0c0062;

  public static final int fragment_fortune=0x7f0c0063;

  public static final int fragment_home_tool=0x7f0c0064;

  /**
   * fragment_item_weather (entry 101) and fragment_weather (entry 102) share the suffix but differ
   * at the first letter after the prefix, 'i' below 'w'.
   */
  public static final int fragment_item_weather=0x7f0c0065;

  public static final int fragment_weather=0x7f0c0066;

  /**
   * group_adapter_default_empty_view is entry 103 (0x0067), alone under its 'g'.
   */
  public static final int group_adapter_default_empty_view=0x7f0c0067;

  /**
   * The item_ run holds 14 fields, 0x0068 to 0x0075 (entries 104 to 117), each one above the last.
   */
  public static final int item_city_manager=0x7f0c0068;

  /**
   * item_forecast, item_forecast15 and item_forecast30 show the prefix rule and digit order
   * together: the bare name first, then '1' (0x31) before '3' (0x33), giving 0x0069, 0x006a and
   * 0x006b.
   */
  public static final int item_forecast=0x7f0c0069;

  public static final int item_forecast15=0x7f0c006a;

  public static final int item_forecast30=0x7f0c006b;

  /**
   * item_fortune_constellation, _des and _explain follow one another on 'c' < 'd' < 'e', entries
   * 108 to 110.
   */
  public static final int item_fortune_constellation=0x7f0c006c;

  public static final int item_fortune_des=0x7f0c006d;

  public static final int item_fortune_explain=0x7f0c006e;

  public static final int item_help_question=0x7f0c006f;

  /**
   * item_ipmac (entry 112) comes before item_personal_center on 'i' below 'p'; item_port_number
   * then follows item_personal_center on 'o' above 'e'.
   */
  public static final int item_ipmac=0x7f0c0070;

  public static final int item_personal_center=0x7f0c0071;

  public static final int item_port_number=0x7f0c0072;

  public static final int item_searching=0x7f0c0073;

  public static final int item_top_city=0x7f0c0074;

  public static final int item_warning=0x7f0c0075;

  /**
   * The ksad_ run is the longest single-prefix run here: 176 fields from 0x0076 (entry 118) to
   * 0x0125 (entry 293), each one above the last. It follows item_ because 'k' is above 'i'.
   */
  public static final int ksad_activity_ad_land_page=0x7f0c0076;

  /**
   * ksad_activity_ad_video_webview precedes ksad_activity_ad_webview on 'v' (0x76) below 'w'
   * (0x77).
   */
  public static final int ksad_activity_ad_video_webview=0x7f0c0077;

  public static final int ksad_activity_ad_webview=0x7f0c0078;

  public static final int ksad_activity_apk_info_landscape=0x7f0c0079;

  public static final int ksad_activity_feed_download=0x7f0c007a;

  /**
   * The three ksad_activity_fullscreen_ names order as native, tk, video_legacy ('n' < 't' < 'v'),
   * entries 123 to 125.
   */
  public static final int ksad_activity_fullscreen_native=0x7f0c007b;

  public static final int ksad_activity_fullscreen_tk=0x7f0c007c;

  public static final int ksad_activity_fullscreen_video_legacy=0x7f0c007d;

  /**
   * ksad_activity_land_page_horizontal (0x007e) comes before ksad_activity_landpage (0x007f)
   * because '_' (0x5F) is below 'p' (0x70) at the fifth letter of the word.
   */
  public static final int ksad_activity_land_page_horizontal=0x7f0c007e;

  public static final int ksad_activity_landpage=0x7f0c007f;

  public static final int ksad_activity_playable=0x7f0c0080;

  public static final int ksad_activity_preview_topbar=0x7f0c0081;

  /**
   * ksad_activity_reward_neo, its _native extension, _preview and _video_legacy run 0x0082 to
   * 0x0085; 'neo' < 'preview' < 'video' on their first letters.
   */
  public static final int ksad_activity_reward_neo=0x7f0c0082;

  public static final int ksad_activity_reward_neo_native=0x7f0c0083;

  public static final int ksad_activity_reward_preview=0x7f0c0084;

  public static final int ksad_activity_reward_video_legacy=0x7f0c0085;

  public static final int ksad_activity_simple_ad_webview=0x7f0c0086;

  public static final int ksad_activity_title_bar=0x7f0c0087;

  /**
   * Every ksad_activity_ name comes before ksad_ad_ because at the seventh character 'c' (0x63) is
   * below 'd' (0x64). ksad_ad_land_page_native (0x0088) also precedes ksad_ad_landingpage_layout
   * (0x0089), since '_' (0x5F) is below 'i'.
   */
  public static final int ksad_ad_land_page_native=0x7f0c0088;

  public static final int ksad_ad_landingpage_layout=0x7f0c0089;

  public static final int ksad_ad_web_card_layout=0x7f0c008a;

  /**
   * ksad_app_score follows the ksad_ad_ names on 'p' above 'd'; ksad_author_icon then precedes
   * ksad_auto_close on 'h' (0x68) below 'o' (0x6F).
   */
  public static final int ksad_app_score=0x7f0c008b;

  public static final int ksad_author_icon=0x7f0c008c;

  public static final int ksad_auto_close=0x7f0c008d;

  /**
   * ksad_banner_base, _item and _item_land take entries 142 to 144; the _land extension comes
   * straight after the name it extends.
   */
  public static final int ksad_banner_base=0x7f0c008e;

  public static final int ksad_banner_item=0x7f0c008f;

  public static final int ksad_banner_item_land=0x7f0c0090;

  public static final int ksad_card_tips=0x7f0c0091;

  public static final int ksad_common_app_card=0x7f0c0092;

  public static final int ksad_common_app_card_land=0x7f0c0093;

  /**
   * ksad_content_alliance_toast, _2 and _light take entries 148 to 150; after the bare name, the
   * digit '2' (0x32) sorts below every letter.
   */
  public static final int ksad_content_alliance_toast=0x7f0c0094;

  public static final int ksad_content_alliance_toast_2=0x7f0c0095;

  public static final int ksad_content_alliance_toast_light=0x7f0c0096;

  /**
   * ksad_datail_webview_container, used as spelled, precedes ksad_detail_webview because 'a' is
   * below 'e' at the second letter of the word.
   */
  public static final int ksad_datail_webview_container=0x7f0c0097;

  public static final int ksad_detail_webview=0x7f0c0098;

  public static final int ksad_download_dialog_layout=0x7f0c0099;

  /**
   * The ksad_download_progress_ names order as bar, biserial_layout, layout, novel_layout: 'a' <
   * 'i' inside 'ba'/'bi', then 'b' < 'l' < 'n', entries 154 to 157.
   */
  public static final int ksad_download_progress_bar=0x7f0c009a;

  public static final int ksad_download_progress_biserial_layout=0x7f0c009b;

  public static final int ksad_download_progress_layout=0x7f0c009c;

  public static final int ksad_download_progress_novel_layout=0x7f0c009d;

  /**
   * The ksad_draw_ names run from 0x009e to 0x00a9; actionbar_ names lead because 'a' is the
   * lowest first letter after the prefix.
   */
  public static final int ksad_draw_actionbar_live_base=0x7f0c009e;

  public static final int ksad_draw_actionbar_live_shop=0x7f0c009f;

  public static final int ksad_draw_ad_live_layout=0x7f0c00a0;

  public static final int ksad_draw_author_end_icon=0x7f0c00a1;

  public static final int ksad_draw_author_icon=0x7f0c00a2;

  public static final int ksad_draw_card_app=0x7f0c00a3;

  public static final int ksad_draw_card_h5=0x7f0c00a4;

  public static final int ksad_draw_download_bar=0x7f0c00a5;

  public static final int ksad_draw_layout=0x7f0c00a6;

  public static final int ksad_draw_live_end_card=0x7f0c00a7;

  public static final int ksad_draw_tk_layout=0x7f0c00a8;

  public static final int ksad_draw_video_tailframe=0x7f0c00a9;

  /**
   * ksad_endcard_close_view (entry 170) sits between the draw_ and feed_ names on 'e' between 'd'
   * and 'f'.
   */
  public static final int ksad_endcard_close_view=0x7f0c00aa;

  public static final int ksad_feed_app_download=0x7f0c00ab;

  public static final int ksad_feed_app_download_novel=0x7f0c00ac;

  /**
   * ksad_feed_biserial_image precedes ksad_feed_biserial_video on 'i' below 'v'; the same
   * image-before-video pattern repeats for the novel_regular_ and text_above_ pairs.
   */
  public static final int ksad_feed_biserial_image=0x7f0c00ad;

  public static final int ksad_feed_biserial_video=0x7f0c00ae;

  public static final int ksad_feed_label_dislike=0x7f0c00af;

  public static final int ksad_feed_novel_regular_image=0x7f0c00b0;

  public static final int ksad_feed_novel_regular_video=0x7f0c00b1;

  public static final int ksad_feed_open_biserial_h5=0x7f0c00b2;

  public static final int ksad_feed_open_h5=0x7f0c00b3;

  public static final int ksad_feed_shake=0x7f0c00b4;

  /**
   * ksad_feed_text_above_group_image (0x00b5) precedes ksad_feed_text_above_image because 'g'
   * (0x67) is below 'i' (0x69).
   */
  public static final int ksad_feed_text_above_group_image=0x7f0c00b5;

  public static final int ksad_feed_text_above_image=0x7f0c00b6;

  public static final int ksad_feed_text_above_video=0x7f0c00b7;

  public static final int ksad_feed_text_below_image=0x7f0c00b8;

  public static final int ksad_feed_text_below_video=0x7f0c00b9;

  public static final int ksad_feed_text_immerse_image=0x7f0c00ba;

  public static final int ksad_feed_text_left_image=0x7f0c00bb;

  public static final int ksad_feed_text_right_image=0x7f0c00bc;

  /**
   * ksad_feed_tkview, ksad_feed_video and ksad_feed_video_palyer_controller take 0x00bd to 0x00bf;
   * the longer video name follows its prefix.
   */
  public static final int ksad_feed_tkview=0x7f0c00bd;

  public static final int ksad_feed_video=0x7f0c00be;

  public static final int ksad_feed_video_palyer_controller=0x7f0c00bf;

  public static final int ksad_feed_webview=0x7f0c00c0;

  /**
   * ksad_fullscreen_detail_top_toolbar and _end_top_toolbar take entries 193 and 194 on 'd' below
   * 'e'.
   */
  public static final int ksad_fullscreen_detail_top_toolbar=0x7f0c00c1;

  public static final int ksad_fullscreen_end_top_toolbar=0x7f0c00c2;

  public static final int ksad_hand_slide=0x7f0c00c3;

  public static final int ksad_image_player_sweep=0x7f0c00c4;

  /**
   * ksad_install_dialog, ksad_install_tips and ksad_install_tips_bottom take 0x00c5 to 0x00c7,
   * ordered by 'd' < 't' and then the prefix rule.
   */
  public static final int ksad_install_dialog=0x7f0c00c5;

  public static final int ksad_install_tips=0x7f0c00c6;

  public static final int ksad_install_tips_bottom=0x7f0c00c7;

  /**
   * The ksad_interstitial_ names start with the bare ksad_interstitial at 0x00c8, entry 200,
   * before any of its extensions.
   */
  public static final int ksad_interstitial=0x7f0c00c8;

  public static final int ksad_interstitial_aggregate_manual_tips=0x7f0c00c9;

  public static final int ksad_interstitial_download=0x7f0c00ca;

  public static final int ksad_interstitial_exit_intercept_dialog=0x7f0c00cb;

  public static final int ksad_interstitial_left_slide_to_next=0x7f0c00cc;

  public static final int ksad_interstitial_multi_ad=0x7f0c00cd;

  /**
   * ksad_interstitial_native, _native_above and _native_element take 0x00ce to 0x00d0; 'above'
   * precedes 'element' on 'a' below 'e'.
   */
  public static final int ksad_interstitial_native=0x7f0c00ce;

  public static final int ksad_interstitial_native_above=0x7f0c00cf;

  public static final int ksad_interstitial_native_element=0x7f0c00d0;

  public static final int ksad_interstitial_right_slide_to_return=0x7f0c00d1;

  public static final int ksad_interstitial_toast_layout=0x7f0c00d2;

  public static final int ksad_layout_splash_slideview=0x7f0c00d3;

  /**
   * ksad_live_origin_dialog precedes the three ksad_live_subscribe_ names on 'o' below 's'; among
   * those, card < dialog < end_dialog.
   */
  public static final int ksad_live_origin_dialog=0x7f0c00d4;

  public static final int ksad_live_subscribe_card=0x7f0c00d5;

  public static final int ksad_live_subscribe_dialog=0x7f0c00d6;

  public static final int ksad_live_subscribe_end_dialog=0x7f0c00d7;

  public static final int ksad_logo_layout=0x7f0c00d8;

  public static final int ksad_native_live_layout=0x7f0c00d9;

  public static final int ksad_native_rotate_layout=0x7f0c00da;

  public static final int ksad_native_video_layout=0x7f0c00db;

  public static final int ksad_no_title_common_dialog_content_layout=0x7f0c00dc;

  /**
   * The three ksad_notification_download_ names take 0x00dd to 0x00df; progress_with_control comes
   * before progress_without_control because '_' (0x5F) is below 'o' (0x6F).
   */
  public static final int ksad_notification_download_completed=0x7f0c00dd;

  public static final int ksad_notification_download_progress_with_control=0x7f0c00de;

  public static final int ksad_notification_download_progress_without_control=0x7f0c00df;

  /**
   * ksad_play_card_default_info precedes the ksad_playable_ names because '_' (0x5F) is below 'a'
   * (0x61) right after 'play'.
   */
  public static final int ksad_play_card_default_info=0x7f0c00e0;

  public static final int ksad_playable_end_info=0x7f0c00e1;

  public static final int ksad_playable_pre_tips=0x7f0c00e2;

  public static final int ksad_promote_ad_click=0x7f0c00e3;

  public static final int ksad_push_ad_container=0x7f0c00e4;

  /**
   * The ksad_reward_ names run from 0x00e5 to 0x00fd; actionbar_ entries lead, then apk_info_card
   * and its extensions, each extension right after its shorter prefix.
   */
  public static final int ksad_reward_actionbar_live_shop=0x7f0c00e5;

  public static final int ksad_reward_actionbar_origin_live_base=0x7f0c00e6;

  public static final int ksad_reward_apk_info_card=0x7f0c00e7;

  public static final int ksad_reward_apk_info_card_native=0x7f0c00e8;

  /**
   * ksad_reward_apk_info_card_tag_item precedes _tag_white_item on 'i' below 'w', entries 233 and
   * 234.
   */
  public static final int ksad_reward_apk_info_card_tag_item=0x7f0c00e9;

  public static final int ksad_reward_apk_info_card_tag_white_item=0x7f0c00ea;

  public static final int ksad_reward_coupon_dialog=0x7f0c00eb;

  public static final int ksad_reward_detail_top_toolbar=0x7f0c00ec;

  public static final int ksad_reward_end_top_toolbar=0x7f0c00ed;

  /**
   * ksad_reward_jinniu_dialog and ksad_reward_jinniu_end take entries 238 and 239 on 'd' below
   * 'e'.
   */
  public static final int ksad_reward_jinniu_dialog=0x7f0c00ee;

  public static final int ksad_reward_jinniu_end=0x7f0c00ef;

  public static final int ksad_reward_live_end_page=0x7f0c00f0;

  public static final int ksad_reward_live_end_page_landscape=0x7f0c00f1;

  /**
   * The ksad_reward_order_ names order as card, card_coupon, dialog, end_dialog, jinniu at 0x00f2
   * to 0x00f6.
   */
  public static final int ksad_reward_order_card=0x7f0c00f2;

  public static final int ksad_reward_order_card_coupon=0x7f0c00f3;

  public static final int ksad_reward_order_dialog=0x7f0c00f4;

  public static final int ksad_reward_order_end_dialog=0x7f0c00f5;

  public static final int ksad_reward_order_jinniu=0x7f0c00f6;

  public static final int ksad_reward_playend_native=0x7f0c00f7;

  public static final int ksad_reward_task_dialog_dash=0x7f0c00f8;

  public static final int ksad_reward_task_launch_app_dialog=0x7f0c00f9;

  /**
   * ksad_reward_task_step_item_checked precedes _unchecked on 'c' below 'u', entries 250 and 251.
   */
  public static final int ksad_reward_task_step_item_checked=0x7f0c00fa;

  public static final int ksad_reward_task_step_item_unchecked=0x7f0c00fb;

  public static final int ksad_reward_time_close_dialog=0x7f0c00fc;

  public static final int ksad_reward_video_area=0x7f0c00fd;

  /**
   * ksad_seconed_confirm_dialog_layout, used as spelled, takes entry 254 (0x00fe) after all
   * ksad_reward_ names on 's' above 'r'.
   */
  public static final int ksad_seconed_confirm_dialog_layout=0x7f0c00fe;

  /**
   * ksad_shake_center is entry 255 (0x00ff) and the next field is 0x0100, entry 256: the third hex
   * digit carries, still exactly one step.
   */
  public static final int ksad_shake_center=0x7f0c00ff;

  public static final int ksad_shake_tips_title=0x7f0c0100;

  public static final int ksad_skip_view=0x7f0c0101;

  /**
   * The ksad_splash_ names run 0x0102 to 0x010d; end_card_area and its _land extension sit
   * together, then rotate, screen, shake and slide layouts follow in letter order.
   */
  public static final int ksad_splash_action_native=0x7f0c0102;

  public static final int ksad_splash_bottom_view=0x7f0c0103;

  public static final int ksad_splash_end_card_area=0x7f0c0104;

  public static final int ksad_splash_end_card_area_land=0x7f0c0105;

  public static final int ksad_splash_end_card_native=0x7f0c0106;

  public static final int ksad_splash_rotate_combo_layout=0x7f0c0107;

  public static final int ksad_splash_rotate_layout=0x7f0c0108;

  public static final int ksad_splash_screen_layout=0x7f0c0109;

  public static final int ksad_splash_shake_combo_layout=0x7f0c010a;

  public static final int ksad_splash_shake_layout=0x7f0c010b;

  public static final int ksad_splash_slide_combo_layout=0x7f0c010c;

  public static final int ksad_splash_slidelayout=0x7f0c010d;

  /**
   * ksad_split_land_page and ksad_split_mini_video follow the splash_ names because 'i' (0x69) is
   * above 'a' (0x61) at the third letter of the word.
   */
  public static final int ksad_split_land_page=0x7f0c010e;

  public static final int ksad_split_mini_video=0x7f0c010f;

  public static final int ksad_tk_page=0x7f0c0110;

  public static final int ksad_toast_corner=0x7f0c0111;

  /**
   * The ksad_video_ names fill 0x0112 to 0x0124; action_bar_ precedes actionbar_ because '_'
   * (0x5F) is below 'b' (0x62).
   */
  public static final int ksad_video_action_bar_landscape_layout=0x7f0c0112;

  public static final int ksad_video_action_bar_portrait_layout=0x7f0c0113;

  public static final int ksad_video_actionbar_app_landscape=0x7f0c0114;

  public static final int ksad_video_actionbar_app_portrait=0x7f0c0115;

  public static final int ksad_video_actionbar_h5=0x7f0c0116;

  public static final int ksad_video_close_dialog=0x7f0c0117;

  public static final int ksad_video_close_extend_dialog=0x7f0c0118;

  public static final int ksad_video_play_bar_app_portrait_for_live=0x7f0c0119;

  /**
   * Among the ksad_video_tf_ names, every bar_ layout precedes every view_ layout ('b' < 'v'), and
   * within each the app_ and h5_ or landscape_ and portrait_ variants follow letter order.
   */
  public static final int ksad_video_tf_bar_app_landscape=0x7f0c011a;

  public static final int ksad_video_tf_bar_app_portrait_horizontal=0x7f0c011b;

  public static final int ksad_video_tf_bar_app_portrait_vertical=0x7f0c011c;

  public static final int ksad_video_tf_bar_h5_landscape=0x7f0c011d;

  public static final int ksad_video_tf_bar_h5_portrait_horizontal=0x7f0c011e;

  public static final int ksad_video_tf_bar_h5_portrait_vertical=0x7f0c011f;

  public static final int ksad_video_tf_view_landscape_horizontal=0x7f0c0120;

  public static final int ksad_video_tf_view_landscape_vertical=0x7f0c0121;

  public static final int ksad_video_tf_view_portrait_horizontal=0x7f0c0122;

  public static final int ksad_video_tf_view_portrait_vertical=0x7f0c0123;

  public static final int ksad_video_tk_dialog_layout=0x7f0c0124;

  /**
   * ksad_web_exit_intercept_content_layout closes the ksad_ run at entry 293 (0x0125).
   */
  public static final int ksad_web_exit_intercept_content_layout=0x7f0c0125;

  /**
   * layout_ follows ksad_ on 'l' above 'k'. The layout_ run holds 11 fields, 0x0126 to 0x0130
   * (entries 294 to 304).
   */
  public static final int layout_air_quality=0x7f0c0126;

  public static final int layout_air_quality_two=0x7f0c0127;

  /**
   * layout_forecast_15d, _30d and _hourly take entries 296 to 298; digits sort below letters, so
   * '1' (0x31) and '3' (0x33) come before 'h' (0x68).
   */
  public static final int layout_forecast_15d=0x7f0c0128;

  public static final int layout_forecast_30d=0x7f0c0129;

  public static final int layout_forecast_hourly=0x7f0c012a;

  public static final int layout_list_empty=0x7f0c012b;

  public static final int layout_list_error=0x7f0c012c;

  public static final int layout_per_guide_view=0x7f0c012d;

  public static final int layout_sun_moon=0x7f0c012e;

  public static final int layout_support=0x7f0c012f;

  public static final int layout_today_brief_info=0x7f0c0130;

  /**
   * list_item_today_history and its _activity extension take entries 305 and 306; list_ follows
   * layout_ on 'i' above 'a'.
   */
  public static final int list_item_today_history=0x7f0c0131;

  public static final int list_item_today_history_activity=0x7f0c0132;

  /**
   * live_init_progress_dialog (entry 307) follows list_ because 'v' (0x76) is above 's' (0x73) at
   * the third letter.
   */
  public static final int live_init_progress_dialog=0x7f0c0133;

  public static final int load_more=0x7f0c0134;

  /**
   * m3_alert_dialog and its _actions and _title layouts take entries 309 to 311; 'm3' precedes
   * 'material' since '3' (0x33) is below 'a' (0x61).
   */
  public static final int m3_alert_dialog=0x7f0c0135;

  public static final int m3_alert_dialog_actions=0x7f0c0136;

  public static final int m3_alert_dialog_title=0x7f0c0137;

  /**
   * The material_ run holds 14 fields, 0x0138 to 0x0145 (entries 312 to 325).
   */
  public static final int material_chip_input_combo=0x7f0c0138;

  public static final int material_clock_display=0x7f0c0139;

  public static final int material_clock_display_divider=0x7f0c013a;

  public static final int material_clock_period_toggle=0x7f0c013b;

  public static final int material_clock_period_toggle_land=0x7f0c013c;

  /**
   * material_clockface_textview and _view come after every material_clock_ name because '_' (0x5F)
   * is below 'f' (0x66) right after 'clock'.
   */
  public static final int material_clockface_textview=0x7f0c013d;

  public static final int material_clockface_view=0x7f0c013e;

  public static final int material_radial_view_group=0x7f0c013f;

  /**
   * material_textinput_timepicker precedes material_time_chip because 'e' (0x65) is below 'i'
   * (0x69) at the second letter of the word.
   */
  public static final int material_textinput_timepicker=0x7f0c0140;

  public static final int material_time_chip=0x7f0c0141;

  public static final int material_time_input=0x7f0c0142;

  public static final int material_timepicker=0x7f0c0143;

  public static final int material_timepicker_dialog=0x7f0c0144;

  public static final int material_timepicker_textinput_display=0x7f0c0145;

  /**
   * The field at 0x7f0c0146, entry 326, sorts between material_ and mtrl_ because 'o' (0x6F) lies
   * between 'a' and 't' at the second letter.
   */
  public static final int mobads_cutom_notification_layout=0x7f0c0146;

  /**
   * The mtrl_ run holds 29 fields, 0x0147 to 0x0163 (entries 327 to 355), each one above the last.
   */
  public static final int mtrl_alert_dialog=0x7f0c0147;

  public static final int mtrl_alert_dialog_actions=0x7f0c0148;

  public static final int mtrl_alert_dialog_title=0x7f0c0149;

  /**
   * mtrl_alert_select_dialog_item, _multichoice and _singlechoice follow one another on 'i' < 'm'
   * < 's', entries 330 to 332.
   */
  public static final int mtrl_alert_select_dialog_item=0x7f0c014a;

  public static final int mtrl_alert_select_dialog_multichoice=0x7f0c014b;

  public static final int mtrl_alert_select_dialog_singlechoice=0x7f0c014c;

  /**
   * mtrl_calendar_day and mtrl_calendar_day_of_week precede mtrl_calendar_days_of_week because '_'
   * (0x5F) is below 's' (0x73) right after 'day'.
   */
  public static final int mtrl_calendar_day=0x7f0c014d;

  public static final int mtrl_calendar_day_of_week=0x7f0c014e;

  public static final int mtrl_calendar_days_of_week=0x7f0c014f;

  public static final int mtrl_calendar_horizontal=0x7f0c0150;

  public static final int mtrl_calendar_month=0x7f0c0151;

  public static final int mtrl_calendar_month_labeled=0x7f0c0152;

  public static final int mtrl_calendar_month_navigation=0x7f0c0153;

  public static final int mtrl_calendar_months=0x7f0c0154;

  public static final int mtrl_calendar_vertical=0x7f0c0155;

  public static final int mtrl_calendar_year=0x7f0c0156;

  /**
   * mtrl_layout_snackbar is entry 343 (0x0157), separate from design_layout_snackbar at entry 69
   * (0x0045).
   */
  public static final int mtrl_layout_snackbar=0x7f0c0157;

  public static final int mtrl_layout_snackbar_include=0x7f0c0158;

  public static final int mtrl_navigation_rail_item=0x7f0c0159;

  /**
   * The mtrl_picker_ names run 0x015a to 0x0163; header_ variants sit together, and
   * text_input_date precedes text_input_date_range by the prefix rule.
   */
  public static final int mtrl_picker_actions=0x7f0c015a;

  public static final int mtrl_picker_dialog=0x7f0c015b;

  public static final int mtrl_picker_fullscreen=0x7f0c015c;

  public static final int mtrl_picker_header_dialog=0x7f0c015d;

  public static final int mtrl_picker_header_fullscreen=0x7f0c015e;

  public static final int mtrl_picker_header_selection_text=0x7f0c015f;

  public static final int mtrl_picker_header_title_text=0x7f0c0160;

  public static final int mtrl_picker_header_toggle=0x7f0c0161;

  public static final int mtrl_picker_text_input_date=0x7f0c0162;

  public static final int mtrl_picker_text_input_date_range=0x7f0c0163;

  /**
   * new_app_widget is entry 356 (0x0164), between the mtrl_ and notification_ runs on its leading
   * 'n' followed by 'e'.
   */
  public static final int new_app_widget=0x7f0c0164;

  /**
   * The notification_ run holds 15 fields, 0x0165 to 0x0173 (entries 357 to 371);
   * notification_action_tombstone follows notification_action by the prefix rule.
   */
  public static final int notification_action=0x7f0c0165;

  public static final int notification_action_tombstone=0x7f0c0166;

  public static final int notification_media_action=0x7f0c0167;

  public static final int notification_media_cancel_action=0x7f0c0168;

  /**
   * notification_template_big_media and its _custom, _narrow and _narrow_custom variants take
   * entries 361 to 364; each extension follows its shorter prefix.
   */
  public static final int notification_template_big_media=0x7f0c0169;

  public static final int notification_template_big_media_custom=0x7f0c016a;

  public static final int notification_template_big_media_narrow=0x7f0c016b;

  public static final int notification_template_big_media_narrow_custom=0x7f0c016c;

  public static final int notification_template_custom_big=0x7f0c016d;

  public static final int notification_template_icon_group=0x7f0c016e;

  public static final int notification_template_lines_media=0x7f0c016f;

  public static final int notification_template_media=0x7f0c0170;

  public static final int notification_template_media_custom=0x7f0c0171;

  /**
   * notification_template_part_chronometer precedes _part_time on 'c' below 't', closing the
   * notification_ run at entry 371.
   */
  public static final int notification_template_part_chronometer=0x7f0c0172;

  public static final int notification_template_part_time=0x7f0c0173;

  /**
   * permission_description_popup is entry 372 (0x0174), ahead of popup_ because 'e' (0x65) is
   * below 'o' (0x6F).
   */
  public static final int permission_description_popup=0x7f0c0174;

  public static final int popup_exit_dialog=0x7f0c0175;

  public static final int popup_inputpassword_dialog=0x7f0c0176;

  /**
   * popupwindow_menu follows popup_exit_dialog and popup_inputpassword_dialog because '_' (0x5F)
   * is below 'w' (0x77) right after 'popup'.
   */
  public static final int popupwindow_menu=0x7f0c0177;

    public static final int popupwindow_menu_item=0x7f0c0178;

    /**
     * public_cancel_privacy_agreement and public_dialog_wifi_privacy_agreement take entries 377
     * and 378; public_ follows popup on 'u' above 'o'.
     */
    public static final int public_cancel_privacy_agreement=0x7f0c0179;

    public static final int public_dialog_wifi_privacy_agreement=0x7f0c017a;

    /**
     * The qtcom_briberix_tainqi_ names follow public_ on 'q' above 'p'. The 40 ejkqqc2 fields take
     * consecutive ids 0x017b to 0x01a2 (entries 379 to 418), ordered by the letters after the
     * group part.
     */
    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_akgqxhb33=0x7f0c017b;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_anagzz25=0x7f0c017c;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_briombb27=0x7f0c017d;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_cxpjkdb29=0x7f0c017e;

    public static final int qtcom_briberix_tainqi_ejkqqc2_activity_dgtrzib34=0x7f0c017f;

    /**
     * Inside a group the trailing part alone decides order: dgtrzib34 precedes dkrjox23 because
     * 'g' (0x67) is below 'k' (0x6B), whatever the digits at the end.
     */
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
     * The fbejbb1 group follows ejkqqc2 on 'f' above 'e'; its 40 fields take 0x01a3 to 0x01ca
     * (entries 419 to 458).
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
     * The hgbafi8 group, 40 fields at 0x01cb to 0x01f2 (entries 459 to 498), precedes hlvymd3
     * because 'g' is below 'l' at the second letter.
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
     * The hlvymd3 group holds 40 fields, 0x01f3 to 0x021a (entries 499 to 538), each one above the
     * last.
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
     * The ippvgv21 group holds 40 fields, 0x021b to 0x0242 (entries 539 to 578).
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

    public static final int qtcom_briberix_tainqi_ippvgv21_activity_zxinznb39=0x7f0c0242;

    /**
     * The ljcqubb27 group follows ippvgv21 on 'l' above 'i'; its fields run 0x030f to 0x0332,
     * entries 783 to 818, still rising with the names.
     */
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_bdczsv21 = 0x7f0c030f;
    public static final int qtcom_briberix_tainqi_ljcqubb27_activity_buismd3 = 0x7f0c0310;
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
     * The lpxujh7 group, 0x0333 to 0x035a (entries 819 to 858), follows ljcqubb27 because 'p'
     * (0x70) is above 'j' (0x6A).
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
     * The lxvmpz25 group holds 40 fields, 0x035b to 0x0382 (entries 859 to 898), after lpxujh7 on
     * 'x' above 'p'.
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
     * The mcfyro14 group holds 40 fields, 0x0383 to 0x03aa (entries 899 to 938).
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
     * The nqkqrt19 group holds 40 fields, 0x03ab to 0x03d2 (entries 939 to 978).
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
     * The octese4 names start at 0x03d3, entry 979, after nqkqrt19 on 'o' above 'n'.
     */
    public static final int qtcom_briberix_tainqi_octese4_activity_bthijn13 = 0x7f0c03d3;
    public static final int qtcom_briberix_tainqi_octese4_activity_bvflph7 = 0x7f0c03d4;
    public static final int qtcom_briberix_tainqi_octese4_activity_ctejscb28 = 0x7f0c03d5;
    public static final int qtcom_briberix_tainqi_octese4_activity_dlsolk10 = 0x7f0c03d6;
    public static final int qtcom_briberix_tainqi_octese4_activity_ekokolb37 = 0x7f0c03d7;
    public static final int qtcom_briberix_tainqi_octese4_activity_esttxl11 = 0x7f0c03d8;


    /**
     * The xnarudb29 names begin at 0x0571, entry 1393, and run one per field to 0x058a, entry
     * 1418.
     */
    public static final int qtcom_briberix_tainqi_xnarudb29_activity_kejbxa0 = 0x7f0c0571;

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

    public static final int qtcom_briberix_tainqi_xnarudb29_activity_zuszxnb39 = 0x7f0c058a;

    /**
     * The yajgop15 group holds 40 fields, 0x058b to 0x05b2 (entries 1419 to 1458), after xnarudb29
     * on 'y' above 'x'.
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
     * The yeipwn13 group holds 40 fields, 0x05b3 to 0x05da (entries 1459 to 1498), after yajgop15
     * on 'e' above 'a'.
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
     * The yodisa0 group holds 40 fields, 0x05db to 0x0602 (entries 1499 to 1538).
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
     * The yosvpl11 group, 40 fields at 0x0603 to 0x062a (entries 1539 to 1578), follows yodisa0
     * because 's' (0x73) is above 'd' (0x64) at the third letter.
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
     * refresh_head is entry 1579 (0x062b), right after the last qtcom field, since 'r' is above
     * 'q'.
     */
    public static final int refresh_head = 0x7f0c062b;

    /**
     * reward_again_dialog, reward_video_icon_tips and reward_video_tips take entries 1580 to 1582;
     * 'icon' precedes 'tips' on 'i' below 't'.
     */
    public static final int reward_again_dialog = 0x7f0c062c;

    public static final int reward_video_icon_tips = 0x7f0c062d;

    public static final int reward_video_tips = 0x7f0c062e;

    /**
     * The three select_dialog_ layouts order as item, multichoice, singlechoice, then
     * support_simple_spinner_dropdown_item follows on 'u' above 'e', entries 1583 to 1586.
     */
    public static final int select_dialog_item_material = 0x7f0c062f;

    public static final int select_dialog_multichoice_material = 0x7f0c0630;

    public static final int select_dialog_singlechoice_material = 0x7f0c0631;

    public static final int support_simple_spinner_dropdown_item = 0x7f0c0632;

    /**
     * The test_ run holds 10 fields, 0x0633 to 0x063c (entries 1587 to 1596), each one above the
     * last.
     */
    public static final int test_action_chip = 0x7f0c0633;

    public static final int test_chip_zero_corner_radius = 0x7f0c0634;

    public static final int test_design_checkbox = 0x7f0c0635;

    public static final int test_design_radiobutton = 0x7f0c0636;

    public static final int test_navigation_bar_item_layout = 0x7f0c0637;

    public static final int test_reflow_chipgroup = 0x7f0c0638;

    /**
     * test_toolbar and its _custom_background, _elevation and _surface variants take entries 1593
     * to 1596, the bare name first.
     */
    public static final int test_toolbar = 0x7f0c0639;

    public static final int test_toolbar_custom_background = 0x7f0c063a;

    public static final int test_toolbar_elevation = 0x7f0c063b;

    public static final int test_toolbar_surface = 0x7f0c063c;

    /**
     * text_ follows test_ because 'x' (0x78) is above 's' (0x73). The five text_view_ layouts take
     * 0x063d to 0x0641; text_view_with_ names precede text_view_without_ since '_' (0x5F) is below
     * 'o'.
     */
    public static final int text_view_with_line_height_from_appearance = 0x7f0c063d;

    public static final int text_view_with_line_height_from_layout = 0x7f0c063e;

    public static final int text_view_with_line_height_from_style = 0x7f0c063f;

    public static final int text_view_with_theme_line_height = 0x7f0c0640;

    public static final int text_view_without_line_height = 0x7f0c0641;

    /**
     * toolbar, toolbar_black and toolbar_black_red take entries 1602 to 1604, each extension after
     * its prefix; 'toolbar' follows 'text' on 'o' above 'e'.
     */
    public static final int toolbar = 0x7f0c0642;

    public static final int toolbar_black = 0x7f0c0643;

    public static final int toolbar_black_red = 0x7f0c0644;

    /**
     * tt_adl_notification_layout, tt_appdownloader_notification_layout and
     * tt_install_notification_layout take entries 1605 to 1607; 'adl' precedes 'app' on 'd' below
     * 'p'.
     */
    public static final int tt_adl_notification_layout = 0x7f0c0645;

    public static final int tt_appdownloader_notification_layout = 0x7f0c0646;

    public static final int tt_install_notification_layout = 0x7f0c0647;

    /**
     * The ttdownloader_ names follow every tt_ name because '_' (0x5F) is below 'd' (0x64) at the
     * third character; they take 0x0648 to 0x064c.
     */
    public static final int ttdownloader_activity_app_detail_info = 0x7f0c0648;

    public static final int ttdownloader_activity_app_privacy_policy = 0x7f0c0649;

    public static final int ttdownloader_dialog_appinfo = 0x7f0c064a;

    public static final int ttdownloader_dialog_select_operation = 0x7f0c064b;

    public static final int ttdownloader_item_permission = 0x7f0c064c;

    /**
     * view_gregorian_lunar_calendar is entry 1613 (0x064d), after the tt names on 'v' above 't'.
     */
    public static final int view_gregorian_lunar_calendar = 0x7f0c064d;

    /**
     * The last field, entry 1614 (0x064e). Every id from 0x7f0c0000 up to here stays below
     * 0x80000000, so all are positive ints and compare in the same order as a signed or unsigned
     * number.
     */
    public static final int yb_out_layout_toast_finger_guide = 0x7f0c064e;
}
