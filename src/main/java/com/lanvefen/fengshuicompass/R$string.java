/*
 * Maps each string resource name to a fixed int ID that Android code passes to lookups such as
 * Context.getString or Resources.getString, which return the text for the device's current
 * configuration. Every constant shares the high bytes 0x7f11 and differs only in its low 16 bits,
 * which run from 0x0000 to 0x03e1, so the 994 fields are a dense, gap-free index. Nothing here
 * holds text, state or logic: callers read a field and hand the int to the platform. Because the
 * fields are compile-time constants, their values are copied into every class that reads them.
 */
package com.lanvefen.fengshuicompass;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated and
 * serves only as a namespace for constants. The $ in the name is the binary-name form of a nested
 * class, so source code would normally refer to it as R.string.
 */
public final class R$string {
  /**
   * Each value splits into three bytes read from the top: 0x7f110000 >>> 24 gives 0x7f, the
   * package byte; (0x7f110000 >>> 16) & 0xff gives 0x11, the type byte shared by every field here;
   * and 0x7f110000 & 0xffff gives 0, the entry index. This first field therefore has entry 0, and
   * each later field is one higher than the one before it.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  public static final int abc_action_bar_up_description = 0x7f110001;

  public static final int abc_action_menu_overflow_description = 0x7f110002;

  public static final int abc_action_mode_done = 0x7f110003;

  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

  public static final int abc_font_family_body_1_material = 0x7f110008;

  public static final int abc_font_family_body_2_material = 0x7f110009;

  public static final int abc_font_family_button_material = 0x7f11000a;

  public static final int abc_font_family_caption_material = 0x7f11000b;

  public static final int abc_font_family_display_1_material = 0x7f11000c;

  public static final int abc_font_family_display_2_material = 0x7f11000d;

  public static final int abc_font_family_display_3_material = 0x7f11000e;

  public static final int abc_font_family_display_4_material = 0x7f11000f;

  public static final int abc_font_family_headline_material = 0x7f110010;

  public static final int abc_font_family_menu_material = 0x7f110011;

  public static final int abc_font_family_subhead_material = 0x7f110012;

  public static final int abc_font_family_title_material = 0x7f110013;

  public static final int abc_menu_alt_shortcut_label = 0x7f110014;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110015;

  public static final int abc_menu_delete_shortcut_label = 0x7f110016;

  public static final int abc_menu_enter_shortcut_label = 0x7f110017;

  public static final int abc_menu_function_shortcut_label = 0x7f110018;

  public static final int abc_menu_meta_shortcut_label = 0x7f110019;

  public static final int abc_menu_shift_shortcut_label = 0x7f11001a;

  public static final int abc_menu_space_shortcut_label = 0x7f11001b;

  public static final int abc_menu_sym_shortcut_label = 0x7f11001c;

  public static final int abc_prepend_shortcut_label = 0x7f11001d;

  public static final int abc_search_hint = 0x7f11001e;

  public static final int abc_searchview_description_clear = 0x7f11001f;

  public static final int abc_searchview_description_query = 0x7f110020;

  public static final int abc_searchview_description_search = 0x7f110021;

  public static final int abc_searchview_description_submit = 0x7f110022;

  public static final int abc_searchview_description_voice = 0x7f110023;

  public static final int abc_shareactionprovider_share_with = 0x7f110024;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110025;

  public static final int abc_toolbar_collapse_description = 0x7f110026;

  /**
   * The name is used as it stands; only the int matters at lookup time. Entry index 0x27, which is
   * 39, with 39 fields above it.
   */
  public static final int aboute = 0x7f110027;

  public static final int action_cancel = 0x7f110028;

  public static final int action_cant_be_completed = 0x7f110029;

  public static final int action_download = 0x7f11002a;

  public static final int action_enable = 0x7f11002b;

  public static final int action_failed = 0x7f11002c;

  public static final int adactivity_missing = 0x7f11002d;

  public static final int adactivity_no_type = 0x7f11002e;

  public static final int adsize_too_big = 0x7f11002f;

  /**
   * Entry 0x30, which is 48. The agc_ group that follows starts at 0x31.
   */
  public static final int again = 0x7f110030;

  /**
   * First of 41 consecutive agc_ entries, running from index 0x31 (49) to 0x59 (89). Each name is
   * a prefix followed by a 64-hex-digit string, so code would reach these IDs by exact field name
   * or by a runtime name lookup such as Resources.getIdentifier, not by anything readable in the
   * name.
   */
  public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f110031;

  public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f110032;

  public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f110033;

  public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f110034;

  public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f110035;

  public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f110036;

  public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f110037;

  public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f110038;

  public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f110039;

  public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f11003a;

  public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f11003b;

  public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f11003c;

  public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f11003d;

  public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f11003e;

  public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f11003f;

  public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f110040;

  public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f110041;

  public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f110042;

  public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f110043;

  /**
   * Entries in this group sort by their hex suffix. Inserting one with a new suffix would shift
   * every later value in the class, including all the non-agc_ fields below.
   */
  public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f110044;

  public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f110045;

  public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f110046;

  public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f110047;

  public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f110048;

  public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f110049;

  public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f11004a;

  public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f11004b;

  public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f11004c;

  public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f11004d;

  public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f11004e;

  public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f11004f;

  public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f110050;

  public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f110051;

  public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f110052;

  public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f110053;

  public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f110054;

  public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f110055;

  public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f110056;

  public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f110057;

  public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f110058;

  public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f110059;

  /**
   * Start of 19 agentweb_ entries, indices 0x5a (90) through 0x6c (108). Code that uses them must
   * name each field; their order says nothing about how they are used together.
   */
  public static final int agentweb_camera = 0x7f11005a;

  public static final int agentweb_cancel = 0x7f11005b;

  public static final int agentweb_click_open = 0x7f11005c;

  public static final int agentweb_coming_soon_download = 0x7f11005d;

  public static final int agentweb_current_downloaded_length = 0x7f11005e;

  public static final int agentweb_current_downloading_progress = 0x7f11005f;

  public static final int agentweb_default_page_error = 0x7f110060;

  public static final int agentweb_download = 0x7f110061;

  public static final int agentweb_download_fail = 0x7f110062;

  public static final int agentweb_download_task_has_been_exist = 0x7f110063;

  public static final int agentweb_file_chooser = 0x7f110064;

  public static final int agentweb_file_download = 0x7f110065;

  public static final int agentweb_honeycomblow = 0x7f110066;

  public static final int agentweb_leave = 0x7f110067;

  public static final int agentweb_leave_app_and_go_other_page = 0x7f110068;

  public static final int agentweb_loading = 0x7f110069;

  public static final int agentweb_max_file_length_limit = 0x7f11006a;

  public static final int agentweb_tips = 0x7f11006b;

  public static final int agentweb_trickter = 0x7f11006c;

  public static final int allow = 0x7f11006d;

  public static final int already_expanded = 0x7f11006e;

  public static final int androidx_startup = 0x7f11006f;

  /**
   * Entry 0x70, which is 112. As a compile-time constant it can appear as a case label in a switch
   * over resource IDs.
   */
  public static final int app_name = 0x7f110070;

  public static final int appbar_scrolling_view_behavior = 0x7f110071;

  public static final int appid = 0x7f110072;

  public static final int attachment = 0x7f110073;

  public static final int attachment_too_large = 0x7f110074;

  public static final int back = 0x7f110075;

  public static final int baike = 0x7f110076;

  public static final int balcony = 0x7f110077;

  public static final int banben = 0x7f110078;

  public static final int bedroom = 0x7f110079;

  public static final int bei = 0x7f11007a;

  public static final int beizi_cancel = 0x7f11007b;

  public static final int beizi_confirm = 0x7f11007c;

  public static final int blank_ad = 0x7f11007d;

  public static final int block_and_report = 0x7f11007e;

  public static final int bottom_sheet_behavior = 0x7f11007f;

  public static final int broken_image = 0x7f110080;

  public static final int btn_send = 0x7f110081;

  public static final int cancel_request = 0x7f110082;

  public static final int canceled = 0x7f110083;

  public static final int cass = 0x7f110084;

  /**
   * Callers may pass this name to a formatting lookup such as getString(int, Object...), which
   * formats the looked-up text with its arguments; the int itself carries no format information.
   */
  public static final int character_counter_content_description = 0x7f110085;

  public static final int character_counter_pattern = 0x7f110086;

  public static final int console_message = 0x7f110087;

  public static final int content_deleted = 0x7f110088;

  public static final int content_type_label = 0x7f110089;

  public static final int conversion_pixel = 0x7f11008a;

  public static final int conversion_pixel_delay = 0x7f11008b;

  public static final int conversion_pixel_fail = 0x7f11008c;

  public static final int conversion_pixel_success = 0x7f11008d;

  public static final int create_calendar_event = 0x7f11008e;

  public static final int default_attachment_name = 0x7f11008f;

  public static final int default_contact_name = 0x7f110090;

  public static final int deny = 0x7f110091;

  public static final int destroy_int = 0x7f110092;

  public static final int dialog_text_hint = 0x7f110093;

  public static final int dingxiang = 0x7f110094;

  public static final int dong = 0x7f110095;

  public static final int dongbei = 0x7f110096;

  public static final int dongnan = 0x7f110097;

  public static final int door = 0x7f110098;

  public static final int download_attachment = 0x7f110099;

  public static final int download_success = 0x7f11009a;

  public static final int download_title = 0x7f11009b;

  public static final int email_rejected = 0x7f11009c;

  public static final int empty_queue = 0x7f11009d;

  public static final int er = 0x7f11009e;

  public static final int error_new_account_failed = 0x7f11009f;

  public static final int exit_app = 0x7f1100a0;

  public static final int expand_button_title = 0x7f1100a1;

  public static final int fab_transformation_scrim_behavior = 0x7f1100a2;

  public static final int fab_transformation_sheet_behavior = 0x7f1100a3;

  public static final int facebook_app_id = 0x7f1100a4;

  public static final int failed = 0x7f1100a5;

  public static final int failed_decode_pb = 0x7f1100a6;

  public static final int failed_encode_pb = 0x7f1100a7;

  public static final int failed_to_download = 0x7f1100a8;

  public static final int failed_to_open_file = 0x7f1100a9;

  public static final int failed_to_save_download = 0x7f1100aa;

  public static final int failed_video_load = 0x7f1100ab;

  public static final int fetch_url = 0x7f1100ac;

  public static final int fetcher_start_auto = 0x7f1100ad;

  public static final int fetcher_start_single = 0x7f1100ae;

  public static final int file = 0x7f1100af;

  public static final int file_manager_not_found = 0x7f1100b0;

  public static final int file_name_label = 0x7f1100b1;

  public static final int findpsw_suretel = 0x7f1100b2;

  public static final int findpsw_title = 0x7f1100b3;

  public static final int fire_cb_requester_null = 0x7f1100b4;

  public static final int fire_cb_result_null = 0x7f1100b5;

  public static final int first_opensdk_launch = 0x7f1100b6;

  public static final int form = 0x7f1100b7;

  public static final int forward = 0x7f1100b8;

  public static final int found_n_in_xml = 0x7f1100b9;

  public static final int fullscreen_video_hide_error = 0x7f1100ba;

  public static final int fullscreen_video_show_error = 0x7f1100bb;

  public static final int get_ad_listener = 0x7f1100bc;

  public static final int get_ad_sizes = 0x7f1100bd;

  public static final int get_allowed_sizes = 0x7f1100be;

  public static final int get_auto_refresh = 0x7f1100bf;

  public static final int get_bg = 0x7f1100c0;

  public static final int get_gender = 0x7f1100c1;

  public static final int get_height = 0x7f1100c2;

  public static final int get_max_height = 0x7f1100c3;

  public static final int get_max_width = 0x7f1100c4;

  public static final int get_opens_native_browser = 0x7f1100c5;

  public static final int get_override_max_size = 0x7f1100c6;

  public static final int get_period = 0x7f1100c7;

  public static final int get_placement_id = 0x7f1100c8;

  public static final int get_rewarded_video_ad_listener = 0x7f1100c9;

  public static final int get_should_resume = 0x7f1100ca;

  public static final int get_width = 0x7f1100cb;

  public static final int getcode_again = 0x7f1100cc;

  public static final int gongneng = 0x7f1100cd;

  public static final int good_idea = 0x7f1100ce;

  public static final int handler_message_pass = 0x7f1100cf;

  public static final int hard_top_cancel = 0x7f1100d0;

  public static final int hard_top_finish = 0x7f1100d1;

  /**
   * First of 152 consecutive hiad_ entries, indices 0xd2 (210) through 0x169 (361). Because the
   * values are consecutive, an ID range check such as id >= 0x7f1100d2 && id <= 0x7f110169 matches
   * exactly this group today. Adding or removing any field above shifts both bounds, so such a
   * check would silently cover the wrong fields.
   */
  public static final int hiad_ad_experience_feedback = 0x7f1100d2;

  public static final int hiad_ad_label = 0x7f1100d3;

  public static final int hiad_ad_label_new = 0x7f1100d4;

  public static final int hiad_app_allow_continue_btn = 0x7f1100d5;

  public static final int hiad_app_allow_continue_install = 0x7f1100d6;

  public static final int hiad_app_allow_dont_remind_again = 0x7f1100d7;

  public static final int hiad_app_allow_install_pure = 0x7f1100d8;

  public static final int hiad_app_allow_install_pure_t = 0x7f1100d9;

  public static final int hiad_app_allow_permi = 0x7f1100da;

  public static final int hiad_app_allow_permi_t = 0x7f1100db;

  public static final int hiad_app_allow_pure_mode = 0x7f1100dc;

  public static final int hiad_app_allow_pure_mode_t = 0x7f1100dd;

  public static final int hiad_app_installed = 0x7f1100de;

  public static final int hiad_app_open_notification = 0x7f1100df;

  public static final int hiad_app_permission = 0x7f1100e0;

  public static final int hiad_app_preorder = 0x7f1100e1;

  public static final int hiad_app_preordered = 0x7f1100e2;

  public static final int hiad_autoplay_mobile_network_tips = 0x7f1100e3;

  public static final int hiad_back_skip_tv = 0x7f1100e4;

  public static final int hiad_choices_ad_closed = 0x7f1100e5;

  public static final int hiad_choices_ad_no_interest = 0x7f1100e6;

  public static final int hiad_choices_hide = 0x7f1100e7;

  public static final int hiad_choices_whythisad = 0x7f1100e8;

  public static final int hiad_click_material_open = 0x7f1100e9;

  public static final int hiad_click_open = 0x7f1100ea;

  public static final int hiad_click_open_to = 0x7f1100eb;

  public static final int hiad_click_to_learn_more = 0x7f1100ec;

  public static final int hiad_click_to_open_harmony_service = 0x7f1100ed;

  public static final int hiad_click_to_open_quick_app = 0x7f1100ee;

  public static final int hiad_click_to_open_wechat_mini_spec = 0x7f1100ef;

  public static final int hiad_comment = 0x7f1100f0;

  public static final int hiad_comments_card_collapse = 0x7f1100f1;

  public static final int hiad_comments_card_like = 0x7f1100f2;

  public static final int hiad_comments_card_unfold = 0x7f1100f3;

  public static final int hiad_confirm_download_app = 0x7f1100f4;

  public static final int hiad_confirm_restore_app = 0x7f1100f5;

  public static final int hiad_consume_data_to_play_video = 0x7f1100f6;

  /**
   * The _no_data_size suffix makes this name sort after hiad_consume_data_to_play_video, so it
   * gets the very next index, 0xf7. Values follow name order, not usage.
   */
  public static final int hiad_consume_data_to_play_video_no_data_size = 0x7f1100f7;

  public static final int hiad_continue_browsing = 0x7f1100f8;

  public static final int hiad_continue_download = 0x7f1100f9;

  public static final int hiad_continue_download_new = 0x7f1100fa;

  public static final int hiad_continue_play = 0x7f1100fb;

  public static final int hiad_continue_to_play = 0x7f1100fc;

  public static final int hiad_copy_link = 0x7f1100fd;

  public static final int hiad_data_size_prompt = 0x7f1100fe;

  public static final int hiad_default_app_name = 0x7f1100ff;

  public static final int hiad_default_skip_text = 0x7f110100;

  /**
   * Entry 0x101 (257), the first index above 0xff. From here the low 16 bits need two significant
   * bytes, but the type byte 0x11 stays the same because the entry index has its own 16-bit field.
   */
  public static final int hiad_default_skip_text_time = 0x7f110101;

  public static final int hiad_detail = 0x7f110102;

  public static final int hiad_detail_download_now = 0x7f110103;

  public static final int hiad_dialog_accept = 0x7f110104;

  public static final int hiad_dialog_allow = 0x7f110105;

  public static final int hiad_dialog_cancel = 0x7f110106;

  public static final int hiad_dialog_close = 0x7f110107;

  public static final int hiad_dialog_continue = 0x7f110108;

  public static final int hiad_dialog_dismiss = 0x7f110109;

  public static final int hiad_dialog_install_desc = 0x7f11010a;

  public static final int hiad_dialog_install_source = 0x7f11010b;

  public static final int hiad_dialog_ok = 0x7f11010c;

  public static final int hiad_dialog_open = 0x7f11010d;

  public static final int hiad_dialog_reject = 0x7f11010e;

  public static final int hiad_dialog_title = 0x7f11010f;

  public static final int hiad_dialog_title_tip = 0x7f110110;

  public static final int hiad_download_app_via_mobile_data = 0x7f110111;

  public static final int hiad_download_download = 0x7f110112;

  public static final int hiad_download_download_with_size = 0x7f110113;

  public static final int hiad_download_failed_toast_content = 0x7f110114;

  public static final int hiad_download_file_corrupted = 0x7f110115;

  public static final int hiad_download_file_not_exist = 0x7f110116;

  public static final int hiad_download_install = 0x7f110117;

  public static final int hiad_download_installing = 0x7f110118;

  public static final int hiad_download_no_space = 0x7f110119;

  public static final int hiad_download_open = 0x7f11011a;

  public static final int hiad_download_resume = 0x7f11011b;

  public static final int hiad_download_retry_toast_content = 0x7f11011c;

  public static final int hiad_download_status_retry = 0x7f11011d;

  public static final int hiad_download_use_mobile_network = 0x7f11011e;

  /**
   * Variants with a _zh suffix are separate fields with their own IDs (0x11f here, next to 0x11e).
   * A lookup through one never falls back to its sibling; the code must pick the field.
   */
  public static final int hiad_download_use_mobile_network_zh = 0x7f11011f;

  public static final int hiad_fast_app_spec = 0x7f110120;

  public static final int hiad_feedback_complaint = 0x7f110121;

  public static final int hiad_feedback_had_feedback = 0x7f110122;

  public static final int hiad_feedback_reduce_such_content = 0x7f110123;

  public static final int hiad_feedback_think_of_this_ad = 0x7f110124;

  public static final int hiad_focus_click = 0x7f110125;

  public static final int hiad_harmony_service_spec = 0x7f110126;

  public static final int hiad_install_completed = 0x7f110127;

  public static final int hiad_installed_description = 0x7f110128;

  public static final int hiad_installed_optimize_description = 0x7f110129;

  public static final int hiad_intro = 0x7f11012a;

  public static final int hiad_jssdk_i18n = 0x7f11012b;

  public static final int hiad_jump_desc = 0x7f11012c;

  public static final int hiad_jump_to = 0x7f11012d;

  public static final int hiad_landing_page_open_app = 0x7f11012e;

  public static final int hiad_learn_more = 0x7f11012f;

  public static final int hiad_link_already_copied = 0x7f110130;

  public static final int hiad_loading_tips = 0x7f110131;

  public static final int hiad_mobile_download_prompt = 0x7f110132;

  public static final int hiad_net_error = 0x7f110133;

  public static final int hiad_network_error = 0x7f110134;

  public static final int hiad_network_no_available = 0x7f110135;

  public static final int hiad_no_more_remind = 0x7f110136;

  public static final int hiad_non_wifi_download_prompt = 0x7f110137;

  public static final int hiad_non_wifi_download_prompt_zh = 0x7f110138;

  public static final int hiad_open_in_browser = 0x7f110139;

  public static final int hiad_open_to = 0x7f11013a;

  public static final int hiad_page_load_failed = 0x7f11013b;

  public static final int hiad_permission_dialog_title = 0x7f11013c;

  public static final int hiad_permissions = 0x7f11013d;

  public static final int hiad_preinstall_cancel_restore = 0x7f11013e;

  public static final int hiad_preinstall_restore = 0x7f11013f;

  public static final int hiad_preinstall_restore_and_open = 0x7f110140;

  public static final int hiad_preorder_download = 0x7f110141;

  public static final int hiad_prepare_download = 0x7f110142;

  public static final int hiad_prepare_download_title = 0x7f110143;

  public static final int hiad_prepare_download_zh = 0x7f110144;

  public static final int hiad_privacy = 0x7f110145;

  public static final int hiad_refresh = 0x7f110146;

  public static final int hiad_release_time = 0x7f110147;

  public static final int hiad_reminder_app_over_size = 0x7f110148;

  public static final int hiad_reward_close_dialog_close = 0x7f110149;

  public static final int hiad_reward_close_dialog_continue = 0x7f11014a;

  public static final int hiad_reward_close_dialog_message = 0x7f11014b;

  public static final int hiad_share = 0x7f11014c;

  public static final int hiad_share_app_not_install = 0x7f11014d;

  public static final int hiad_share_more = 0x7f11014e;

  public static final int hiad_share_qq = 0x7f11014f;

  public static final int hiad_share_qzone = 0x7f110150;

  public static final int hiad_share_weibo = 0x7f110151;

  public static final int hiad_share_welink = 0x7f110152;

  public static final int hiad_share_wx = 0x7f110153;

  public static final int hiad_share_wx_moments = 0x7f110154;

  public static final int hiad_splash_pro_desc = 0x7f110155;

  public static final int hiad_swipe_left_click = 0x7f110156;

  public static final int hiad_swipe_left_click_splice = 0x7f110157;

  public static final int hiad_swipe_right_click = 0x7f110158;

  public static final int hiad_swipe_right_click_splice = 0x7f110159;

  public static final int hiad_swipe_screen = 0x7f11015a;

  public static final int hiad_swipe_screen_click = 0x7f11015b;

  public static final int hiad_touch_jump_to = 0x7f11015c;

  public static final int hiad_twist_screen = 0x7f11015d;

  public static final int hiad_twist_screen_click = 0x7f11015e;

  public static final int hiad_unsupported_function = 0x7f11015f;

  public static final int hiad_version = 0x7f110160;

  public static final int hiad_video_cannot_play = 0x7f110161;

  public static final int hiad_video_play_consumed_traffic = 0x7f110162;

  public static final int hiad_video_play_internet_error = 0x7f110163;

  public static final int hiad_video_replay = 0x7f110164;

  public static final int hiad_wechat_mini = 0x7f110165;

  public static final int hiad_wechat_mini_spec = 0x7f110166;

  public static final int hiad_whether_download = 0x7f110167;

  public static final int hiad_wifi_loaded_already = 0x7f110168;

  /**
   * Last hiad_ entry, index 0x169 (361). The next field resumes at 0x16a.
   */
  public static final int hiad_wifi_loaded_already_zh = 0x7f110169;

  public static final int hidden = 0x7f11016a;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f11016b;

  public static final int highest_price = 0x7f11016c;

  public static final int hint_a = 0x7f11016d;

  public static final int hint_b = 0x7f11016e;

  public static final int hms_apk_not_installed_hints = 0x7f11016f;

  public static final int hms_bindfaildlg_message = 0x7f110170;

  public static final int hms_bindfaildlg_title = 0x7f110171;

  public static final int hms_confirm = 0x7f110172;

  public static final int hms_is_spoof = 0x7f110173;

  public static final int hms_spoof_hints = 0x7f110174;

  public static final int html5_geo_permission_prompt = 0x7f110175;

  public static final int html5_geo_permission_prompt_title = 0x7f110176;

  public static final int http_bad_status = 0x7f110177;

  public static final int http_io = 0x7f110178;

  public static final int http_timeout = 0x7f110179;

  public static final int http_unknown = 0x7f11017a;

  public static final int http_unreachable = 0x7f11017b;

  public static final int http_url_malformed = 0x7f11017c;

  /**
   * The numbered suffixes _2 and _3 map to entries 0x17d and 0x17e. There is no field ending in _1
   * in this group, so code building the name with a counter and passing it to getIdentifier gets 0
   * for a counter of 1.
   */
  public static final int identifier_hiad_str_2 = 0x7f11017d;

  public static final int identifier_hiad_str_3 = 0x7f11017e;

  public static final int ignoring_url = 0x7f11017f;

  public static final int image_caption_hint = 0x7f110180;

  public static final int image_size_label = 0x7f110181;

  public static final int image_tap_tips = 0x7f110182;

  public static final int image_too_small = 0x7f110183;

  public static final int init = 0x7f110184;

  public static final int instance_exception = 0x7f110185;

  public static final int instantiating_class = 0x7f110186;

  public static final int invalid_content = 0x7f110187;

  public static final int invalid_file = 0x7f110188;

  public static final int invalid_string_placeholder = 0x7f110189;

  public static final int invalid_video_url = 0x7f11018a;

  public static final int jiaozhun = 0x7f11018b;

  public static final int jichu = 0x7f11018c;

  public static final int js_alert = 0x7f11018d;

  public static final int jujia = 0x7f11018e;

  /**
   * keyboard_key1 to keyboard_key5 occupy consecutive entries 0x18f to 0x193. Code that maps a
   * digit d in 1..5 to an ID with the arithmetic keyboard_key1 + d - 1 gets, for example,
   * 0x7f11018f + 3 - 1 = 0x7f110191 = keyboard_key3 for d = 3. This holds only while no field is
   * inserted between these names.
   */
  public static final int keyboard_key1 = 0x7f11018f;

  public static final int keyboard_key2 = 0x7f110190;

  public static final int keyboard_key3 = 0x7f110191;

  public static final int keyboard_key4 = 0x7f110192;

  public static final int keyboard_key5 = 0x7f110193;

  public static final int kitchen = 0x7f110194;

  public static final int live_in_loading = 0x7f110195;

  public static final int live_in_loading_failed = 0x7f110196;

  public static final int living_room = 0x7f110197;

  public static final int load_ad_int = 0x7f110198;

  public static final int loading = 0x7f110199;

  public static final int log_failed = 0x7f11019a;

  public static final int log_request_delayed_by_x_ms = 0x7f11019b;

  public static final int log_success = 0x7f11019c;

  public static final int login_findpsw = 0x7f11019d;

  public static final int login_info = 0x7f11019e;

  public static final int login_nouser = 0x7f11019f;

  public static final int login_psw = 0x7f1101a0;

  public static final int login_register = 0x7f1101a1;

  public static final int login_rejected = 0x7f1101a2;

  public static final int login_sure = 0x7f1101a3;

  public static final int login_user = 0x7f1101a4;

  public static final int lowest_price = 0x7f1101a5;

  /**
   * Entry 0x1a6 (422). Its name starts with a capital after the first letter; in plain
   * character-code order 'L' (0x4c) comes before 'a' (0x61), so it sits ahead of making_adman.
   */
  public static final int mLabelTextSize = 0x7f1101a6;

  public static final int making_adman = 0x7f1101a7;

  public static final int max_size_not_set = 0x7f1101a8;

  public static final int mediated_no_ads = 0x7f1101a9;

  public static final int mediated_request = 0x7f1101aa;

  public static final int mediated_request_error = 0x7f1101ab;

  public static final int mediated_request_exception = 0x7f1101ac;

  public static final int mediated_request_null_activity = 0x7f1101ad;

  public static final int mediated_view_null = 0x7f1101ae;

  public static final int mediation_adding_invalid = 0x7f1101af;

  public static final int mediation_finish = 0x7f1101b0;

  public static final int mediation_instantiation_failure = 0x7f1101b1;

  public static final int mediation_timeout = 0x7f1101b2;

  public static final int messages_not_readable = 0x7f1101b3;

  public static final int moot_restart = 0x7f1101b4;

  public static final int more = 0x7f1101b5;

  public static final int move = 0x7f1101b6;

  /**
   * Entry 0x1b7 (439). A field is looked up the same way whatever its name's prefix; the names in
   * this class share one flat numbering.
   */
  public static final int mtrl_chip_close_icon_content_description = 0x7f1101b7;

  public static final int nan = 0x7f1101b8;

  public static final int native_tag = 0x7f1101b9;

  public static final int netdialog = 0x7f1101ba;

  public static final int networry = 0x7f1101bb;

  public static final int new_ad_since = 0x7f1101bc;

  public static final int new_adview = 0x7f1101bd;

  public static final int new_chat = 0x7f1101be;

  public static final int new_chat_accept = 0x7f1101bf;

  public static final int new_chat_block = 0x7f1101c0;

  public static final int new_chat_ignore = 0x7f1101c1;

  public static final int new_message = 0x7f1101c2;

  public static final int new_message_hint = 0x7f1101c3;

  public static final int no_connection = 0x7f1101c4;

  public static final int no_connectivity = 0x7f1101c5;

  public static final int no_identification = 0x7f1101c6;

  public static final int no_response = 0x7f1101c7;

  public static final int no_size_info = 0x7f1101c8;

  public static final int no_user_interaction = 0x7f1101c9;

  public static final int not_first_opensdk_launch = 0x7f1101ca;

  public static final int notification_channel_description = 0x7f1101cb;

  public static final int notification_channel_name = 0x7f1101cc;

  public static final int np_ad_click_tips = 0x7f1101cd;

  public static final int np_ad_flag = 0x7f1101ce;

  public static final int np_download = 0x7f1101cf;

  public static final int np_download_click_open = 0x7f1101d0;

  public static final int np_download_coming_soon_download = 0x7f1101d1;

  public static final int np_download_continue = 0x7f1101d2;

  public static final int np_download_current_downloaded_length = 0x7f1101d3;

  public static final int np_download_current_downloading_progress = 0x7f1101d4;

  public static final int np_download_download_fail = 0x7f1101d5;

  public static final int np_download_file_breakdown = 0x7f1101d6;

  public static final int np_download_file_download = 0x7f1101d7;

  public static final int np_download_pause = 0x7f1101d8;

  public static final int np_download_paused = 0x7f1101d9;

  public static final int np_download_tips = 0x7f1101da;

  public static final int np_download_trickter = 0x7f1101db;

  public static final int np_install = 0x7f1101dc;

  public static final int np_install_dont_has_permission = 0x7f1101dd;

  public static final int np_splash_skip = 0x7f1101de;

  /**
   * Entry 0x1df (479). Text retrieved through this ID may act as a format pattern, but the int
   * carries no information about the arguments it expects.
   */
  public static final int number_format = 0x7f1101df;

  public static final int open_browser = 0x7f1101e0;

  public static final int opening_app_store = 0x7f1101e1;

  public static final int opening_inapp = 0x7f1101e2;

  public static final int opening_native = 0x7f1101e3;

  public static final int opening_native_current = 0x7f1101e4;

  public static final int opening_url = 0x7f1101e5;

  public static final int opening_url_failed = 0x7f1101e6;

  public static final int password_toggle_content_description = 0x7f1101e7;

  public static final int path_password_eye = 0x7f1101e8;

  public static final int path_password_eye_mask_strike_through = 0x7f1101e9;

  public static final int path_password_eye_mask_visible = 0x7f1101ea;

  public static final int path_password_strike_through = 0x7f1101eb;

  public static final int peers_messaging_disabled = 0x7f1101ec;

  public static final int permission_missing = 0x7f1101ed;

  public static final int permissions_internet = 0x7f1101ee;

  public static final int permissions_missing_location = 0x7f1101ef;

  public static final int permissions_missing_network_state = 0x7f1101f0;

  public static final int picture = 0x7f1101f1;

  public static final int placeholder_contact_title = 0x7f1101f2;

  public static final int placeholder_topic_title = 0x7f1101f3;

  public static final int placement_id = 0x7f1101f4;

  public static final int play_vide_no_uri = 0x7f1101f5;

  public static final int processing = 0x7f1101f6;

  public static final int profile_action = 0x7f1101f7;

  public static final int push_cat_body = 0x7f1101f8;

  public static final int push_cat_head = 0x7f1101f9;

  public static final int questions = 0x7f1101fa;

  public static final int refresh = 0x7f1101fb;

  public static final int register_code = 0x7f1101fc;

  public static final int register_getcode = 0x7f1101fd;

  public static final int request = 0x7f1101fe;

  public static final int request_delayed_by_x_ms = 0x7f1101ff;

  public static final int request_new_chat_message = 0x7f110200;

  public static final int request_new_chat_title = 0x7f110201;

  public static final int request_parameter_override_attempt = 0x7f110202;

  public static final int resetpsw_sure = 0x7f110203;

  /**
   * resetpsw_sure0 and resetpsw_sure1 take entries 0x204 and 0x205, right after resetpsw_sure at
   * 0x203. The unsuffixed name sorts first because it is a prefix of the others.
   */
  public static final int resetpsw_sure0 = 0x7f110204;

  public static final int resetpsw_sure1 = 0x7f110205;

  public static final int resetpsw_title = 0x7f110206;

  public static final int resize = 0x7f110207;

  public static final int response_blank = 0x7f110208;

  public static final int response_body = 0x7f110209;

  public static final int response_error = 0x7f11020a;

  public static final int response_header = 0x7f11020b;

  public static final int response_json_error = 0x7f11020c;

  public static final int response_no_ads = 0x7f11020d;

  public static final int restaurant = 0x7f11020e;

  public static final int result_cb_bad_response = 0x7f11020f;

  public static final int result_cb_ignored = 0x7f110210;

  public static final int san = 0x7f110211;

  public static final int save_success = 0x7f110212;

  public static final int score_app = 0x7f110213;

  public static final int screen_off_stop = 0x7f110214;

  public static final int screen_on_start = 0x7f110215;

  public static final int scroe = 0x7f110216;

  public static final int search_menu_title = 0x7f110217;

  public static final int select_file = 0x7f110218;

  public static final int select_image = 0x7f110219;

  public static final int selector_all_image = 0x7f11021a;

  public static final int selector_cancel = 0x7f11021b;

  public static final int selector_confirm = 0x7f11021c;

  public static final int selector_hint = 0x7f11021d;

  public static final int selector_image = 0x7f11021e;

  public static final int selector_image_num = 0x7f11021f;

  public static final int selector_permissions_hint = 0x7f110220;

  public static final int selector_preview = 0x7f110221;

  public static final int selector_select = 0x7f110222;

  public static final int selector_send = 0x7f110223;

  public static final int selector_this_month = 0x7f110224;

  public static final int selector_this_today = 0x7f110225;

  public static final int selector_this_week = 0x7f110226;

  public static final int send_file_button_hint = 0x7f110227;

  public static final int send_image_button_hint = 0x7f110228;

  public static final int send_message_button_hint = 0x7f110229;

  public static final int sender_unknown = 0x7f11022a;

  public static final int sending_disabled = 0x7f11022b;

  public static final int sending_log_url = 0x7f11022c;

  public static final int set = 0x7f11022d;

  public static final int set_ad_listener = 0x7f11022e;

  public static final int set_ad_sizes = 0x7f11022f;

  /**
   * set_ad_sizes_no_elements and set_ad_sizes_null come right after set_ad_sizes. Each is a
   * distinct ID, so a caller choosing text for an empty input versus a null input must pick
   * between these two fields.
   */
  public static final int set_ad_sizes_no_elements = 0x7f110230;

  public static final int set_ad_sizes_null = 0x7f110231;

  public static final int set_allowed_sizes = 0x7f110232;

  public static final int set_auto_refresh = 0x7f110233;

  public static final int set_bg = 0x7f110234;

  public static final int set_gender = 0x7f110235;

  public static final int set_height = 0x7f110236;

  public static final int set_max_size = 0x7f110237;

  public static final int set_opens_native_browser = 0x7f110238;

  public static final int set_orientation_properties = 0x7f110239;

  public static final int set_override_max_size = 0x7f11023a;

  public static final int set_period = 0x7f11023b;

  public static final int set_placement_id = 0x7f11023c;

  public static final int set_rewarded_video_ad_listener = 0x7f11023d;

  public static final int set_should_resume = 0x7f11023e;

  public static final int set_size = 0x7f11023f;

  public static final int set_width = 0x7f110240;

  public static final int show_int = 0x7f110241;

  public static final int show_loading_indicator_xml = 0x7f110242;

  public static final int skip_ad = 0x7f110243;

  public static final int start = 0x7f110244;

  public static final int status_bar_notification_info_overflow = 0x7f110245;

  public static final int stop = 0x7f110246;

  public static final int store_picture_accept = 0x7f110247;

  public static final int store_picture_decline = 0x7f110248;

  public static final int store_picture_error = 0x7f110249;

  public static final int store_picture_message = 0x7f11024a;

  public static final int store_picture_title = 0x7f11024b;

  public static final int study = 0x7f11024c;

  public static final int summary_collapsed_preference_list = 0x7f11024d;

  public static final int sure = 0x7f11024e;

  public static final int survey = 0x7f11024f;

  public static final int survey_tip = 0x7f110250;

  public static final int survey_tip2 = 0x7f110251;

  public static final int talk1 = 0x7f110252;

  public static final int talk2 = 0x7f110253;

  public static final int talk3 = 0x7f110254;

  /**
   * Entry 0x255 (597). Its value falls between talk3 at 0x254 and titles at 0x257, so the values
   * here are not in the same order as the names' text.
   */
  public static final int torvivia_image = 0x7f110255;

  public static final int torvivia_message = 0x7f110256;

  public static final int titles = 0x7f110257;

  public static final int toast = 0x7f110258;

  public static final int toilet = 0x7f110259;

  public static final int too_old = 0x7f11025a;

  public static final int topic_not_found_or_invalid = 0x7f11025b;

  public static final int transition_direction = 0x7f11025c;

  public static final int transition_duration = 0x7f11025d;

  public static final int transition_type = 0x7f11025e;

  /**
   * First of 49 tt_appdownloader_ entries, indices 0x25f (607) through 0x28f (655). Like every
   * group here, its IDs depend on the count of fields before it: one added field anywhere above
   * moves all 49 by one.
   */
  public static final int tt_appdownloader_button_cancel_download = 0x7f11025f;

  public static final int tt_appdownloader_button_queue_for_wifi = 0x7f110260;

  public static final int tt_appdownloader_button_start_now = 0x7f110261;

  public static final int tt_appdownloader_download_percent = 0x7f110262;

  public static final int tt_appdownloader_download_remaining = 0x7f110263;

  public static final int tt_appdownloader_download_unknown_title = 0x7f110264;

  /**
   * duration_hours, _minutes and _seconds are three separate IDs, 0x265 to 0x267. Picking the unit
   * is left to the calling code, which selects the field.
   */
  public static final int tt_appdownloader_duration_hours = 0x7f110265;

  public static final int tt_appdownloader_duration_minutes = 0x7f110266;

  public static final int tt_appdownloader_duration_seconds = 0x7f110267;

  public static final int tt_appdownloader_jump_unknown_source = 0x7f110268;

  public static final int tt_appdownloader_label_cancel = 0x7f110269;

  public static final int tt_appdownloader_label_cancel_directly = 0x7f11026a;

  public static final int tt_appdownloader_label_ok = 0x7f11026b;

  public static final int tt_appdownloader_label_reserve_wifi = 0x7f11026c;

  public static final int tt_appdownloader_notification_download = 0x7f11026d;

  public static final int tt_appdownloader_notification_download_complete_open = 0x7f11026e;

  public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f11026f;

  public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f110270;

  public static final int tt_appdownloader_notification_download_continue = 0x7f110271;

  public static final int tt_appdownloader_notification_download_delete = 0x7f110272;

  public static final int tt_appdownloader_notification_download_failed = 0x7f110273;

  public static final int tt_appdownloader_notification_download_install = 0x7f110274;

  public static final int tt_appdownloader_notification_download_open = 0x7f110275;

  public static final int tt_appdownloader_notification_download_pause = 0x7f110276;

  public static final int tt_appdownloader_notification_download_restart = 0x7f110277;

  public static final int tt_appdownloader_notification_download_resume = 0x7f110278;

  public static final int tt_appdownloader_notification_download_space_failed = 0x7f110279;

  public static final int tt_appdownloader_notification_download_waiting_net = 0x7f11027a;

  public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f11027b;

  public static final int tt_appdownloader_notification_downloading = 0x7f11027c;

  public static final int tt_appdownloader_notification_install_finished_open = 0x7f11027d;

  public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f11027e;

  public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f11027f;

  public static final int tt_appdownloader_notification_no_internet_error = 0x7f110280;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f110281;

  public static final int tt_appdownloader_notification_paused_in_background = 0x7f110282;

  public static final int tt_appdownloader_notification_pausing = 0x7f110283;

  public static final int tt_appdownloader_notification_prepare = 0x7f110284;

  public static final int tt_appdownloader_notification_request_btn_no = 0x7f110285;

  public static final int tt_appdownloader_notification_request_btn_yes = 0x7f110286;

  public static final int tt_appdownloader_notification_request_message = 0x7f110287;

  public static final int tt_appdownloader_notification_request_title = 0x7f110288;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f110289;

  public static final int tt_appdownloader_resume_in_wifi = 0x7f11028a;

  public static final int tt_appdownloader_tip = 0x7f11028b;

  public static final int tt_appdownloader_wifi_recommended_body = 0x7f11028c;

  public static final int tt_appdownloader_wifi_recommended_title = 0x7f11028d;

  public static final int tt_appdownloader_wifi_required_body = 0x7f11028e;

  /**
   * Last tt_appdownloader_ entry, index 0x28f (655).
   */
  public static final int tt_appdownloader_wifi_required_title = 0x7f11028f;

  public static final int ua = 0x7f110290;

  public static final int unable_to_attach_file = 0x7f110291;

  public static final int unavailable = 0x7f110292;

  public static final int unhidden = 0x7f110293;

  public static final int unknown = 0x7f110294;

  public static final int unknown_exception = 0x7f110295;

  public static final int unknown_internet_exception = 0x7f110296;

  public static final int unsupported_encoding = 0x7f110297;

  public static final int unsupported_mraid = 0x7f110298;

  public static final int user_not_found = 0x7f110299;

  public static final int v7_preference_off = 0x7f11029a;

  public static final int v7_preference_on = 0x7f11029b;

  public static final int videoview_loading = 0x7f11029c;

  public static final int webclient_error = 0x7f11029d;

  public static final int webview_loading = 0x7f11029e;

  public static final int webview_received_error = 0x7f11029f;

  public static final int wifi_video_load = 0x7f1102a0;

  /**
   * First of 302 wm_ entries, indices 0x2a1 (673) through 0x3ce (974). This is the largest group
   * in the class, so most of the numbering above the middle of the class belongs to this prefix.
   */
  public static final int wm_accept = 0x7f1102a1;

  public static final int wm_ali_login_fail = 0x7f1102a2;

  public static final int wm_allowed = 0x7f1102a3;

  public static final int wm_antihijacking_wraning = 0x7f1102a4;

  public static final int wm_auth_local_phone = 0x7f1102a5;

  public static final int wm_auth_tips = 0x7f1102a6;

  public static final int wm_awesome_or_stamp_dialog_awesome = 0x7f1102a7;

  public static final int wm_awesome_or_stamp_dialog_stamp = 0x7f1102a8;

  public static final int wm_bind = 0x7f1102a9;

  public static final int wm_bind_local_phone_number_one_key = 0x7f1102aa;

  public static final int wm_bind_phone_number = 0x7f1102ab;

  public static final int wm_bind_phone_number_function = 0x7f1102ac;

  public static final int wm_bind_phone_number_think_again = 0x7f1102ad;

  public static final int wm_bind_phone_number_tips = 0x7f1102ae;

  public static final int wm_captcha_verify_fail = 0x7f1102af;

  public static final int wm_captcha_verify_input_true_phone = 0x7f1102b0;

  public static final int wm_captcha_verify_sliding = 0x7f1102b1;

  public static final int wm_captcha_verify_success = 0x7f1102b2;

  public static final int wm_change_success = 0x7f1102b3;

  public static final int wm_change_tips = 0x7f1102b4;

  public static final int wm_code = 0x7f1102b5;

  public static final int wm_commit_survey = 0x7f1102b6;

  public static final int wm_company_name = 0x7f1102b7;

  public static final int wm_complaint = 0x7f1102b8;

  public static final int wm_complaint_app_name = 0x7f1102b9;

  public static final int wm_complaint_choose_file_fail = 0x7f1102ba;

  public static final int wm_complaint_commit_loading_text = 0x7f1102bb;

  public static final int wm_complaint_details = 0x7f1102bc;

  public static final int wm_complaint_details_hint = 0x7f1102bd;

  public static final int wm_complaint_details_input_tip = 0x7f1102be;

  public static final int wm_complaint_fail = 0x7f1102bf;

  public static final int wm_complaint_ok = 0x7f1102c0;

  public static final int wm_complaint_order_number = 0x7f1102c1;

  public static final int wm_complaint_order_number_hint = 0x7f1102c2;

  public static final int wm_complaint_phone_hint = 0x7f1102c3;

  public static final int wm_complaint_required = 0x7f1102c4;

  public static final int wm_complaint_success = 0x7f1102c5;

  public static final int wm_complaint_success_hint = 0x7f1102c6;

  public static final int wm_complaint_upload_file = 0x7f1102c7;

  public static final int wm_complaint_upload_file_hint = 0x7f1102c8;

  public static final int wm_content_generation_agreement = 0x7f1102c9;

  public static final int wm_customer_service = 0x7f1102ca;

  public static final int wm_customer_service_tips = 0x7f1102cb;

  public static final int wm_dialog_vip_overdue_notice_content = 0x7f1102cc;

  public static final int wm_dialog_vip_overdue_notice_continue = 0x7f1102cd;

  /**
   * The name is used as it stands; any spelling in it is part of the field's identity. Renaming it
   * would change both its source name and, through reordering, possibly its value.
   */
  public static final int wm_dialog_vip_overdue_notice_i_konw = 0x7f1102ce;

  public static final int wm_dialog_vip_overdue_notice_not_notice = 0x7f1102cf;

  public static final int wm_dialog_vip_overdue_notice_title = 0x7f1102d0;

  public static final int wm_feedback_commit = 0x7f1102d1;

  public static final int wm_feedback_commit_loading_text = 0x7f1102d2;

  public static final int wm_feedback_contact_input_not_match = 0x7f1102d3;

  public static final int wm_feedback_contact_input_tip = 0x7f1102d4;

  public static final int wm_feedback_contact_placeholder = 0x7f1102d5;

  public static final int wm_feedback_contact_tip = 0x7f1102d6;

  public static final int wm_feedback_contact_us = 0x7f1102d7;

  public static final int wm_feedback_content_input_tip = 0x7f1102d8;

  public static final int wm_feedback_desc = 0x7f1102d9;

  public static final int wm_feedback_email_contact = 0x7f1102da;

  public static final int wm_feedback_fail = 0x7f1102db;

  public static final int wm_feedback_input_placeholder = 0x7f1102dc;

  public static final int wm_feedback_please_select_email_app = 0x7f1102dd;

  public static final int wm_feedback_success = 0x7f1102de;

  public static final int wm_feedback_title = 0x7f1102df;

  public static final int wm_find_account_account = 0x7f1102e0;

  public static final int wm_find_account_change_login_way = 0x7f1102e1;

  public static final int wm_find_account_loading = 0x7f1102e2;

  public static final int wm_find_account_login = 0x7f1102e3;

  public static final int wm_find_account_no_input = 0x7f1102e4;

  public static final int wm_find_account_oldid = 0x7f1102e5;

  public static final int wm_find_account_order_desc = 0x7f1102e6;

  public static final int wm_find_account_order_input_hint = 0x7f1102e7;

  public static final int wm_find_account_order_number = 0x7f1102e8;

  public static final int wm_find_account_phone = 0x7f1102e9;

  public static final int wm_find_account_query = 0x7f1102ea;

  public static final int wm_find_account_result_tip = 0x7f1102eb;

  public static final int wm_find_account_result_tip_detail = 0x7f1102ec;

  public static final int wm_find_account_title = 0x7f1102ed;

  public static final int wm_find_vip = 0x7f1102ee;

  public static final int wm_find_vip_by_change_account = 0x7f1102ef;

  public static final int wm_find_vip_by_change_account_tips = 0x7f1102f0;

  public static final int wm_find_vip_by_login_old_account = 0x7f1102f1;

  public static final int wm_find_vip_by_login_old_account_tips = 0x7f1102f2;

  public static final int wm_find_vip_by_order = 0x7f1102f3;

  public static final int wm_find_vip_by_order_tips = 0x7f1102f4;

  public static final int wm_find_vip_click_login_old_account = 0x7f1102f5;

  public static final int wm_find_vip_current_account_id = 0x7f1102f6;

  public static final int wm_find_vip_expire_time = 0x7f1102f7;

  public static final int wm_find_vip_login = 0x7f1102f8;

  public static final int wm_find_vip_login_retry = 0x7f1102f9;

  public static final int wm_find_vip_not_need_change = 0x7f1102fa;

  public static final int wm_find_vip_old_account_id = 0x7f1102fb;

  public static final int wm_find_vip_recommend = 0x7f1102fc;

  public static final int wm_find_vip_start = 0x7f1102fd;

  public static final int wm_find_vip_step_1 = 0x7f1102fe;

  public static final int wm_find_vip_step_2 = 0x7f1102ff;

  public static final int wm_find_vip_step_3 = 0x7f110300;

  public static final int wm_find_vip_step_tips = 0x7f110301;

  public static final int wm_find_vip_success = 0x7f110302;

  /**
   * wm_find_vip_tips_0 to _5 are consecutive entries 0x303 to 0x308. An index i in 0..5 maps to
   * wm_find_vip_tips_0 + i, for example 0x7f110303 + 4 = 0x7f110307 for i = 4. That arithmetic
   * breaks as soon as the names stop being consecutive.
   */
  public static final int wm_find_vip_tips_0 = 0x7f110303;

  public static final int wm_find_vip_tips_1 = 0x7f110304;

  public static final int wm_find_vip_tips_2 = 0x7f110305;

  public static final int wm_find_vip_tips_3 = 0x7f110306;

  public static final int wm_find_vip_tips_4 = 0x7f110307;

  public static final int wm_find_vip_tips_5 = 0x7f110308;

  public static final int wm_function_feedback_dialog_cancel = 0x7f110309;

  public static final int wm_function_feedback_dialog_contact = 0x7f11030a;

  public static final int wm_function_feedback_dialog_contact_hint = 0x7f11030b;

  public static final int wm_function_feedback_dialog_desc = 0x7f11030c;

  public static final int wm_function_feedback_dialog_desc_hint = 0x7f11030d;

  public static final int wm_function_feedback_dialog_send = 0x7f11030e;

  public static final int wm_function_feedback_dialog_title = 0x7f11030f;

  public static final int wm_get_phone_code = 0x7f110310;

  public static final int wm_get_phone_code_countdown = 0x7f110311;

  public static final int wm_input_phone_code_hint = 0x7f110312;

  public static final int wm_input_phone_hint = 0x7f110313;

  public static final int wm_input_pwd_hint = 0x7f110314;

  public static final int wm_internet_connection_unavailable = 0x7f110315;

  public static final int wm_is_login = 0x7f110316;

  public static final int wm_loading = 0x7f110317;

  public static final int wm_login = 0x7f110318;

  public static final int wm_login_account = 0x7f110319;

  public static final int wm_login_by_ali = 0x7f11031a;

  public static final int wm_login_by_verify = 0x7f11031b;

  public static final int wm_login_by_wx = 0x7f11031c;

  public static final int wm_login_dialog_ali = 0x7f11031d;

  public static final int wm_login_dialog_change_login = 0x7f11031e;

  public static final int wm_login_dialog_last_login_way = 0x7f11031f;

  public static final int wm_login_dialog_phone = 0x7f110320;

  public static final int wm_login_dialog_phone_login = 0x7f110321;

  public static final int wm_login_dialog_qq = 0x7f110322;

  public static final int wm_login_dialog_title = 0x7f110323;

  public static final int wm_login_dialog_use_last_login_way = 0x7f110324;

  public static final int wm_login_dialog_weibo = 0x7f110325;

  public static final int wm_login_dialog_wx = 0x7f110326;

  public static final int wm_login_expire_tips = 0x7f110327;

  public static final int wm_login_fill_verification_code = 0x7f110328;

  public static final int wm_login_first = 0x7f110329;

  public static final int wm_login_forget_pwd = 0x7f11032a;

  public static final int wm_login_input_phone_number = 0x7f11032b;

  public static final int wm_login_last_way = 0x7f11032c;

  public static final int wm_login_local_phone_number_one_key = 0x7f11032d;

  public static final int wm_login_missing = 0x7f11032e;

  public static final int wm_login_one_key = 0x7f11032f;

  public static final int wm_login_other_way = 0x7f110330;

  public static final int wm_login_password = 0x7f110331;

  public static final int wm_login_phone_number = 0x7f110332;

  public static final int wm_login_private_protocol_tips = 0x7f110333;

  public static final int wm_login_private_protocol_tips_contains_content_generation = 0x7f110334;

  public static final int wm_login_private_protocol_tips_one_key = 0x7f110335;

  public static final int wm_login_retry = 0x7f110336;

  public static final int wm_login_send_verification_code = 0x7f110337;

  public static final int wm_login_sms = 0x7f110338;

  public static final int wm_login_success = 0x7f110339;

  public static final int wm_login_sure = 0x7f11033a;

  public static final int wm_login_third_sdk_tips = 0x7f11033b;

  public static final int wm_login_tip = 0x7f11033c;

  public static final int wm_login_title = 0x7f11033d;

  public static final int wm_login_verification_code = 0x7f11033e;

  public static final int wm_login_way = 0x7f11033f;

  public static final int wm_network_env_not_support = 0x7f110340;

  public static final int wm_network_error = 0x7f110341;

  public static final int wm_no_market_installed = 0x7f110342;

  public static final int wm_not_allowed = 0x7f110343;

  public static final int wm_one_key_bind_cancel = 0x7f110344;

  public static final int wm_one_key_login_cancel = 0x7f110345;

  public static final int wm_password = 0x7f110346;

  public static final int wm_pay_dialog_ali = 0x7f110347;

  public static final int wm_pay_dialog_amount = 0x7f110348;

  public static final int wm_pay_dialog_login_pay = 0x7f110349;

  public static final int wm_pay_dialog_pay = 0x7f11034a;

  public static final int wm_pay_dialog_pay_cancel = 0x7f11034b;

  public static final int wm_pay_dialog_pay_fail = 0x7f11034c;

  public static final int wm_pay_dialog_permanent_vip_tip = 0x7f11034d;

  public static final int wm_pay_dialog_qq = 0x7f11034e;

  public static final int wm_pay_dialog_suggest = 0x7f11034f;

  public static final int wm_pay_dialog_title = 0x7f110350;

  public static final int wm_pay_dialog_weibo = 0x7f110351;

  public static final int wm_pay_dialog_wx = 0x7f110352;

  public static final int wm_pay_success_update_failure = 0x7f110353;

  public static final int wm_permission_refuse_forever = 0x7f110354;

  public static final int wm_permission_tip_dialog_sure = 0x7f110355;

  public static final int wm_phone = 0x7f110356;

  public static final int wm_policy_update_dialog_has_new_version = 0x7f110357;

  public static final int wm_policy_update_dialog_update = 0x7f110358;

  public static final int wm_policy_update_dialog_update_logs = 0x7f110359;

  public static final int wm_privacy_dialog_agree = 0x7f11035a;

  public static final int wm_privacy_dialog_agree_and_enter = 0x7f11035b;

  public static final int wm_privacy_dialog_cancel_close = 0x7f11035c;

  public static final int wm_privacy_dialog_cancel_confirm = 0x7f11035d;

  public static final int wm_privacy_dialog_cancel_content = 0x7f11035e;

  public static final int wm_privacy_dialog_cancel_title = 0x7f11035f;

  public static final int wm_privacy_dialog_check_content_1 = 0x7f110360;

  public static final int wm_privacy_dialog_check_content_2 = 0x7f110361;

  public static final int wm_privacy_dialog_check_content_3 = 0x7f110362;

  public static final int wm_privacy_dialog_content_1 = 0x7f110363;

  public static final int wm_privacy_dialog_content_2 = 0x7f110364;

  public static final int wm_privacy_dialog_content_3 = 0x7f110365;

  public static final int wm_privacy_dialog_content_4 = 0x7f110366;

  public static final int wm_privacy_dialog_disagree = 0x7f110367;

  public static final int wm_privacy_dialog_disagree3 = 0x7f110368;

  public static final int wm_privacy_dialog_disagree_agree = 0x7f110369;

  public static final int wm_privacy_dialog_disagree_and_exit = 0x7f11036a;

  public static final int wm_privacy_dialog_disagree_content_0 = 0x7f11036b;

  public static final int wm_privacy_dialog_disagree_content_1 = 0x7f11036c;

  public static final int wm_privacy_dialog_disagree_content_2 = 0x7f11036d;

  public static final int wm_privacy_dialog_disagree_content_3 = 0x7f11036e;

  public static final int wm_privacy_dialog_disagree_content_4 = 0x7f11036f;

  public static final int wm_privacy_dialog_disagree_content_5 = 0x7f110370;

  public static final int wm_privacy_dialog_disagree_content_6 = 0x7f110371;

  public static final int wm_privacy_dialog_disagree_exit = 0x7f110372;

  public static final int wm_privacy_dialog_disagree_temporarily = 0x7f110373;

  public static final int wm_privacy_dialog_disagree_text = 0x7f110374;

  public static final int wm_privacy_dialog_disagree_tip = 0x7f110375;

  public static final int wm_privacy_dialog_disagree_title_1 = 0x7f110376;

  public static final int wm_privacy_dialog_disagree_title_2 = 0x7f110377;

  public static final int wm_privacy_dialog_disagree_title_3 = 0x7f110378;

  public static final int wm_privacy_dialog_tips = 0x7f110379;

  public static final int wm_privacy_dialog_title = 0x7f11037a;

  public static final int wm_privacy_dialog_update_content_1 = 0x7f11037b;

  public static final int wm_privacy_dialog_update_content_2 = 0x7f11037c;

  public static final int wm_privacy_dialog_update_content_3 = 0x7f11037d;

  public static final int wm_privacy_dialog_update_content_4 = 0x7f11037e;

  public static final int wm_privacy_dialog_update_content_new_1 = 0x7f11037f;

  public static final int wm_privacy_dialog_update_content_new_2 = 0x7f110380;

  public static final int wm_privacy_dialog_update_content_new_3 = 0x7f110381;

  public static final int wm_privacy_dialog_update_content_new_4 = 0x7f110382;

  public static final int wm_privacy_dialog_update_title_new = 0x7f110383;

  public static final int wm_privacy_policy = 0x7f110384;

  public static final int wm_privacy_policy_rules = 0x7f110385;

  public static final int wm_privacy_tips = 0x7f110386;

  public static final int wm_privacy_tips_pop = 0x7f110387;

  public static final int wm_progress_dialog_bind_loading = 0x7f110388;

  public static final int wm_progress_dialog_get_code_loading = 0x7f110389;

  public static final int wm_progress_dialog_login_loading = 0x7f11038a;

  public static final int wm_progress_dialog_pay_loading = 0x7f11038b;

  public static final int wm_progress_dialog_pay_loading_confirm = 0x7f11038c;

  public static final int wm_progress_dialog_register_loading = 0x7f11038d;

  public static final int wm_progress_dialog_reset_pwd_loading = 0x7f11038e;

  public static final int wm_progress_dialog_unregister_loading = 0x7f11038f;

  public static final int wm_progress_dialog_verify_phone_loading = 0x7f110390;

  public static final int wm_pwd = 0x7f110391;

  public static final int wm_qq_login_auth_cancel = 0x7f110392;

  public static final int wm_qq_login_auth_error = 0x7f110393;

  public static final int wm_qq_login_auth_success = 0x7f110394;

  public static final int wm_qq_login_lose_appid = 0x7f110395;

  public static final int wm_qq_login_userinfo_cancel = 0x7f110396;

  public static final int wm_qq_login_userinfo_error = 0x7f110397;

  public static final int wm_qq_login_userinfo_success = 0x7f110398;

  public static final int wm_refuse = 0x7f110399;

  public static final int wm_reset_pwd_new_pwd_hint = 0x7f11039a;

  public static final int wm_reset_pwd_new_pwd_hint_1 = 0x7f11039b;

  public static final int wm_reset_pwd_old_not_equal_new = 0x7f11039c;

  public static final int wm_reset_pwd_sure = 0x7f11039d;

  public static final int wm_reset_pwd_title = 0x7f11039e;

  public static final int wm_retry_get_phone_code_countdown = 0x7f11039f;

  public static final int wm_safe_keyboard = 0x7f1103a0;

  public static final int wm_score_dialog_cancel = 0x7f1103a1;

  public static final int wm_score_dialog_content = 0x7f1103a2;

  public static final int wm_score_dialog_sure = 0x7f1103a3;

  public static final int wm_share_fail = 0x7f1103a4;

  public static final int wm_share_success = 0x7f1103a5;

  public static final int wm_survey_ad = 0x7f1103a6;

  public static final int wm_survey_fee = 0x7f1103a7;

  public static final int wm_survey_price_section = 0x7f1103a8;

  public static final int wm_terms_of_service = 0x7f1103a9;

  public static final int wm_tip = 0x7f1103aa;

  public static final int wm_unregister_agree_tip = 0x7f1103ab;

  /**
   * wm_unregister_content_10 gets 0x3ad, between _1 at 0x3ac and _2 at 0x3ae, because the names
   * sort as text. So wm_unregister_content_1 + 9 is _9 at 0x3b5, not _10; code stepping through
   * these by offset must not assume the suffix number equals the distance from _1.
   */
  public static final int wm_unregister_content_1 = 0x7f1103ac;

  public static final int wm_unregister_content_10 = 0x7f1103ad;

  public static final int wm_unregister_content_2 = 0x7f1103ae;

  public static final int wm_unregister_content_3 = 0x7f1103af;

  public static final int wm_unregister_content_4 = 0x7f1103b0;

  public static final int wm_unregister_content_5 = 0x7f1103b1;

  public static final int wm_unregister_content_6 = 0x7f1103b2;

  public static final int wm_unregister_content_7 = 0x7f1103b3;

  public static final int wm_unregister_content_8 = 0x7f1103b4;

  public static final int wm_unregister_content_9 = 0x7f1103b5;

  public static final int wm_unregister_dialog_cancel = 0x7f1103b6;

  public static final int wm_unregister_dialog_error = 0x7f1103b7;

  public static final int wm_unregister_dialog_i_agree = 0x7f1103b8;

  public static final int wm_unregister_dialog_message = 0x7f1103b9;

  /**
   * Entry 0x3ba (954). Each ID is an int: equality checks between IDs compare numbers, and two
   * different fields never share a value here.
   */
  public static final int wm_unregister_dialog_second_tip = 0x7f1103ba;

  public static final int wm_unregister_dialog_success = 0x7f1103bb;

  public static final int wm_unregister_dialog_sure = 0x7f1103bc;

  public static final int wm_unregister_next_step = 0x7f1103bd;

  public static final int wm_unregister_title = 0x7f1103be;

  public static final int wm_update_dialog_cancel = 0x7f1103bf;

  public static final int wm_update_dialog_has_new_version = 0x7f1103c0;

  public static final int wm_update_dialog_update = 0x7f1103c1;

  public static final int wm_update_dialog_update_logs = 0x7f1103c2;

  public static final int wm_use_mobile_data = 0x7f1103c3;

  public static final int wm_user_protocol = 0x7f1103c4;

  public static final int wm_verify_phone_tip = 0x7f1103c5;

  public static final int wm_verify_phone_title = 0x7f1103c6;

  public static final int wm_verify_phone_verify = 0x7f1103c7;

  /**
   * The mixed-case suffix makes these three names sort after wm_verify_phone_verify. Their entries
   * 0x3c8 to 0x3ca come before wm_wb_ because 'v' precedes 'w'.
   */
  public static final int wm_vip_timeExpire = 0x7f1103c8;

  public static final int wm_vip_timeExpire_overdue = 0x7f1103c9;

  public static final int wm_vip_timeExpire_permanent = 0x7f1103ca;

  public static final int wm_wb_login_auth_cancel = 0x7f1103cb;

  public static final int wm_wb_login_auth_error = 0x7f1103cc;

  public static final int wm_wx_auth_not_support = 0x7f1103cd;

  /**
   * Last wm_ entry, index 0x3ce (974). The fields after it start at 0x3cf.
   */
  public static final int wm_wx_login_fail = 0x7f1103ce;

  public static final int xi = 0x7f1103cf;

  public static final int xiang = 0x7f1103d0;

  public static final int xibei = 0x7f1103d1;

  public static final int xinan = 0x7f1103d2;

  /**
   * The xml_ entries span 0x3d3 to 0x3dd.
   */
  public static final int xml_ad_height = 0x7f1103d3;

  public static final int xml_ad_size = 0x7f1103d4;

  public static final int xml_ad_width = 0x7f1103d5;

  public static final int xml_load_landing_page_in_background = 0x7f1103d6;

  public static final int xml_resize_ad_to_fit_container = 0x7f1103d7;

  public static final int xml_set_auto_refresh = 0x7f1103d8;

  public static final int xml_set_expands_to_full_screen_width = 0x7f1103d9;

  public static final int xml_set_opens_native_browser = 0x7f1103da;

  public static final int xml_set_period = 0x7f1103db;

  public static final int xml_set_should_reload = 0x7f1103dc;

  public static final int xml_set_test = 0x7f1103dd;

  public static final int yi = 0x7f1103de;

  public static final int yuan_symbol = 0x7f1103df;

  public static final int zhaocai = 0x7f1103e0;

  /**
   * Last field, entry 0x3e1 (993). With entries 0 through 993 all used, the class holds 994 IDs. A
   * new field would get 0x3e2 only if its name sorted last; otherwise it would renumber every
   * field after its place.
   */
  public static final int zuo = 0x7f1103e1;

  /**
   * Private and empty, so no instance can be made even by code in this package. All access goes
   * through the static fields.
   */
  private R$string() {}
}
