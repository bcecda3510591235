/*
 * Holds the integer identifiers by which the app's drawable resources are looked up through the
 * Android resource system, one public static final int per drawable name. Nothing here runs code:
 * a caller reads a field and passes the number to a resource lookup or view setter, and the
 * resource table built with the app maps it back to the drawable. All values share the upper half
 * 0x7f08 and differ in the lower half, which rises by one from field to field in the order the
 * names are sorted. Because the fields are compile-time constants, classes that use them hold
 * copies of the numbers instead of reading this class at run time.
 */
package com.evnevo.hanshin;

/**
 * Being final with a single private constructor, the class can neither be extended nor
 * instantiated from outside, so it serves only as a holder of static constants; nothing in it
 * keeps state.
 */
public final class R$drawable {
  /**
   * Each value splits into an upper half shared by the whole class, 0x7f08, and a lower half that
   * numbers the entry; here 0x7f080007 gives a lower half of 0x0007, which is 7. The high byte
   * 0x7f keeps every value positive as a Java int, and none is zero, so no field can clash with 0,
   * which the Android resource APIs treat as meaning no resource.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Because the field is static final and set from a constant expression, the Java compiler copies
   * 0x7f080008 into any class that reads it; such classes keep the old number until they are
   * recompiled, so this class and its readers must be built together.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  /**
   * Values climb by exactly one per field: the entry k places below the first has lower half 7 +
   * k, so this third entry is 7 + 2 = 9, matching 0x7f080009. Because the values strictly
   * increase, no two fields share one, and as constants they are valid case labels in a switch.
   */
  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * Names are ordered by character code, compared one character at a time; abc_btn_check_material
   * comes before abc_btn_check_material_anim because a name that is a prefix of a longer one sorts
   * first, which gives the two neighbouring numbers 0x0a and 0x0b.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  /**
   * Nothing in the class links an entry to its variants; code that shows this drawable in place of
   * the one at 0x7f08000a has to name both fields itself, since neither number can be derived from
   * the other.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * Digit runs are compared as characters, not as numbers: _000 sorts before _015 because '0' is
   * lower than '1', which is why this entry gets 0x0c and the next 0x0d.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * The same character rule puts _00001 before _00012: the first three digits match and the fourth
   * is '0' against '1', so this entry gets 0x14 and the next 0x15.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  /**
   * Since numbering starts at 7, subtracting 7 from the lower half gives a field's position
   * counted from zero: 0x19 is 25, and 25 − 7 = 18, so this is the nineteenth field.
   */
  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  /**
   * abc_list_divider_material (0x2b) sorts before abc_list_divider_mtrl_alpha (0x2c) because,
   * after the shared text abc_list_divider_m, 'a' is lower than 't'.
   */
  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  /**
   * The _dark and _light names are two unrelated numbers to the resource system; choosing the one
   * that suits the current look is up to the caller, and the pair sits at 0x35 and 0x36 only
   * because 'd' sorts before 'l'.
   */
  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * abc_vector_test, lower half 0x55 or 85, closes the run of names starting with abc_; the next
   * name, above_shadow, gets 86 because at the third character 'c' sorts before 'o'.
   */
  public static final int abc_vector_test = 0x7f080055;

  public static final int above_shadow = 0x7f080056;

  /**
   * The account_ entries run from 0x57 to 0x68, eighteen values in all, since 0x68 − 0x57 + 1 =
   * 18, and no other name falls between them in sort order.
   */
  public static final int account_canteen_booking = 0x7f080057;

  public static final int account_card = 0x7f080058;

  public static final int account_dm = 0x7f080059;

  public static final int account_donate_point = 0x7f08005a;

  public static final int account_giveaway = 0x7f08005b;

  public static final int account_invoice = 0x7f08005c;

  public static final int account_loudy = 0x7f08005d;

  public static final int account_moto = 0x7f08005e;

  public static final int account_my_favorite = 0x7f08005f;

  public static final int account_my_points = 0x7f080060;

  public static final int account_my_vip = 0x7f080061;

  public static final int account_myparking = 0x7f080062;

  public static final int account_order = 0x7f080063;

  public static final int account_parking_fee = 0x7f080064;

  public static final int account_parkingnav = 0x7f080065;

  public static final int account_point_history = 0x7f080066;

  public static final int account_transaction_history = 0x7f080067;

  public static final int account_transaction_ticket = 0x7f080068;

  /**
   * activity_icon follows the account_ run because the names first differ at the third character,
   * where 'c' in acc sorts below 't' in act.
   */
  public static final int activity_icon = 0x7f080069;

  public static final int add = 0x7f08006a;

  public static final int app_icon_round = 0x7f08006b;

  public static final int arrow_black_left = 0x7f08006c;

  public static final int arrow_down = 0x7f08006d;

  public static final int arrow_grey_up = 0x7f08006e;

  public static final int arrow_left_white = 0x7f08006f;

  public static final int arrow_right = 0x7f080070;

  public static final int arrow_right_grey = 0x7f080071;

  /**
   * arrow_ritht_gold comes after arrow_right_grey: the two match up to arrow_ri, and then 'g' is
   * lower than 't', so the order follows the spelling exactly as written.
   */
  public static final int arrow_ritht_gold = 0x7f080072;

  public static final int arrow_up = 0x7f080073;

  public static final int arrow_white_left = 0x7f080074;

  public static final int arrow_white_right = 0x7f080075;

  public static final int attention = 0x7f080076;

  public static final int attention_84 = 0x7f080077;

  public static final int attention_red = 0x7f080078;

  public static final int avd_hide_password = 0x7f080079;

  public static final int avd_show_password = 0x7f08007a;

  public static final int back = 0x7f08007b;

  public static final int back_circle = 0x7f08007c;

  public static final int bank_gt = 0x7f08007d;

  public static final int bank_yf = 0x7f08007e;

  public static final int bank_ys = 0x7f08007f;

  public static final int below_shadow = 0x7f080080;

  /**
   * Since the numbers follow name order with no gaps, a drawable whose name fell between two
   * existing ones would push every later lower half up by one; a number kept outside the app, for
   * example in storage, can therefore point at a different drawable once the set of names changes,
   * while the name itself stays stable.
   */
  public static final int bg_gray_rect_radius_10dp_no_stroke = 0x7f080081;

  public static final int bg_light_grey_border = 0x7f080082;

  public static final int bg_light_grey_border_right_angle = 0x7f080083;

  public static final int bg_line_border = 0x7f080084;

  public static final int bg_park_progress_bar = 0x7f080085;

  public static final int bg_pink_progress_bar = 0x7f080086;

  public static final int bg_progress_bar = 0x7f080087;

  public static final int bg_shortcut_menu_progress_bar = 0x7f080088;

  public static final int bg_yinying = 0x7f080089;

  public static final int black_background = 0x7f08008a;

  public static final int black_search = 0x7f08008b;

  public static final int brand_default = 0x7f08008c;

  public static final int brand_discount = 0x7f08008d;

  public static final int brand_shadows_bg = 0x7f08008e;

  public static final int brvah_sample_footer_loading = 0x7f08008f;

  public static final int brvah_sample_footer_loading_progress = 0x7f080090;

  public static final int btn_checkbox_checked_mtrl = 0x7f080091;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080092;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080093;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080094;

  public static final int btn_radio_off_mtrl = 0x7f080095;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080096;

  public static final int btn_radio_on_mtrl = 0x7f080097;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080098;

  public static final int btn_rect_pink_full_size = 0x7f080099;

  public static final int btn_rect_round_corners_gray = 0x7f08009a;

  public static final int btn_rect_round_corners_pink = 0x7f08009b;

  public static final int btn_rect_round_corners_pink_full = 0x7f08009c;

  public static final int button_gold_rounded = 0x7f08009d;

  /**
   * canlendar_84 precedes canlendar_check because '8' (0x38) is lower than 'c' (0x63); the three
   * names sharing this prefix take the consecutive values 0x9e, 0x9f and 0xa0.
   */
  public static final int canlendar = 0x7f08009e;

  public static final int canlendar_84 = 0x7f08009f;

  public static final int canlendar_check = 0x7f0800a0;

  public static final int canteen_sample = 0x7f0800a1;

  public static final int card_grey = 0x7f0800a2;

  public static final int choose_white_complted = 0x7f0800a3;

  public static final int circle_gold_background = 0x7f0800a4;

  public static final int circle_gold_bg = 0x7f0800a5;

  public static final int click_like = 0x7f0800a6;

  public static final int clock_grey_detail = 0x7f0800a7;

  public static final int color_cursor_black = 0x7f0800a8;

  public static final int commodity_sample = 0x7f0800a9;

  public static final int commodity_type_filter_label = 0x7f0800aa;

  public static final int common_full_open_on_phone = 0x7f0800ab;

  /**
   * The common_google_signin_btn_ names form one unbroken block from 0xac to 0xbd, eighteen
   * entries, and within it the _icon_ names precede the _text_ names because 'i' sorts before 't'.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0800ac;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800ad;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800ae;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800af;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0800b0;

  public static final int common_google_signin_btn_icon_light = 0x7f0800b1;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800b2;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800b3;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800b4;

  public static final int common_google_signin_btn_text_dark = 0x7f0800b5;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800b6;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800b7;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800b8;

  public static final int common_google_signin_btn_text_disabled = 0x7f0800b9;

  public static final int common_google_signin_btn_text_light = 0x7f0800ba;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0800bb;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0800bc;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800bd;

  public static final int complted = 0x7f0800be;

  public static final int consume_detail_iv = 0x7f0800bf;

  public static final int consumer_computer_empty = 0x7f0800c0;

  public static final int consumer_default = 0x7f0800c1;

  public static final int contacts = 0x7f0800c2;

  public static final int coupon_detail_split = 0x7f0800c3;

  public static final int coupon_empty = 0x7f0800c4;

  public static final int coupon_item_iv = 0x7f0800c5;

  public static final int coupon_record_empty = 0x7f0800c6;

  public static final int coupon_white = 0x7f0800c7;

  public static final int cross = 0x7f0800c8;

  public static final int crown_white = 0x7f0800c9;

  public static final int delete = 0x7f0800ca;

  public static final int design_fab_background = 0x7f0800cb;

  public static final int design_ic_visibility = 0x7f0800cc;

  public static final int design_ic_visibility_off = 0x7f0800cd;

  public static final int design_password_eye = 0x7f0800ce;

  public static final int design_snackbar_background = 0x7f0800cf;

  public static final int discount_activity_default = 0x7f0800d0;

  public static final int discount_bottom_bg = 0x7f0800d1;

  public static final int donate_success = 0x7f0800d2;

  public static final int donate_success_bottom = 0x7f0800d3;

  public static final int dot_selected_bg = 0x7f0800d4;

  public static final int dot_unselected_bg = 0x7f0800d5;

  public static final int edit_text_background = 0x7f0800d6;

  public static final int empty_search_icon = 0x7f0800d7;

  public static final int et_cursor = 0x7f0800d8;

  public static final int exchange_success_bottom = 0x7f0800d9;

  public static final int exchange_success_top = 0x7f0800da;

  public static final int facebook_circle = 0x7f0800db;

  public static final int favor_empty = 0x7f0800dc;

  public static final int filter_iv = 0x7f0800dd;

  public static final int fingerprint = 0x7f0800de;

  public static final int game_default = 0x7f0800df;

  public static final int gift_activity_empty = 0x7f0800e0;

  public static final int gift_donation_success = 0x7f0800e1;

  public static final int gold_crown = 0x7f0800e2;

  public static final int gold_tick = 0x7f0800e3;

  public static final int googleg_disabled_color_18 = 0x7f0800e4;

  public static final int googleg_standard_color_18 = 0x7f0800e5;

  public static final int gradient_blue_card = 0x7f0800e6;

  public static final int gradient_gold_card = 0x7f0800e7;

  public static final int gray_cross = 0x7f0800e8;

  public static final int gray_radius = 0x7f0800e9;

  public static final int grey_close = 0x7f0800ea;

  public static final int grey_combined_shape = 0x7f0800eb;

  /**
   * The hanshin_ names take fifteen consecutive values, 0xec through 0xfa, since 0xfa − 0xec + 1 =
   * 15.
   */
  public static final int hanshin_egg_black = 0x7f0800ec;

  public static final int hanshin_egg_black_with_icon = 0x7f0800ed;

  public static final int hanshin_egg_orange = 0x7f0800ee;

  public static final int hanshin_home_close = 0x7f0800ef;

  public static final int hanshin_home_notice_bg = 0x7f0800f0;

  public static final int hanshin_international_black = 0x7f0800f1;

  public static final int hanshin_international_orange = 0x7f0800f2;

  public static final int hanshin_logo_black = 0x7f0800f3;

  public static final int hanshin_mall_black = 0x7f0800f4;

  public static final int hanshin_mall_black_with_icon = 0x7f0800f5;

  public static final int hanshin_mall_orange = 0x7f0800f6;

  public static final int hanshin_park = 0x7f0800f7;

  public static final int hanshin_photo = 0x7f0800f8;

  public static final int hanshin_title_egg_logo = 0x7f0800f9;

  public static final int hanshin_title_logo = 0x7f0800fa;

  public static final int hollow_circle = 0x7f0800fb;

  /**
   * The ic_ names fill forty-two values from 0xfc to 0x125, which is 293 − 252 + 1, and all of
   * them come before the icon_ names that follow.
   */
  public static final int ic_booking = 0x7f0800fc;

  public static final int ic_call_answer = 0x7f0800fd;

  public static final int ic_call_answer_low = 0x7f0800fe;

  public static final int ic_call_answer_video = 0x7f0800ff;

  public static final int ic_call_answer_video_low = 0x7f080100;

  public static final int ic_call_decline = 0x7f080101;

  public static final int ic_call_decline_low = 0x7f080102;

  public static final int ic_car = 0x7f080103;

  public static final int ic_clock_black_24dp = 0x7f080104;

  public static final int ic_compass = 0x7f080105;

  public static final int ic_cross = 0x7f080106;

  public static final int ic_cross_pink = 0x7f080107;

  public static final int ic_cursor_blue = 0x7f080108;

  public static final int ic_cursor_red = 0x7f080109;

  public static final int ic_error = 0x7f08010a;

  public static final int ic_gif = 0x7f08010b;

  public static final int ic_guide = 0x7f08010c;

  public static final int ic_guide_pink = 0x7f08010d;

  public static final int ic_jcb = 0x7f08010e;

  public static final int ic_keyboard_black_24dp = 0x7f08010f;

  public static final int ic_launcher_background = 0x7f080110;

  public static final int ic_launcher_foreground = 0x7f080111;

  public static final int ic_location_gray = 0x7f080112;

  public static final int ic_location_pink = 0x7f080113;

  public static final int ic_moto = 0x7f080114;

  public static final int ic_mtrl_checked_circle = 0x7f080115;

  public static final int ic_mtrl_chip_checked_black = 0x7f080116;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080117;

  public static final int ic_mtrl_chip_close_circle = 0x7f080118;

  public static final int ic_parking = 0x7f080119;

  public static final int ic_pin = 0x7f08011a;

  public static final int ic_pin_pink = 0x7f08011b;

  public static final int ic_pin_red = 0x7f08011c;

  public static final int ic_play = 0x7f08011d;

  public static final int ic_points = 0x7f08011e;

  public static final int ic_rectangle = 0x7f08011f;

  public static final int ic_send_white_24dp = 0x7f080120;

  public static final int ic_trash = 0x7f080121;

  public static final int ic_trash_pink = 0x7f080122;

  public static final int ic_triangle_right = 0x7f080123;

  public static final int ic_vip_crown = 0x7f080124;

  public static final int ic_vip_placeholder = 0x7f080125;

  /**
   * Every icon_ name sorts after every ic_ name because at the third character '_' (0x5F) is lower
   * than 'o' (0x6F).
   */
  public static final int icon_account_hanshin_logo = 0x7f080126;

  public static final int icon_splash_logo = 0x7f080127;

  public static final int icon_vip_booking_empty = 0x7f080128;

  public static final int icon_vip_card_empty = 0x7f080129;

  public static final int icon_vip_card_point_record_empty = 0x7f08012a;

  /**
   * imag1 to imag4 come before image_error because at the fifth character the digits '1' to '4'
   * (0x31 to 0x34) are lower than 'e' (0x65), so these four take 0x12b to 0x12e and image_error
   * 0x12f.
   */
  public static final int imag1 = 0x7f08012b;

  public static final int imag2 = 0x7f08012c;

  public static final int imag3 = 0x7f08012d;

  public static final int imag4 = 0x7f08012e;

  public static final int image_error = 0x7f08012f;

  public static final int image_loading = 0x7f080130;

  public static final int image_pause_download = 0x7f080131;

  public static final int img_transaction_empty = 0x7f080132;

  public static final int inapp_close_button = 0x7f080133;

  public static final int inapp_close_button_no_shadow = 0x7f080134;

  public static final int inapp_delete_button = 0x7f080135;

  /**
   * The index_ names occupy nineteen values from 0x136 to 0x148, and the indicator_ names follow
   * because at the fourth character 'e' sorts before 'i'.
   */
  public static final int index_alarm = 0x7f080136;

  public static final int index_card = 0x7f080137;

  public static final int index_common_member_card_iv = 0x7f080138;

  public static final int index_common_member_head_card = 0x7f080139;

  public static final int index_coupon = 0x7f08013a;

  public static final int index_crystal_diamond_head_card = 0x7f08013b;

  public static final int index_crystal_diamond_member_card = 0x7f08013c;

  public static final int index_discounts = 0x7f08013d;

  public static final int index_gold_qr = 0x7f08013e;

  public static final int index_half_arc = 0x7f08013f;

  public static final int index_head_parking = 0x7f080140;

  public static final int index_merchandise = 0x7f080141;

  public static final int index_monarch_head_card = 0x7f080142;

  public static final int index_monarch_member_card = 0x7f080143;

  public static final int index_order_sample = 0x7f080144;

  public static final int index_parking_card_iv = 0x7f080145;

  public static final int index_parking_head_card = 0x7f080146;

  public static final int index_platinum_card_iv = 0x7f080147;

  public static final int index_platinum_member_card_iv = 0x7f080148;

  public static final int indicator_selected = 0x7f080149;

  public static final int indicator_unselected = 0x7f08014a;

  public static final int indicator_white_selected = 0x7f08014b;

  public static final int instagram_iv = 0x7f08014c;

  public static final int key_iv = 0x7f08014d;

  public static final int kprogresshud_spinner = 0x7f08014e;

  public static final int layer_list_bg_item_my_gift_list = 0x7f08014f;

  public static final int layer_list_gradual_change_stroke_bg = 0x7f080150;

  public static final int left_and_right_border = 0x7f080151;

  public static final int left_border = 0x7f080152;

  public static final int like_orange = 0x7f080153;

  public static final int line_circle = 0x7f080154;

  public static final int location_84 = 0x7f080155;

  public static final int location_black = 0x7f080156;

  public static final int location_gold_84 = 0x7f080157;

  public static final int location_grey = 0x7f080158;

  public static final int location_orange = 0x7f080159;

  public static final int location_white = 0x7f08015a;

  public static final int logo_grey = 0x7f08015b;

  public static final int love = 0x7f08015c;

  public static final int lunch_consumption = 0x7f08015d;

  public static final int lunch_mask = 0x7f08015e;

  public static final int lunch_personal = 0x7f08015f;

  public static final int lunch_point = 0x7f080160;

  public static final int master_card_iv = 0x7f080161;

  /**
   * The material_ names hold ten consecutive values, 0x162 to 0x16b, with _calendar_, _clear_ and
   * _edit_ first because 'c' and 'e' sort before 'k' and 'm'.
   */
  public static final int material_cursor_drawable = 0x7f080162;

  public static final int material_ic_calendar_black_24dp = 0x7f080163;

  public static final int material_ic_clear_black_24dp = 0x7f080164;

  public static final int material_ic_edit_black_24dp = 0x7f080165;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080166;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080167;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080168;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080169;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08016a;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08016b;

  public static final int merchandise_default = 0x7f08016c;

  public static final int merchandise_sample = 0x7f08016d;

  public static final int minus = 0x7f08016e;

  public static final int money_grey = 0x7f08016f;

  public static final int money_grey_big = 0x7f080170;

  public static final int mtrl_dialog_background = 0x7f080171;

  public static final int mtrl_dropdown_arrow = 0x7f080172;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080173;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080174;

  public static final int mtrl_ic_cancel = 0x7f080175;

  public static final int mtrl_ic_error = 0x7f080176;

  public static final int mtrl_navigation_bar_item_background = 0x7f080177;

  public static final int mtrl_popupmenu_background = 0x7f080178;

  public static final int mtrl_popupmenu_background_dark = 0x7f080179;

  public static final int mtrl_tabs_default_indicator = 0x7f08017a;

  public static final int navigation_empty_icon = 0x7f08017b;

  public static final int new_on_sell = 0x7f08017c;

  public static final int next_and_prev_button_bg = 0x7f08017d;

  public static final int no_banner = 0x7f08017e;

  public static final int no_iv = 0x7f08017f;

  public static final int normal_cursor = 0x7f080180;

  /**
   * The notification_ names run through thirteen values from 0x181 to 0x18d;
   * notify_panel_notification_icon_bg comes next because notific and notify first differ where 'c'
   * is lower than 'y'.
   */
  public static final int notification_action_background = 0x7f080181;

  public static final int notification_bg = 0x7f080182;

  public static final int notification_bg_low = 0x7f080183;

  public static final int notification_bg_low_normal = 0x7f080184;

  public static final int notification_bg_low_pressed = 0x7f080185;

  public static final int notification_bg_normal = 0x7f080186;

  public static final int notification_bg_normal_pressed = 0x7f080187;

  public static final int notification_empty = 0x7f080188;

  public static final int notification_icon_background = 0x7f080189;

  public static final int notification_oversize_large_icon_bg = 0x7f08018a;

  public static final int notification_template_icon_bg = 0x7f08018b;

  public static final int notification_template_icon_low_bg = 0x7f08018c;

  public static final int notification_tile_bg = 0x7f08018d;

  public static final int notify_panel_notification_icon_bg = 0x7f08018e;

  public static final int old_to_new = 0x7f08018f;

  public static final int orange_choose = 0x7f080190;

  public static final int orange_combined_shape = 0x7f080191;

  public static final int orange_follower = 0x7f080192;

  public static final int orange_start = 0x7f080193;

  public static final int orange_tick = 0x7f080194;

  public static final int order_circle = 0x7f080195;

  public static final int order_empty = 0x7f080196;

  public static final int order_hollow_circle = 0x7f080197;

  public static final int park_fee_empty = 0x7f080198;

  public static final int park_find = 0x7f080199;

  public static final int parking_coupon_84 = 0x7f08019a;

  public static final int parking_gray_84 = 0x7f08019b;

  public static final int parking_pay_success = 0x7f08019c;

  public static final int payment_record = 0x7f08019d;

  public static final int pencil = 0x7f08019e;

  public static final int permissionx_default_dialog_bg = 0x7f08019f;

  public static final int permissionx_ic_alert = 0x7f0801a0;

  public static final int permissionx_ic_location = 0x7f0801a1;

  public static final int permissionx_ic_setting = 0x7f0801a2;

  public static final int permissionx_ic_storage = 0x7f0801a3;

  public static final int phone_grey = 0x7f0801a4;

  public static final int plus = 0x7f0801a5;

  public static final int point_center_vip_bg = 0x7f0801a6;

  public static final int point_donation = 0x7f0801a7;

  public static final int point_record_empty = 0x7f0801a8;

  public static final int popular = 0x7f0801a9;

  public static final int qg_next_button = 0x7f0801aa;

  public static final int qg_prev_button = 0x7f0801ab;

  public static final int quick_reply_activity_background = 0x7f0801ac;

  public static final int radio_check = 0x7f0801ad;

  public static final int radio_un_check = 0x7f0801ae;

  public static final int receive = 0x7f0801af;

  public static final int reflash_black = 0x7f0801b0;

  public static final int refresh = 0x7f0801b1;

  public static final int remaining_space = 0x7f0801b2;

  public static final int right_border = 0x7f0801b3;

  /**
   * sam_1 (0x1b4) sorts before sample1 (0x1b5) because after sam the underscore (0x5F) is lower
   * than 'p' (0x70).
   */
  public static final int sam_1 = 0x7f0801b4;

  public static final int sample1 = 0x7f0801b5;

  public static final int search = 0x7f0801b6;

  /**
   * The selector_ names fill twenty-two consecutive values, 0x1b7 to 0x1cc, which is 460 − 439 +
   * 1.
   */
  public static final int selector_account = 0x7f0801b7;

  public static final int selector_brand_search = 0x7f0801b8;

  public static final int selector_deep_gold_white_bg = 0x7f0801b9;

  public static final int selector_filter_bg = 0x7f0801ba;

  public static final int selector_filter_gold_greywhite_bg = 0x7f0801bb;

  public static final int selector_gift = 0x7f0801bc;

  public static final int selector_gold_darkwhite_bg = 0x7f0801bd;

  public static final int selector_gold_silver_bg = 0x7f0801be;

  public static final int selector_gold_white_bg = 0x7f0801bf;

  public static final int selector_gradual_line_grey_bg = 0x7f0801c0;

  public static final int selector_home_banner_radius = 0x7f0801c1;

  public static final int selector_index = 0x7f0801c2;

  public static final int selector_launch_radio_dot = 0x7f0801c3;

  public static final int selector_phone_carrier_bg = 0x7f0801c4;

  public static final int selector_pickerview_btn = 0x7f0801c5;

  public static final int selector_point_center = 0x7f0801c6;

  public static final int selector_point_record_tab_bg = 0x7f0801c7;

  public static final int selector_radiobutton = 0x7f0801c8;

  public static final int selector_send_grey_gold_bg = 0x7f0801c9;

  public static final int selector_send_grey_gradual_bg = 0x7f0801ca;

  public static final int selector_sex_radio_button = 0x7f0801cb;

  public static final int selector_vip_card_point_record_tab_bg = 0x7f0801cc;

  public static final int send_icon_background = 0x7f0801cd;

  public static final int send_icon_background_green = 0x7f0801ce;

  public static final int setting_black = 0x7f0801cf;

  public static final int setting_plate_number = 0x7f0801d0;

  public static final int shadows_bg = 0x7f0801d1;

  public static final int shadows_brand_bg = 0x7f0801d2;

  /**
   * The shape_ names make up the largest single run, seventy-two values from 0x1d3 to 0x21a, which
   * is 538 − 467 + 1.
   */
  public static final int shape_add_card_line = 0x7f0801d3;

  public static final int shape_bottom_round_gold_6 = 0x7f0801d4;

  public static final int shape_circle_red_dot = 0x7f0801d5;

  public static final int shape_circle_white = 0x7f0801d6;

  public static final int shape_circle_white_dot = 0x7f0801d7;

  public static final int shape_filter_gold = 0x7f0801d8;

  public static final int shape_gold = 0x7f0801d9;

  /**
   * shape_gold141_6 sorts before shape_gold_15 because after shape_gold the digit '1' (0x31) is
   * lower than '_' (0x5F), even though the second name reads as the shorter one.
   */
  public static final int shape_gold141_6 = 0x7f0801da;

  public static final int shape_gold_15 = 0x7f0801db;

  public static final int shape_gold_30 = 0x7f0801dc;

  public static final int shape_gold_6 = 0x7f0801dd;

  public static final int shape_gold_deep = 0x7f0801de;

  public static final int shape_gold_deep_22 = 0x7f0801df;

  public static final int shape_gold_deep_6 = 0x7f0801e0;

  public static final int shape_gold_line = 0x7f0801e1;

  public static final int shape_gold_line_68b = 0x7f0801e2;

  public static final int shape_gold_no_radius = 0x7f0801e3;

  public static final int shape_gold_white_line = 0x7f0801e4;

  public static final int shape_gradual_change_bg = 0x7f0801e5;

  public static final int shape_gradual_change_bg_270 = 0x7f0801e6;

  public static final int shape_gradual_change_bg_no_radius = 0x7f0801e7;

  public static final int shape_gradual_change_bg_oval = 0x7f0801e8;

  public static final int shape_gradual_change_line = 0x7f0801e9;

  public static final int shape_gradual_no_radius = 0x7f0801ea;

  public static final int shape_gradual_silver_6 = 0x7f0801eb;

  public static final int shape_grey227 = 0x7f0801ec;

  public static final int shape_grey_207line = 0x7f0801ed;

  public static final int shape_grey_line = 0x7f0801ee;

  public static final int shape_grey_line_14 = 0x7f0801ef;

  public static final int shape_grey_line_225 = 0x7f0801f0;

  public static final int shape_grey_line_23 = 0x7f0801f1;

  public static final int shape_grey_radius = 0x7f0801f2;

  public static final int shape_grey_shadows = 0x7f0801f3;

  public static final int shape_grey_white = 0x7f0801f4;

  public static final int shape_grey_white_6 = 0x7f0801f5;

  public static final int shape_home_banner_radius = 0x7f0801f6;

  public static final int shape_home_banner_radius_gray = 0x7f0801f7;

  public static final int shape_home_shortcut_menu_indication = 0x7f0801f8;

  public static final int shape_indicator_selected = 0x7f0801f9;

  public static final int shape_indicator_unselected = 0x7f0801fa;

  public static final int shape_item_gradual_change_stroke = 0x7f0801fb;

  public static final int shape_orange_3 = 0x7f0801fc;

  public static final int shape_orange_line = 0x7f0801fd;

  public static final int shape_orange_line_15 = 0x7f0801fe;

  public static final int shape_orange_white_line_15 = 0x7f0801ff;

  public static final int shape_orange_white_line_25 = 0x7f080200;

  public static final int shape_pink_line = 0x7f080201;

  public static final int shape_round_fbfaf7_total_6 = 0x7f080202;

  public static final int shape_round_grey_4 = 0x7f080203;

  public static final int shape_round_grey_line = 0x7f080204;

  public static final int shape_round_grey_line_231 = 0x7f080205;

  public static final int shape_round_grey_total_6 = 0x7f080206;

  public static final int shape_round_orange_line = 0x7f080207;

  public static final int shape_round_transparent = 0x7f080208;

  public static final int shape_round_white = 0x7f080209;

  public static final int shape_round_white_10 = 0x7f08020a;

  public static final int shape_round_white_13 = 0x7f08020b;

  public static final int shape_round_white_15 = 0x7f08020c;

  public static final int shape_round_white_22 = 0x7f08020d;

  public static final int shape_round_white_247 = 0x7f08020e;

  public static final int shape_round_white_6 = 0x7f08020f;

  public static final int shape_round_white_bottom_6 = 0x7f080210;

  public static final int shape_round_white_gold = 0x7f080211;

  public static final int shape_round_white_left_6 = 0x7f080212;

  public static final int shape_round_white_left_6_right_big = 0x7f080213;

  public static final int shape_round_white_total_6 = 0x7f080214;

  public static final int shape_silver_change_bg = 0x7f080215;

  public static final int shape_twid_wifi_remind = 0x7f080216;

  public static final int shape_verify = 0x7f080217;

  public static final int shape_white_left_6 = 0x7f080218;

  public static final int shape_white_line = 0x7f080219;

  public static final int shape_white_line_40 = 0x7f08021a;

  public static final int share_black = 0x7f08021b;

  public static final int sort_black = 0x7f08021c;

  public static final int sort_name = 0x7f08021d;

  public static final int sort_price_high = 0x7f08021e;

  public static final int sort_price_low = 0x7f08021f;

  public static final int splash_logo = 0x7f080220;

  public static final int star_empty = 0x7f080221;

  public static final int stick_close = 0x7f080222;

  /**
   * Each _25 name directly follows its base name because the base is a prefix of it, so
   * switch_bg_normal and switch_bg_normal_25 get 0x223 and 0x224, and the same holds for the other
   * switch pairs below.
   */
  public static final int switch_bg_normal = 0x7f080223;

  public static final int switch_bg_normal_25 = 0x7f080224;

  public static final int switch_bg_selected = 0x7f080225;

  public static final int switch_bg_selected_25 = 0x7f080226;

  /**
   * switch_selector_orange sits between the switch_bg_ and switch_white_circle_ names because
   * after switch_ the letters 'b', 's' and 'w' decide the order.
   */
  public static final int switch_selector_orange = 0x7f080227;

  public static final int switch_selector_orange_25 = 0x7f080228;

  public static final int switch_white_circle_normal = 0x7f080229;

  public static final int switch_white_circle_normal_25 = 0x7f08022a;

  public static final int switch_white_circle_selected = 0x7f08022b;

  public static final int switch_white_circle_selected_25 = 0x7f08022c;

  public static final int switch_white_circle_selector = 0x7f08022d;

  public static final int switch_white_circle_selector_25 = 0x7f08022e;

  /**
   * The tab_ names take thirteen values, 0x22f to 0x23b; a plain name and its _sel partner, such
   * as this one and 0x230, are separate numbers, so changing a tab's look means passing a
   * different int.
   */
  public static final int tab_account = 0x7f08022f;

  public static final int tab_account_sel = 0x7f080230;

  public static final int tab_background = 0x7f080231;

  public static final int tab_brand_search = 0x7f080232;

  public static final int tab_brand_search_sel = 0x7f080233;

  public static final int tab_gift = 0x7f080234;

  public static final int tab_gift_sel = 0x7f080235;

  public static final int tab_index = 0x7f080236;

  public static final int tab_index_sel = 0x7f080237;

  public static final int tab_line_gold = 0x7f080238;

  public static final int tab_point_center = 0x7f080239;

  public static final int tab_point_center_sel = 0x7f08023a;

  public static final int tab_selector = 0x7f08023b;

  public static final int temp_short_cut_menu = 0x7f08023c;

  public static final int test_custom_background = 0x7f08023d;

  public static final int test_level_drawable = 0x7f08023e;

  public static final int tick_off_iv = 0x7f08023f;

  public static final int time = 0x7f080240;

  public static final int time_orange = 0x7f080241;

  public static final int tooltip_frame_dark = 0x7f080242;

  public static final int tooltip_frame_light = 0x7f080243;

  public static final int top_border = 0x7f080244;

  /**
   * The twid_ names cover seven values, 0x245 to 0x24b, and un_choose follows them because 't'
   * sorts before 'u'.
   */
  public static final int twid_bg_item_background_selectable = 0x7f080245;

  public static final int twid_ic_cert_default = 0x7f080246;

  public static final int twid_ic_cert_expiring = 0x7f080247;

  public static final int twid_ic_cert_leveled = 0x7f080248;

  public static final int twid_ic_next = 0x7f080249;

  public static final int twid_ic_next_centered = 0x7f08024a;

  public static final int twid_logo = 0x7f08024b;

  /**
   * The un_ names precede unpublished because after un the underscore (0x5F) is lower than 'p'
   * (0x70).
   */
  public static final int un_choose = 0x7f08024c;

  public static final int un_like = 0x7f08024d;

  public static final int un_like_black = 0x7f08024e;

  public static final int unpublished = 0x7f08024f;

  public static final int vip = 0x7f080250;

  public static final int visa_card_iv = 0x7f080251;

  /**
   * The last field has lower half 0x252, which is 594; 594 − 7 = 587 is its zero-based position,
   * so the class holds 588 drawable fields, using only a small part of the lower half's 16-bit
   * range up to 0xFFFF.
   */
  public static final int white_radius = 0x7f080252;

  /**
   * The only constructor is private and empty, so no instance can be made from outside the class;
   * every field is read through the class name instead.
   */
  private R$drawable() {}
}
