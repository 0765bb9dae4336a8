/*
 * Holds drawable resource IDs as named int constants, one per drawable, in the standard Android
 * resource ID layout. Each ID packs a package byte, a type byte and a 16-bit entry index. Every
 * value here shares the prefix 0x7f07, so only the low 16 bits tell entries apart. There are no
 * methods and no mutable state, so callers simply read the constants wherever a drawable ID is
 * needed.
 */
package com.wm.datarangersanalysis;

/**
 * The class is final and its constructor private, so it serves only as a namespace for the
 * constants and can be neither subclassed nor instantiated.
 */
public final class R$drawable {
  /**
   * Decoding example: 0x7f070006 splits into package 0x7f, type 0x07 and entry 0x0006, so this is
   * entry 6. Each field is a static final int set from a literal, which makes it a compile-time
   * constant. Java copies the value into every class that reads it and allows it as a switch case
   * label. Changing a number here without recompiling those readers leaves them holding the old
   * ID.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  /**
   * These two names differ only in their numeric suffix, and their IDs are adjacent (0x0a and
   * 0x0b). Nothing in the code ties the suffix to the entry index, so the suffix must never be
   * used to compute an ID.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;

  public static final int abc_btn_colored_material = 0x7f07000c;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000d;

  public static final int abc_btn_radio_material = 0x7f07000e;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;

  /**
   * Suffixes 00001 and 00012 still map to consecutive entries 0x11 and 0x12. The number in a name
   * says nothing about the spacing of the values.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;

  public static final int abc_cab_background_internal_bg = 0x7f070013;

  public static final int abc_cab_background_top_material = 0x7f070014;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;

  public static final int abc_control_background_material = 0x7f070016;

  public static final int abc_dialog_material_background = 0x7f070017;

  public static final int abc_edit_text_material = 0x7f070018;

  public static final int abc_ic_ab_back_material = 0x7f070019;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;

  public static final int abc_ic_clear_material = 0x7f07001b;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;

  public static final int abc_ic_go_search_api_material = 0x7f07001d;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;

  public static final int abc_ic_menu_overflow_material = 0x7f070020;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;

  public static final int abc_ic_search_api_material = 0x7f070024;

  public static final int abc_ic_star_black_16dp = 0x7f070025;

  public static final int abc_ic_star_black_36dp = 0x7f070026;

  public static final int abc_ic_star_black_48dp = 0x7f070027;

  public static final int abc_ic_star_half_black_16dp = 0x7f070028;

  public static final int abc_ic_star_half_black_36dp = 0x7f070029;

  public static final int abc_ic_star_half_black_48dp = 0x7f07002a;

  public static final int abc_ic_voice_search_api_material = 0x7f07002b;

  public static final int abc_item_background_holo_dark = 0x7f07002c;

  public static final int abc_item_background_holo_light = 0x7f07002d;

  public static final int abc_list_divider_material = 0x7f07002e;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07002f;

  public static final int abc_list_focused_holo = 0x7f070030;

  public static final int abc_list_longpressed_holo = 0x7f070031;

  public static final int abc_list_pressed_holo_dark = 0x7f070032;

  public static final int abc_list_pressed_holo_light = 0x7f070033;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070034;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070035;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070036;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070037;

  public static final int abc_list_selector_holo_dark = 0x7f070038;

  public static final int abc_list_selector_holo_light = 0x7f070039;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003a;

  public static final int abc_popup_background_mtrl_mult = 0x7f07003b;

  public static final int abc_ratingbar_indicator_material = 0x7f07003c;

  public static final int abc_ratingbar_material = 0x7f07003d;

  public static final int abc_ratingbar_small_material = 0x7f07003e;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003f;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070040;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070041;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070042;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070043;

  public static final int abc_seekbar_thumb_material = 0x7f070044;

  public static final int abc_seekbar_tick_mark_material = 0x7f070045;

  public static final int abc_seekbar_track_material = 0x7f070046;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070047;

  public static final int abc_spinner_textfield_background_material = 0x7f070048;

  public static final int abc_switch_thumb_material = 0x7f070049;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;

  public static final int abc_tab_indicator_material = 0x7f07004b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;

  public static final int abc_text_cursor_material = 0x7f07004d;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004e;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004f;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070050;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070051;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070052;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070053;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070054;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070055;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070056;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070057;

  public static final int abc_textfield_search_material = 0x7f070058;

  /**
   * This is the last of the abc-prefixed run, at entry 0x59. From the top of the class, that run
   * covers 0x06 to 0x59 with no value skipped. That gives 0x59 − 0x06 + 1 = 84, which equals the
   * 84 fields declared so far.
   */
  public static final int abc_vector_test = 0x7f070059;

  /**
   * The index jumps here from 0x59 to 0x68, a difference of 15. Deriving this ID from its
   * neighbour by adding one would give 0x5a, a value no field in this class holds, so IDs must
   * always be read from the named field.
   */
  public static final int bg_keyboard_dialog = 0x7f070068;

  public static final int bg_keyboard_dialog_button = 0x7f070069;

  public static final int bg_keyboard_done = 0x7f07006a;

  public static final int bg_keyboard_done_layout_trans = 0x7f07006b;

  /**
   * Another jump, from 0x6b to 0x104 (107 to 260). From here the entry index no longer fits in one
   * byte, which the 16-bit entry field allows up to 0xffff.
   */
  public static final int ic_close = 0x7f070104;

  public static final int ic_common_selected = 0x7f070106;

  public static final int ic_common_unselect = 0x7f070107;

  public static final int ic_delete = 0x7f070108;

  public static final int ic_denglu_qq = 0x7f070109;

  public static final int ic_denglu_weibo = 0x7f07010a;

  public static final int ic_denglu_weixin = 0x7f07010b;

  public static final int ic_denglu_zhifubao = 0x7f07010c;

  /**
   * Entry 0x111 follows 0x10c, a gap of five, and the next field skips to 0x118. Across the whole
   * class, values rise strictly as the names go alphabetically. Sorting by name and sorting by
   * value therefore give the same order, and no two fields share an ID.
   */
  public static final int ic_launcher_background = 0x7f070111;

  public static final int ic_qq_common = 0x7f070118;

  public static final int ic_weibo = 0x7f07011d;

  public static final int ic_weixin = 0x7f07011e;

  public static final int ic_zhifubao = 0x7f070122;

  /**
   * The three icon_capital entries run 0x126 to 0x128 with no gap, while the preceding field sits
   * at 0x122. Neighbouring names may or may not get neighbouring IDs; only the literals decide.
   */
  public static final int icon_capital_default = 0x7f070126;

  public static final int icon_capital_selected = 0x7f070127;

  public static final int icon_capital_selected_lock = 0x7f070128;

  /**
   * The keyboard-prefixed constants fill 0x13d through 0x145 without a hole. That is 0x145 − 0x13d
   * + 1 = 9 values, matching the nine fields that follow.
   */
  public static final int keyboard_bg_default = 0x7f07013d;

  public static final int keyboard_change = 0x7f07013e;

  public static final int keyboard_change_trans = 0x7f07013f;

  public static final int keyboard_done = 0x7f070140;

  public static final int keyboard_done_img = 0x7f070141;

  public static final int keyboard_press_bg = 0x7f070142;

  public static final int keyboard_press_bg_trans = 0x7f070143;

  public static final int keyboard_preview_bg = 0x7f070144;

  public static final int keyboard_transparent = 0x7f070145;

  /**
   * The twelve notification and notify constants occupy 0x15e through 0x169 contiguously. As a
   * check, 0x169 − 0x15e + 1 = 12.
   */
  public static final int notification_action_background = 0x7f07015e;

  public static final int notification_bg = 0x7f07015f;

  public static final int notification_bg_low = 0x7f070160;

  public static final int notification_bg_low_normal = 0x7f070161;

  public static final int notification_bg_low_pressed = 0x7f070162;

  public static final int notification_bg_normal = 0x7f070163;

  public static final int notification_bg_normal_pressed = 0x7f070164;

  public static final int notification_icon_background = 0x7f070165;

  public static final int notification_template_icon_bg = 0x7f070166;

  public static final int notification_template_icon_low_bg = 0x7f070167;

  public static final int notification_tile_bg = 0x7f070168;

  public static final int notify_panel_notification_icon_bg = 0x7f070169;

  /**
   * The index jumps from 0x169 to 0x1a6 (361 to 422), and the next jump, to 0x1b7, follows right
   * after this pair.
   */
  public static final int seek_bar_blue_style = 0x7f0701a6;

  public static final int seek_bar_thumb_style = 0x7f0701a7;

  public static final int setting_button_thumb = 0x7f0701b7;

  public static final int setting_button_track = 0x7f0701b8;

  public static final int setting_off = 0x7f0701b9;

  public static final int setting_off_track = 0x7f0701ba;

  public static final int setting_on = 0x7f0701bb;

  public static final int setting_on_track = 0x7f0701bc;

  /**
   * The two tooltip entries sit at 0x206 and 0x207, a jump of 74 from the previous setting entry
   * at 0x1bc.
   */
  public static final int tooltip_frame_dark = 0x7f070206;

  public static final int tooltip_frame_light = 0x7f070207;

  /**
   * This starts the wm-prefixed run, which is the longest block in the class. It spans 0x232 to
   * 0x280, a range of 79 values. It holds 77 fields because two indexes, 0x23b and 0x27e, have no
   * constant.
   */
  public static final int wm_auth_selector = 0x7f070232;

  public static final int wm_bg_blue_18f_radius_100 = 0x7f070233;

  public static final int wm_bg_blue_28f_radius_100 = 0x7f070234;

  public static final int wm_bg_blue_28f_radius_100_stroke = 0x7f070235;

  public static final int wm_bg_blue_28f_radius_45 = 0x7f070236;

  public static final int wm_bg_dialog_captcha = 0x7f070237;

  public static final int wm_bg_edittext_cursor = 0x7f070238;

  public static final int wm_bg_function_feedback_dialog_cancel_btn = 0x7f070239;

  public static final int wm_bg_function_feedback_dialog_send_btn = 0x7f07023a;

  /**
   * This is the first hole in the wm run: the previous field holds 0x23a and this one 0x23c, so
   * 0x23b is not assigned here.
   */
  public static final int wm_bg_green_28f_radius_100 = 0x7f07023c;

  public static final int wm_bg_loading_dialog = 0x7f07023d;

  public static final int wm_bg_pay_dialog_pay = 0x7f07023e;

  public static final int wm_bg_pay_dialog_suggest = 0x7f07023f;

  public static final int wm_bg_phone_login_btn = 0x7f070240;

  public static final int wm_bg_phone_login_get_code = 0x7f070241;

  public static final int wm_bg_phone_login_input = 0x7f070242;

  public static final int wm_bg_score_dialog = 0x7f070243;

  public static final int wm_bg_score_dialog_cancel = 0x7f070244;

  public static final int wm_bg_score_dialog_sure = 0x7f070245;

  public static final int wm_bg_stroke_blue_28f_radius_100 = 0x7f070246;

  public static final int wm_bg_transparent = 0x7f070247;

  public static final int wm_bg_white_dialog = 0x7f070248;

  public static final int wm_bg_white_dialog_update = 0x7f070249;

  public static final int wm_btn_weixin_white = 0x7f07024a;

  public static final int wm_btn_zhifubao_white = 0x7f07024b;

  public static final int wm_captcha_container_backgroud = 0x7f07024c;

  public static final int wm_captcha_po_seekbar = 0x7f07024d;

  public static final int wm_captcha_right = 0x7f07024e;

  public static final int wm_captcha_thumb = 0x7f07024f;

  public static final int wm_captcha_wrong = 0x7f070250;

  /**
   * The four wm_dialog_login constants hold consecutive IDs 0x251 to 0x254. They are followed
   * directly by the two unregister entries at 0x255 and 0x256.
   */
  public static final int wm_dialog_login_bg = 0x7f070251;

  public static final int wm_dialog_login_btn_bg = 0x7f070252;

  public static final int wm_dialog_login_change_login_btn_bg = 0x7f070253;

  public static final int wm_dialog_login_phone_login_btn_bg = 0x7f070254;

  public static final int wm_dialog_unregister_bg = 0x7f070255;

  public static final int wm_dialog_unregister_edit_bg = 0x7f070256;

  /**
   * The wm_ic entries run contiguously from 0x257 to 0x278. That is 0x278 − 0x257 + 1 = 34 values,
   * one per field up to wm_ic_wx_pay.
   */
  public static final int wm_ic_ali = 0x7f070257;

  public static final int wm_ic_ali_1 = 0x7f070258;

  public static final int wm_ic_ali_pay = 0x7f070259;

  public static final int wm_ic_awesome = 0x7f07025a;

  public static final int wm_ic_awesome_normal = 0x7f07025b;

  public static final int wm_ic_awesome_pressed = 0x7f07025c;

  public static final int wm_ic_back = 0x7f07025d;

  public static final int wm_ic_captcha_bg = 0x7f07025e;

  public static final int wm_ic_captcha_close = 0x7f07025f;

  public static final int wm_ic_captcha_thumb = 0x7f070260;

  public static final int wm_ic_close = 0x7f070261;

  public static final int wm_ic_close_1 = 0x7f070262;

  public static final int wm_ic_complaint_add = 0x7f070263;

  public static final int wm_ic_delete = 0x7f070264;

  public static final int wm_ic_email = 0x7f070265;

  public static final int wm_ic_login_by_phone = 0x7f070266;

  public static final int wm_ic_password_invisible = 0x7f070267;

  public static final int wm_ic_password_visible = 0x7f070268;

  public static final int wm_ic_pay_choose = 0x7f070269;

  public static final int wm_ic_pay_no_choose = 0x7f07026a;

  public static final int wm_ic_phone = 0x7f07026b;

  public static final int wm_ic_phone_1 = 0x7f07026c;

  public static final int wm_ic_phone_login_password = 0x7f07026d;

  public static final int wm_ic_phone_login_phone = 0x7f07026e;

  public static final int wm_ic_qq = 0x7f07026f;

  public static final int wm_ic_stamp = 0x7f070270;

  public static final int wm_ic_stamp_normal = 0x7f070271;

  public static final int wm_ic_stamp_pressed = 0x7f070272;

  public static final int wm_ic_upload_cancel = 0x7f070273;

  public static final int wm_ic_upload_file = 0x7f070274;

  public static final int wm_ic_weibo = 0x7f070275;

  public static final int wm_ic_wx = 0x7f070276;

  public static final int wm_ic_wx_1 = 0x7f070277;

  public static final int wm_ic_wx_pay = 0x7f070278;

  public static final int wm_icon_del = 0x7f070279;

  public static final int wm_icon_shield = 0x7f07027a;

  public static final int wm_img_complain_success = 0x7f07027b;

  public static final int wm_radius_10_solid_white_bg = 0x7f07027c;

  public static final int wm_radius_20_solid_white_bg = 0x7f07027d;

  /**
   * This is the second hole in the wm run: wm_radius_20_solid_white_bg holds 0x27d and this field
   * 0x27f, so 0x27e is not assigned here.
   */
  public static final int wm_selector_blue_x8f_radius_100 = 0x7f07027f;

  /**
   * This is the highest ID in the class, entry 0x280 (640). Every ID lies between 0x7f070006 and
   * 0x7f070280. The top byte 0x7f is below 0x80, so each value is a positive int and none equals
   * zero.
   */
  public static final int wm_shape_complain_file = 0x7f070280;

  /**
   * The constructor is private and empty, so no instance can be made. All access goes through the
   * static fields, which need no object.
   */
  private R$drawable() {}
}
