/*
 * Holds the integer identifiers for the drawable images and shapes the program can reference, one
 * public static final int field per drawable, so code names a drawable by field instead of writing
 * its number. The class keeps no mutable state and runs no logic; every member is a constant fixed
 * when the class is compiled. Names follow prefix groups (abc_, bg_, ic_, live_, notification_,
 * notify_, tooltip_, tt_, ttdownloader_), and values rise in the same order as the names run, from
 * 2131231027 at the top to 2131232194 at the end.
 */
package com.bytedance.gromore;

/**
 * Declared final so it cannot be subclassed, and all fields are static, so callers read them as
 * R$drawable.name without an instance. Each field is a constant variable in the Java sense (static
 * final int with a literal initializer), so javac copies the value into every class that uses it;
 * changing a number here does not reach already compiled callers until they are rebuilt. Being
 * constants, these fields can also serve as switch case labels.
 */
public final class R$drawable {
  /**
   * Values increase field by field through the whole class, here 2131231027 then 2131231028 for
   * the next name. Ordering or neighbourhood carries no meaning a caller should depend on; look
   * drawables up by field name.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131231027;

  public static final int abc_action_bar_item_background_material = 2131231028;

  public static final int abc_btn_borderless_material = 2131231029;

  public static final int abc_btn_check_material = 2131231030;

  /**
   * The sequence is not contiguous: abc_btn_check_material is 2131231030 and this field is
   * 2131231032, so 2131231031 is not assigned to any field in this class. Computing one id from
   * another by adding an offset would land on a value with no field here.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131231032;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131231033;

  public static final int abc_btn_colored_material = 2131231034;

  public static final int abc_btn_default_mtrl_shape = 2131231035;

  public static final int abc_btn_radio_material = 2131231036;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131231038;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131231039;

  /**
   * These two switch frames (2131231040 and 2131231041) are consecutive, unlike the check and
   * radio pairs above, which each follow a one-number gap.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231040;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231041;

  public static final int abc_cab_background_internal_bg = 2131231042;

  public static final int abc_cab_background_top_material = 2131231043;

  public static final int abc_cab_background_top_mtrl_alpha = 2131231044;

  public static final int abc_control_background_material = 2131231045;

  public static final int abc_dialog_material_background = 2131231046;

  public static final int abc_edit_text_material = 2131231047;

  public static final int abc_ic_ab_back_material = 2131231048;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131231049;

  public static final int abc_ic_clear_material = 2131231050;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231051;

  public static final int abc_ic_go_search_api_material = 2131231052;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231053;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131231054;

  public static final int abc_ic_menu_overflow_material = 2131231055;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231056;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231057;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131231058;

  public static final int abc_ic_search_api_material = 2131231059;

  public static final int abc_ic_voice_search_api_material = 2131231060;

  public static final int abc_item_background_holo_dark = 2131231061;

  public static final int abc_item_background_holo_light = 2131231062;

  public static final int abc_list_divider_material = 2131231063;

  public static final int abc_list_divider_mtrl_alpha = 2131231064;

  public static final int abc_list_focused_holo = 2131231065;

  public static final int abc_list_longpressed_holo = 2131231066;

  public static final int abc_list_pressed_holo_dark = 2131231067;

  public static final int abc_list_pressed_holo_light = 2131231068;

  public static final int abc_list_selector_background_transition_holo_dark = 2131231069;

  public static final int abc_list_selector_background_transition_holo_light = 2131231070;

  public static final int abc_list_selector_disabled_holo_dark = 2131231071;

  public static final int abc_list_selector_disabled_holo_light = 2131231072;

  public static final int abc_list_selector_holo_dark = 2131231073;

  public static final int abc_list_selector_holo_light = 2131231074;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231075;

  public static final int abc_popup_background_mtrl_mult = 2131231076;

  public static final int abc_ratingbar_indicator_material = 2131231077;

  public static final int abc_ratingbar_material = 2131231078;

  public static final int abc_ratingbar_small_material = 2131231079;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131231080;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231081;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231082;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131231083;

  public static final int abc_scrubber_track_mtrl_alpha = 2131231084;

  public static final int abc_seekbar_thumb_material = 2131231085;

  public static final int abc_seekbar_tick_mark_material = 2131231086;

  public static final int abc_seekbar_track_material = 2131231087;

  public static final int abc_spinner_mtrl_am_alpha = 2131231088;

  public static final int abc_spinner_textfield_background_material = 2131231089;

  /**
   * Another break in the run: the previous field ends at 2131231089 and this one starts at
   * 2131231092, skipping two values.
   */
  public static final int abc_switch_thumb_material = 2131231092;

  public static final int abc_switch_track_mtrl_alpha = 2131231093;

  public static final int abc_tab_indicator_material = 2131231094;

  public static final int abc_tab_indicator_mtrl_alpha = 2131231095;

  public static final int abc_text_cursor_material = 2131231096;

  /**
   * Three values are skipped here, from 2131231096 for abc_text_cursor_material to 2131231100.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131231100;

  public static final int abc_textfield_default_mtrl_alpha = 2131231101;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231102;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131231103;

  public static final int abc_textfield_search_material = 2131231104;

  public static final int abc_vector_test = 2131231105;

  /**
   * A large jump separates the abc_ group from the rest: 2131231105 for abc_vector_test, then
   * 2131231254 here, a difference of 149. bg_round_white below is 2131231256, so even these two
   * neighbours are not adjacent.
   */
  public static final int bg_round_blue = 2131231254;

  public static final int bg_round_white = 2131231256;

  public static final int ic_launcher_background = 2131231336;

  public static final int ic_launcher_foreground = 2131231337;

  /**
   * The launcher pair ends at 2131231337 and this group starts at 2131231632, another wide jump
   * between prefix groups.
   */
  public static final int live_loading_anim = 2131231632;

  public static final int live_loading_background = 2131231633;

  public static final int notification_action_background = 2131231675;

  public static final int notification_bg = 2131231676;

  public static final int notification_bg_low = 2131231677;

  public static final int notification_bg_low_normal = 2131231678;

  public static final int notification_bg_low_pressed = 2131231679;

  public static final int notification_bg_normal = 2131231680;

  public static final int notification_bg_normal_pressed = 2131231681;

  /**
   * notification_bg_normal_pressed is 2131231681 and this field is 2131231683, skipping one value
   * inside the notification group.
   */
  public static final int notification_icon_background = 2131231683;

  public static final int notification_template_icon_bg = 2131231684;

  public static final int notification_template_icon_low_bg = 2131231685;

  public static final int notification_tile_bg = 2131231686;

  public static final int notify_panel_notification_icon_bg = 2131231687;

  /**
   * The light and dark tooltip frames have separate ids (2131232031 and 2131232032), so choosing
   * the variant for a theme is the caller's decision and is not derived from either value.
   */
  public static final int tooltip_frame_dark = 2131232031;

  public static final int tooltip_frame_light = 2131232032;

  /**
   * The tt_ group starts here at 2131232035, two values past tooltip_frame_light at 2131232032.
   */
  public static final int tt_ad_download_progress_bar_horizontal = 2131232035;

  public static final int tt_ad_logo = 2131232036;

  public static final int tt_ad_logo_backup = 2131232037;

  public static final int tt_ad_logo_new = 2131232038;

  public static final int tt_ad_logo_small = 2131232039;

  public static final int tt_ad_skip_btn_bg = 2131232040;

  /**
   * The three tt_adapter_ logo fields are adjacent ids (2131232041 to 2131232043), but each is an
   * independent constant; nothing in this class links them as a set.
   */
  public static final int tt_adapter_baidu_logo = 2131232041;

  public static final int tt_adapter_gdt_logo = 2131232042;

  public static final int tt_adapter_ks_logo = 2131232043;

  public static final int tt_adl_action_bg = 2131232044;

  public static final int tt_adl_action_new_bg = 2131232045;

  public static final int tt_adl_download_progress_bar_horizontal = 2131232046;

  public static final int tt_adl_download_progress_bar_horizontal_new = 2131232047;

  public static final int tt_adl_install_action_bg = 2131232048;

  public static final int tt_app_detail_back_btn = 2131232049;

  public static final int tt_app_detail_black = 2131232050;

  public static final int tt_app_detail_info = 2131232051;

  public static final int tt_appdownloader_action_bg = 2131232052;

  public static final int tt_appdownloader_action_new_bg = 2131232053;

  public static final int tt_appdownloader_ad_detail_download_progress = 2131232054;

  public static final int tt_appdownloader_detail_download_success_bg = 2131232055;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 2131232056;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131232057;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131232058;

  public static final int tt_arrow_down = 2131232059;

  public static final int tt_arrow_left = 2131232060;

  public static final int tt_arrow_right = 2131232061;

  public static final int tt_arrow_up = 2131232062;

  public static final int tt_back_video = 2131232063;

  /**
   * One value is skipped between tt_back_video at 2131232063 and this field at 2131232065.
   */
  public static final int tt_blue_hand = 2131232065;

  public static final int tt_browser_progress_style = 2131232066;

  public static final int tt_close_btn = 2131232067;

  public static final int tt_close_move_details_normal = 2131232068;

  public static final int tt_copy_privacy_url_btn = 2131232069;

  public static final int tt_coupon_bg = 2131232070;

  public static final int tt_dislike_icon = 2131232071;

  public static final int tt_dislike_icon2 = 2131232072;

  /**
   * Day and night variants each get their own id, for example tt_dislike_icon is 2131232071 and
   * tt_dislike_icon_night is 2131232074, so a caller supporting both must pick the field
   * explicitly.
   */
  public static final int tt_dislike_icon_inter_night = 2131232073;

  public static final int tt_dislike_icon_night = 2131232074;

  public static final int tt_download_btn_bg = 2131232075;

  public static final int tt_download_dialog_btn_bg = 2131232076;

  public static final int tt_ecomm_page_backup_img = 2131232077;

  public static final int tt_ecomm_page_btn_bg = 2131232078;

  public static final int tt_ecomm_page_line = 2131232079;

  public static final int tt_enlarge_video = 2131232080;

  public static final int tt_forward_video = 2131232081;

  /**
   * One value is skipped here: tt_forward_video is 2131232081 and this field is 2131232083.
   */
  public static final int tt_ic_back_light = 2131232083;

  public static final int tt_ic_top_again_bg = 2131232084;

  public static final int tt_ic_top_arrow_right = 2131232085;

  public static final int tt_icon_live_video = 2131232086;

  public static final int tt_im_fs_handle = 2131232087;

  public static final int tt_im_fs_tip = 2131232088;

  /**
   * Last gap in the file: tt_im_fs_tip is 2131232088 and this field is 2131232090. From here to
   * the end the values run without holes, 2131232090 through 2131232194, which is 105 consecutive
   * fields.
   */
  public static final int tt_live_ad_loading_btn_status = 2131232090;

  public static final int tt_live_ad_status_icon = 2131232091;

  public static final int tt_live_avatar_bg = 2131232092;

  public static final int tt_live_feed_status_icon = 2131232093;

  public static final int tt_live_icon_red = 2131232094;

  public static final int tt_live_loading = 2131232095;

  public static final int tt_live_video_loading_progress = 2131232096;

  public static final int tt_lu_backup_img = 2131232097;

  public static final int tt_mute = 2131232098;

  public static final int tt_new_pause_video = 2131232099;

  public static final int tt_new_play_video = 2131232100;

  public static final int tt_normalscreen_loading = 2131232101;

  public static final int tt_open_app_detail_download_btn_bg = 2131232102;

  public static final int tt_open_app_detail_list_item = 2131232103;

  public static final int tt_play_movebar_textpage = 2131232104;

  public static final int tt_playable_btn_bk = 2131232105;

  public static final int tt_playable_game_icon = 2131232106;

  /**
   * The empty and full star images are distinct ids (2131232107 and 2131232108); a rating display
   * needs both fields, since neither can be obtained from the other.
   */
  public static final int tt_ratingbar_empty_star2 = 2131232107;

  public static final int tt_ratingbar_full_star2 = 2131232108;

  public static final int tt_refreshing_video_textpage = 2131232109;

  public static final int tt_refreshing_video_textpage_normal = 2131232110;

  public static final int tt_refreshing_video_textpage_pressed = 2131232111;

  public static final int tt_retain_gift = 2131232112;

  public static final int tt_reward_again_gift = 2131232113;

  public static final int tt_reward_auth_gold_icon = 2131232114;

  public static final int tt_reward_box_time_bg = 2131232115;

  public static final int tt_reward_browse_multi_icon = 2131232116;

  public static final int tt_reward_chest_box = 2131232117;

  public static final int tt_reward_chest_btn_bg = 2131232118;

  public static final int tt_reward_chest_gift2 = 2131232119;

  public static final int tt_reward_chest_gift_open2 = 2131232120;

  public static final int tt_reward_chest_tip = 2131232121;

  public static final int tt_reward_coin = 2131232122;

  public static final int tt_reward_dislike_icon = 2131232123;

  public static final int tt_reward_full_feedback = 2131232124;

  /**
   * The mute and unmute pairs appear under several prefixes (tt_mute and tt_unmute,
   * tt_reward_full_mute and tt_reward_full_unmute, tt_splash_mute and tt_splash_unmute,
   * tt_ugen_muted and tt_ugen_unmuted), each with its own value, so switching icons means using
   * the matching pair of the same prefix.
   */
  public static final int tt_reward_full_mute = 2131232125;

  public static final int tt_reward_full_unmute = 2131232126;

  public static final int tt_right_arrow = 2131232127;

  public static final int tt_saas_close = 2131232128;

  public static final int tt_shadow_fullscreen_top = 2131232129;

  public static final int tt_shop_page_red_bag = 2131232130;

  public static final int tt_shop_page_return = 2131232131;

  public static final int tt_shrink_fullscreen = 2131232132;

  public static final int tt_shrink_video = 2131232133;

  public static final int tt_skip_btn = 2131232134;

  public static final int tt_splash_ad_backup_bg = 2131232135;

  public static final int tt_splash_ad_backup_btn_bg = 2131232136;

  public static final int tt_splash_arrow = 2131232137;

  public static final int tt_splash_card_btn_bg = 2131232138;

  public static final int tt_splash_card_close = 2131232139;

  public static final int tt_splash_card_feedback_bg = 2131232140;

  public static final int tt_splash_card_shake = 2131232141;

  public static final int tt_splash_click_bar_go = 2131232142;

  public static final int tt_splash_hand = 2131232143;

  public static final int tt_splash_hand2 = 2131232144;

  public static final int tt_splash_hand3 = 2131232145;

  public static final int tt_splash_mute = 2131232146;

  public static final int tt_splash_rock = 2131232147;

  public static final int tt_splash_shake_hand = 2131232148;

  public static final int tt_splash_slide_right_bg = 2131232149;

  public static final int tt_splash_slide_right_circle = 2131232150;

  /**
   * Despite the trailing number in its name, this field is an ordinary id (2131232151) placed in
   * name order between tt_splash_slide_right_circle and tt_splash_slide_up_arrow.
   */
  public static final int tt_splash_slide_up_10 = 2131232151;

  public static final int tt_splash_slide_up_arrow = 2131232152;

  public static final int tt_splash_slide_up_bg = 2131232153;

  public static final int tt_splash_slide_up_circle = 2131232154;

  public static final int tt_splash_slide_up_finger = 2131232155;

  public static final int tt_splash_twist = 2131232156;

  public static final int tt_splash_unlock_btn_bg = 2131232157;

  public static final int tt_splash_unlock_icon_empty = 2131232158;

  public static final int tt_splash_unlock_image_arrow = 2131232159;

  public static final int tt_splash_unlock_image_go = 2131232160;

  public static final int tt_splash_unmute = 2131232161;

  public static final int tt_star = 2131232162;

  public static final int tt_star_empty_bg = 2131232163;

  public static final int tt_star_full_bg = 2131232164;

  public static final int tt_star_thick = 2131232165;

  public static final int tt_stop_movebar_textpage = 2131232166;

  public static final int tt_suggestion_logo = 2131232167;

  public static final int tt_tooltip_people = 2131232168;

  public static final int tt_ugen_back = 2131232169;

  public static final int tt_ugen_close = 2131232170;

  public static final int tt_ugen_logo = 2131232171;

  public static final int tt_ugen_muted = 2131232172;

  public static final int tt_ugen_rating_star = 2131232173;

  public static final int tt_ugen_unmuted = 2131232174;

  public static final int tt_unmute = 2131232175;

  public static final int tt_user = 2131232176;

  public static final int tt_video_close_drawable = 2131232177;

  public static final int tt_video_loading_progress_bar = 2131232178;

  public static final int tt_white_hand = 2131232179;

  public static final int tt_white_righterbackicon_titlebar = 2131232180;

  public static final int tt_white_slide_up = 2131232181;

  public static final int tt_wriggle_union = 2131232182;

  public static final int tt_wriggle_union_white = 2131232183;

  /**
   * The ttdownloader_ group continues the tt_ sequence directly: tt_wriggle_union_white is
   * 2131232183 and this field is 2131232184.
   */
  public static final int ttdownloader_bg_appinfo_btn = 2131232184;

  public static final int ttdownloader_bg_appinfo_dialog = 2131232185;

  public static final int ttdownloader_bg_button_blue_corner = 2131232186;

  public static final int ttdownloader_bg_kllk_btn1 = 2131232187;

  public static final int ttdownloader_bg_kllk_btn2 = 2131232188;

  public static final int ttdownloader_bg_transparent = 2131232189;

  public static final int ttdownloader_bg_white_corner = 2131232190;

  public static final int ttdownloader_dash_line = 2131232191;

  public static final int ttdownloader_icon_back_arrow = 2131232192;

  public static final int ttdownloader_icon_download = 2131232193;

  /**
   * Highest value in the class, 2131232194, closing the consecutive run that began at
   * tt_live_ad_loading_btn_status.
   */
  public static final int ttdownloader_icon_yes = 2131232194;
}
