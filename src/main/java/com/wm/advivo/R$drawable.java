/*
 * Holds 291 named int constants as public static final fields and nothing else, so no code runs,
 * no state changes and no call order matters. Every value starts with the same high bytes 0x7f08,
 * and the values rise strictly as the field names rise in character-code order, so a name's place
 * in the list fixes where its number falls. Each field is a constant variable with a literal
 * initializer, so the Java compiler copies the value into any class that reads it, and callers
 * hold plain numbers rather than references back here.
 */
package com.wm.advivo;

/**
 * Every member is static, so callers read values as R$drawable.name; the dollar sign is a legal
 * Java identifier character and must stay exactly as written, because every reference to this type
 * spells it this way.
 */
public final class R$drawable {
    /**
     * Lowest value in the class is 0x7f080006, and no field here holds 0x7f080000 through
     * 0x7f080005, so code that treats this list as complete must not expect those numbers to have
     * names.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
    /**
     * Because values are inlined at compile time, changing a number here reaches only classes
     * compiled again against it; classes compiled earlier keep the old number.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080007;
    /**
     * As compile-time constants these fields can label switch cases, and since the values strictly
     * increase they are all distinct, so no two case labels drawn from this class can collide.
     */
    public static final int abc_btn_borderless_material = 0x7f080008;
    public static final int abc_btn_check_material = 0x7f080009;
    /**
     * Frame-numbered names such as _000 and _015 sort as strings, so the equal three-digit padding
     * keeps 000 before 015, matching their values 0x7f08000a and 0x7f08000b.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
    public static final int abc_btn_colored_material = 0x7f08000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
    public static final int abc_btn_radio_material = 0x7f08000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
    /**
     * The five-digit suffixes 00001 and 00012 sort the same way; with unequal padding a shorter
     * suffix could sort out of numeric order and break the name-to-value ordering.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
    public static final int abc_cab_background_internal_bg = 0x7f080013;
    public static final int abc_cab_background_top_material = 0x7f080014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
    public static final int abc_control_background_material = 0x7f080016;
    public static final int abc_dialog_material_background = 0x7f080017;
    public static final int abc_edit_text_material = 0x7f080018;
    public static final int abc_ic_ab_back_material = 0x7f080019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
    public static final int abc_ic_clear_material = 0x7f08001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
    public static final int abc_ic_go_search_api_material = 0x7f08001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_menu_overflow_material = 0x7f080020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_search_api_material = 0x7f080024;
    /**
     * The 16dp, 36dp and 48dp variants take consecutive low bytes 0x25, 0x26 and 0x27 because
     * their shared prefix makes them adjacent, and the half variants follow at 0x28 to 0x2a
     * because 'b' sorts before 'h'.
     */
    public static final int abc_ic_star_black_16dp = 0x7f080025;
    public static final int abc_ic_star_black_36dp = 0x7f080026;
    public static final int abc_ic_star_black_48dp = 0x7f080027;
    public static final int abc_ic_star_half_black_16dp = 0x7f080028;
    public static final int abc_ic_star_half_black_36dp = 0x7f080029;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
    public static final int abc_ic_voice_search_api_material = 0x7f08002b;
    public static final int abc_item_background_holo_dark = 0x7f08002c;
    public static final int abc_item_background_holo_light = 0x7f08002d;
    public static final int abc_list_divider_material = 0x7f08002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
    public static final int abc_list_focused_holo = 0x7f080030;
    public static final int abc_list_longpressed_holo = 0x7f080031;
    public static final int abc_list_pressed_holo_dark = 0x7f080032;
    public static final int abc_list_pressed_holo_light = 0x7f080033;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
    public static final int abc_list_selector_holo_dark = 0x7f080038;
    public static final int abc_list_selector_holo_light = 0x7f080039;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
    public static final int abc_ratingbar_indicator_material = 0x7f08003c;
    public static final int abc_ratingbar_material = 0x7f08003d;
    public static final int abc_ratingbar_small_material = 0x7f08003e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
    /**
     * Values 0x40 and 0x41 sit between control_off at 0x3f and primary at 0x42; renaming one of
     * these without renumbering would leave it out of the name order that every other field keeps.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
    public static final int abc_seekbar_thumb_material = 0x7f080044;
    public static final int abc_seekbar_tick_mark_material = 0x7f080045;
    public static final int abc_seekbar_track_material = 0x7f080046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
    public static final int abc_spinner_textfield_background_material = 0x7f080048;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_material = 0x7f080058;
    /**
     * Last of the 84 contiguous abc_ fields at 0x7f080059; the next field starts at 0x7f080068, so
     * the 14 numbers 0x7f08005a to 0x7f080067 have no name in this class.
     */
    public static final int abc_vector_test = 0x7f080059;
    /**
     * Four keyboard-dialog constants take consecutive values 0x68 to 0x6b, each one above the
     * last, in the same order as their names.
     */
    public static final int bg_keyboard_dialog = 0x7f080068;
    public static final int bg_keyboard_dialog_button = 0x7f080069;
    public static final int bg_keyboard_done = 0x7f08006a;
    public static final int bg_keyboard_done_layout_trans = 0x7f08006b;
    /**
     * Jump from 0x7f08006b to 0x7f0800ac leaves 64 values unnamed; the dm_noti_ block then runs
     * without gaps from 0xac to 0xce, 35 fields in all.
     */
    public static final int dm_noti_download_anim_color_0 = 0x7f0800ac;
    public static final int dm_noti_download_anim_color_1 = 0x7f0800ad;
    public static final int dm_noti_download_anim_color_2 = 0x7f0800ae;
    public static final int dm_noti_download_anim_color_3 = 0x7f0800af;
    public static final int dm_noti_download_anim_color_4 = 0x7f0800b0;
    /**
     * Names ending in _0 to _4 sort before _ard8_0 because the digit '4' has a lower character
     * code than 'a', which is why the plain frames get 0xac to 0xb0 and the ard8 frames 0xb1 to
     * 0xb5.
     */
    public static final int dm_noti_download_anim_color_ard8_0 = 0x7f0800b1;
    public static final int dm_noti_download_anim_color_ard8_1 = 0x7f0800b2;
    public static final int dm_noti_download_anim_color_ard8_2 = 0x7f0800b3;
    public static final int dm_noti_download_anim_color_ard8_3 = 0x7f0800b4;
    public static final int dm_noti_download_anim_color_ard8_4 = 0x7f0800b5;
    public static final int dm_noti_download_anim_white_0 = 0x7f0800b6;
    public static final int dm_noti_download_anim_white_1 = 0x7f0800b7;
    public static final int dm_noti_download_anim_white_2 = 0x7f0800b8;
    public static final int dm_noti_download_anim_white_3 = 0x7f0800b9;
    public static final int dm_noti_download_anim_white_4 = 0x7f0800ba;
    /**
     * cancel, color, color_ard8, done, error, finish, warning and white follow the animation
     * frames in name order, filling 0xbb through 0xc6 with no gaps.
     */
    public static final int dm_noti_download_cancel_color = 0x7f0800bb;
    public static final int dm_noti_download_cancel_white = 0x7f0800bc;
    public static final int dm_noti_download_color = 0x7f0800bd;
    public static final int dm_noti_download_color_ard8 = 0x7f0800be;
    public static final int dm_noti_download_done_color_ard8 = 0x7f0800bf;
    public static final int dm_noti_download_error_color = 0x7f0800c0;
    public static final int dm_noti_download_error_color_ard8 = 0x7f0800c1;
    public static final int dm_noti_download_error_white = 0x7f0800c2;
    public static final int dm_noti_download_finish_color = 0x7f0800c3;
    public static final int dm_noti_download_finish_white = 0x7f0800c4;
    public static final int dm_noti_download_warning_color_ard8 = 0x7f0800c5;
    public static final int dm_noti_download_white = 0x7f0800c6;
    public static final int dm_noti_icon_done = 0x7f0800c7;
    public static final int dm_noti_icon_download = 0x7f0800c8;
    public static final int dm_noti_icon_error = 0x7f0800c9;
    public static final int dm_noti_icon_warning = 0x7f0800ca;
    public static final int dm_noti_stat_sys_complete = 0x7f0800cb;
    public static final int dm_noti_stat_sys_download = 0x7f0800cc;
    public static final int dm_noti_stat_sys_error = 0x7f0800cd;
    public static final int dm_noti_stat_sys_warning = 0x7f0800ce;
    /**
     * The gdt_ block starts at 0x7f0800db after 12 unnamed values and runs contiguously to
     * 0x7f0800f3, giving 25 fields.
     */
    public static final int gdt_ic_back = 0x7f0800db;
    public static final int gdt_ic_browse = 0x7f0800dc;
    public static final int gdt_ic_download = 0x7f0800dd;
    public static final int gdt_ic_enter_fullscreen = 0x7f0800de;
    public static final int gdt_ic_exit_fullscreen = 0x7f0800df;
    public static final int gdt_ic_express_back_to_port = 0x7f0800e0;
    public static final int gdt_ic_express_close = 0x7f0800e1;
    public static final int gdt_ic_express_enter_fullscreen = 0x7f0800e2;
    public static final int gdt_ic_express_pause = 0x7f0800e3;
    public static final int gdt_ic_express_play = 0x7f0800e4;
    public static final int gdt_ic_express_volume_off = 0x7f0800e5;
    public static final int gdt_ic_express_volume_on = 0x7f0800e6;
    public static final int gdt_ic_native_back = 0x7f0800e7;
    public static final int gdt_ic_native_download = 0x7f0800e8;
    public static final int gdt_ic_native_volume_off = 0x7f0800e9;
    public static final int gdt_ic_native_volume_on = 0x7f0800ea;
    public static final int gdt_ic_pause = 0x7f0800eb;
    public static final int gdt_ic_play = 0x7f0800ec;
    /**
     * progress_thumb_normal at 0xed comes before replay at 0xee and seekbar_background at 0xef
     * because 'p', 'r' and 's' rise in that order.
     */
    public static final int gdt_ic_progress_thumb_normal = 0x7f0800ed;
    public static final int gdt_ic_replay = 0x7f0800ee;
    public static final int gdt_ic_seekbar_background = 0x7f0800ef;
    public static final int gdt_ic_seekbar_progress = 0x7f0800f0;
    public static final int gdt_ic_video_detail_close = 0x7f0800f1;
    public static final int gdt_ic_volume_off = 0x7f0800f2;
    public static final int gdt_ic_volume_on = 0x7f0800f3;
    /**
     * From here the numbering turns sparse: ic_close is 0x7f080106 and ic_common_selected is
     * 0x7f080108, so 0x7f080107 has no name here, and single or wider gaps recur through the rest
     * of the list.
     */
    public static final int ic_close = 0x7f080106;
    public static final int ic_common_selected = 0x7f080108;
    public static final int ic_common_unselect = 0x7f080109;
    public static final int ic_delete = 0x7f08010a;
    public static final int ic_denglu_qq = 0x7f08010b;
    public static final int ic_denglu_weibo = 0x7f08010c;
    public static final int ic_denglu_weixin = 0x7f08010d;
    public static final int ic_denglu_zhifubao = 0x7f08010e;
    /**
     * ic_launcher_background at 0x113 follows a four-value gap after 0x10e and is itself followed
     * by a six-value gap before 0x11a.
     */
    public static final int ic_launcher_background = 0x7f080113;
    public static final int ic_qq_common = 0x7f08011a;
    public static final int ic_weibo = 0x7f080120;
    public static final int ic_weixin = 0x7f080121;
    public static final int ic_zhifubao = 0x7f080125;
    /**
     * icon_ sorts after every ic_ name because '_' has a lower character code than 'o', so these
     * three fields come after 0x125, at 0x129 to 0x12b.
     */
    public static final int icon_capital_default = 0x7f080129;
    public static final int icon_capital_selected = 0x7f08012a;
    public static final int icon_capital_selected_lock = 0x7f08012b;
    /**
     * The keyboard_ fields fill 0x13f to 0x146 with no holes; keyboard_press_bg sorts before
     * keyboard_preview_bg because 's' precedes 'v'.
     */
    public static final int keyboard_change = 0x7f08013f;
    public static final int keyboard_change_trans = 0x7f080140;
    public static final int keyboard_done = 0x7f080141;
    public static final int keyboard_done_img = 0x7f080142;
    public static final int keyboard_press_bg = 0x7f080143;
    public static final int keyboard_press_bg_trans = 0x7f080144;
    public static final int keyboard_preview_bg = 0x7f080145;
    public static final int keyboard_transparent = 0x7f080146;
    /**
     * The 11 notification_ fields at 0x15f to 0x169 and notify_panel at 0x16a are contiguous;
     * notify_ sorts last since 'y' follows 'i'.
     */
    public static final int notification_action_background = 0x7f08015f;
    public static final int notification_bg = 0x7f080160;
    public static final int notification_bg_low = 0x7f080161;
    public static final int notification_bg_low_normal = 0x7f080162;
    public static final int notification_bg_low_pressed = 0x7f080163;
    public static final int notification_bg_normal = 0x7f080164;
    public static final int notification_bg_normal_pressed = 0x7f080165;
    public static final int notification_icon_background = 0x7f080166;
    public static final int notification_template_icon_bg = 0x7f080167;
    public static final int notification_template_icon_low_bg = 0x7f080168;
    public static final int notification_tile_bg = 0x7f080169;
    public static final int notify_panel_notification_icon_bg = 0x7f08016a;
    /**
     * progress stands alone between two wide gaps: 17 unnamed values below it and 42 above it, up
     * to 0x7f0801a7.
     */
    public static final int progress = 0x7f08017c;
    public static final int seek_bar_blue_style = 0x7f0801a7;
    public static final int seek_bar_thumb_style = 0x7f0801a8;
    /**
     * Six setting_ fields use consecutive values 0x1b8 to 0x1bd; a name sorts before its own
     * longer extension, so setting_off gets 0x1ba and setting_off_track 0x1bb.
     */
    public static final int setting_button_thumb = 0x7f0801b8;
    public static final int setting_button_track = 0x7f0801b9;
    public static final int setting_off = 0x7f0801ba;
    public static final int setting_off_track = 0x7f0801bb;
    public static final int setting_on = 0x7f0801bc;
    public static final int setting_on_track = 0x7f0801bd;
    /**
     * After 0x7f0801bd the next named value is 0x7f080207, the widest gap in the class at 73
     * unnamed values.
     */
    public static final int tooltip_frame_dark = 0x7f080207;
    public static final int tooltip_frame_light = 0x7f080208;
    /**
     * tt_appdownloader_ names precede ttdownloader_ ones because '_' (0x5F) sorts before 'd'
     * (0x64), so 0x20b to 0x211 come before 0x212 to 0x21c.
     */
    public static final int tt_appdownloader_action_bg = 0x7f08020b;
    public static final int tt_appdownloader_action_new_bg = 0x7f08020c;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f08020d;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f08020e;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f08020f;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080210;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f080211;
    public static final int ttdownloader_bg_appinfo_btn = 0x7f080212;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f080213;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f080214;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f080215;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f080216;
    public static final int ttdownloader_bg_transparent = 0x7f080217;
    public static final int ttdownloader_bg_white_corner = 0x7f080218;
    public static final int ttdownloader_dash_line = 0x7f080219;
    public static final int ttdownloader_icon_back_arrow = 0x7f08021a;
    public static final int ttdownloader_icon_download = 0x7f08021b;
    public static final int ttdownloader_icon_yes = 0x7f08021c;
    public static final int vivo_module_ad_download = 0x7f080220;
    /**
     * The wm_ block holds 77 fields from 0x7f080221 to 0x7f080272; only three gaps break it:
     * 0x22a, 0x232 to 0x234, and 0x270.
     */
    public static final int wm_auth_selector = 0x7f080221;
    public static final int wm_bg_blue_18f_radius_100 = 0x7f080222;
    public static final int wm_bg_blue_28f_radius_100 = 0x7f080223;
    public static final int wm_bg_blue_28f_radius_100_stroke = 0x7f080224;
    public static final int wm_bg_blue_28f_radius_45 = 0x7f080225;
    public static final int wm_bg_dialog_captcha = 0x7f080226;
    public static final int wm_bg_edittext_cursor = 0x7f080227;
    public static final int wm_bg_function_feedback_dialog_cancel_btn = 0x7f080228;
    public static final int wm_bg_function_feedback_dialog_send_btn = 0x7f080229;
    /**
     * wm_bg_green_28f_radius_100 is 0x7f08022b, one past the next free number after send_btn at
     * 0x229, so no field here carries 0x7f08022a.
     */
    public static final int wm_bg_green_28f_radius_100 = 0x7f08022b;
    public static final int wm_bg_loading_dialog = 0x7f08022c;
    public static final int wm_bg_pay_dialog_pay = 0x7f08022d;
    public static final int wm_bg_pay_dialog_suggest = 0x7f08022e;
    public static final int wm_bg_phone_login_btn = 0x7f08022f;
    public static final int wm_bg_phone_login_get_code = 0x7f080230;
    public static final int wm_bg_phone_login_input = 0x7f080231;
    /**
     * wm_bg_score_dialog starts at 0x235, leaving 0x232 to 0x234 unnamed after phone_login_input
     * at 0x231; from here the wm_ values run without holes to 0x26f.
     */
    public static final int wm_bg_score_dialog = 0x7f080235;
    public static final int wm_bg_score_dialog_cancel = 0x7f080236;
    public static final int wm_bg_score_dialog_sure = 0x7f080237;
    public static final int wm_bg_stroke_blue_28f_radius_100 = 0x7f080238;
    public static final int wm_bg_transparent = 0x7f080239;
    public static final int wm_bg_white_dialog = 0x7f08023a;
    public static final int wm_bg_white_dialog_update = 0x7f08023b;
    public static final int wm_btn_weixin_white = 0x7f08023c;
    public static final int wm_btn_zhifubao_white = 0x7f08023d;
    public static final int wm_captcha_container_backgroud = 0x7f08023e;
    public static final int wm_captcha_po_seekbar = 0x7f08023f;
    public static final int wm_captcha_right = 0x7f080240;
    public static final int wm_captcha_thumb = 0x7f080241;
    public static final int wm_captcha_wrong = 0x7f080242;
    public static final int wm_dialog_login_bg = 0x7f080243;
    public static final int wm_dialog_login_btn_bg = 0x7f080244;
    public static final int wm_dialog_login_change_login_btn_bg = 0x7f080245;
    public static final int wm_dialog_login_phone_login_btn_bg = 0x7f080246;
    public static final int wm_dialog_unregister_bg = 0x7f080247;
    public static final int wm_dialog_unregister_edit_bg = 0x7f080248;
    /**
     * wm_ic_ali, wm_ic_ali_1 and wm_ic_ali_pay take 0x249 to 0x24b because '1' sorts before 'p';
     * the same rule orders wx, wx_1 and wx_pay at 0x268 to 0x26a.
     */
    public static final int wm_ic_ali = 0x7f080249;
    public static final int wm_ic_ali_1 = 0x7f08024a;
    public static final int wm_ic_ali_pay = 0x7f08024b;
    public static final int wm_ic_awesome = 0x7f08024c;
    public static final int wm_ic_awesome_normal = 0x7f08024d;
    public static final int wm_ic_awesome_pressed = 0x7f08024e;
    public static final int wm_ic_back = 0x7f08024f;
    public static final int wm_ic_captcha_bg = 0x7f080250;
    public static final int wm_ic_captcha_close = 0x7f080251;
    public static final int wm_ic_captcha_thumb = 0x7f080252;
    public static final int wm_ic_close = 0x7f080253;
    public static final int wm_ic_close_1 = 0x7f080254;
    public static final int wm_ic_complaint_add = 0x7f080255;
    public static final int wm_ic_delete = 0x7f080256;
    public static final int wm_ic_email = 0x7f080257;
    public static final int wm_ic_login_by_phone = 0x7f080258;
    public static final int wm_ic_password_invisible = 0x7f080259;
    public static final int wm_ic_password_visible = 0x7f08025a;
    public static final int wm_ic_pay_choose = 0x7f08025b;
    public static final int wm_ic_pay_no_choose = 0x7f08025c;
    public static final int wm_ic_phone = 0x7f08025d;
    public static final int wm_ic_phone_1 = 0x7f08025e;
    public static final int wm_ic_phone_login_password = 0x7f08025f;
    public static final int wm_ic_phone_login_phone = 0x7f080260;
    public static final int wm_ic_qq = 0x7f080261;
    public static final int wm_ic_stamp = 0x7f080262;
    public static final int wm_ic_stamp_normal = 0x7f080263;
    public static final int wm_ic_stamp_pressed = 0x7f080264;
    public static final int wm_ic_upload_cancel = 0x7f080265;
    public static final int wm_ic_upload_file = 0x7f080266;
    public static final int wm_ic_weibo = 0x7f080267;
    public static final int wm_ic_wx = 0x7f080268;
    public static final int wm_ic_wx_1 = 0x7f080269;
    public static final int wm_ic_wx_pay = 0x7f08026a;
    /**
     * wm_icon_ and wm_img_ follow every wm_ic_ name because '_' sorts before 'o' and 'c' before
     * 'm'; radius, selector and shape then close the list.
     */
    public static final int wm_icon_del = 0x7f08026b;
    public static final int wm_icon_shield = 0x7f08026c;
    public static final int wm_img_complain_success = 0x7f08026d;
    public static final int wm_radius_10_solid_white_bg = 0x7f08026e;
    public static final int wm_radius_20_solid_white_bg = 0x7f08026f;
    /**
     * wm_selector_blue_x8f_radius_100 is 0x7f080271 after wm_radius_20_solid_white_bg at 0x26f,
     * skipping 0x270; the next field, at 0x272, is the highest value in the class.
     */
    public static final int wm_selector_blue_x8f_radius_100 = 0x7f080271;
    public static final int wm_shape_complain_file = 0x7f080272;

    /**
     * Private and empty so no other class can create an instance; nothing here reads instance
     * state, so an instance would have no role beyond the static fields.
     */
    private R$drawable() {}
}
