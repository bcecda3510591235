/*
 * Maps each string resource name to the int ID that Android resource lookups take. The fields hold
 * IDs, never the text, which is fetched at run time through Resources.getString or
 * Context.getString. Every value starts with 0x7f for the application package, then has type byte
 * 0x11 for strings, then a 16-bit entry index. So B1F at 0x7f110000 is entry 0, and
 * vip_card_point_records_title at 0x7f11016b is entry 363. No field depends on another and nothing
 * here holds state, so the class is a flat table that other code reads by name.
 */
package com.evnevo.hanshin;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated; every use goes through a static field such as R$string.app_name.
 */
public final class R$string {
  /**
   * Entry index 0. The names appear in character-code order, and the index rises by one per entry
   * in that order. Uppercase letters have lower codes than lowercase ones, which is why B1F, B2F
   * and MB1F come before every lowercase name. Between B1F and B2F, the third character decides
   * the order.
   */
  public static final int B1F=0x7f110000;

  public static final int B2F=0x7f110001;

  public static final int MB1F=0x7f110002;

  /**
   * The abc_ names, like the mtrl_, pickerview_, permissionx_ and brvah_ names further down, share
   * the same 0x7f11 range as every other entry and are fetched the same way. In this table they
   * differ from the rest only by name.
   */
  public static final int abc_action_bar_home_description=0x7f110003;

  public static final int abc_action_bar_up_description=0x7f110004;

  public static final int abc_action_menu_overflow_description=0x7f110005;

  public static final int abc_action_mode_done=0x7f110006;

  public static final int abc_activity_chooser_view_see_all=0x7f110007;

  public static final int abc_activitychooserview_choose_application=0x7f110008;

  public static final int abc_capital_off=0x7f110009;

  public static final int abc_capital_on=0x7f11000a;

  public static final int abc_menu_alt_shortcut_label=0x7f11000b;

  public static final int abc_menu_ctrl_shortcut_label=0x7f11000c;

  public static final int abc_menu_delete_shortcut_label=0x7f11000d;

  public static final int abc_menu_enter_shortcut_label=0x7f11000e;

  public static final int abc_menu_function_shortcut_label=0x7f11000f;

  public static final int abc_menu_meta_shortcut_label=0x7f110010;

  public static final int abc_menu_shift_shortcut_label=0x7f110011;

  public static final int abc_menu_space_shortcut_label=0x7f110012;

  public static final int abc_menu_sym_shortcut_label=0x7f110013;

  public static final int abc_prepend_shortcut_label=0x7f110014;

  public static final int abc_search_hint=0x7f110015;

  public static final int abc_searchview_description_clear=0x7f110016;

  public static final int abc_searchview_description_query=0x7f110017;

  public static final int abc_searchview_description_search=0x7f110018;

  public static final int abc_searchview_description_submit=0x7f110019;

  public static final int abc_searchview_description_voice=0x7f11001a;

  public static final int abc_shareactionprovider_share_with=0x7f11001b;

  public static final int abc_shareactionprovider_share_with_application=0x7f11001c;

  public static final int abc_toolbar_collapse_description=0x7f11001d;

  public static final int account_setting_title=0x7f11001e;

  public static final int after_change_car_no_tip=0x7f11001f;

  public static final int all=0x7f110020;

  public static final int androidx_startup=0x7f110021;

  /**
   * Every field is a compile-time constant, so javac copies the number itself, not a reference to
   * the field, into each class that uses it. A class compiled against an older build of this table
   * keeps the old number. If a name that sorts before app_name is added, app_name moves from
   * 0x7f110022 to 0x7f110023, and a stale class would then fetch its neighbour's text.
   */
  public static final int app_name=0x7f110022;

  /**
   * Fields ending in _behavior, such as this one, bottom_sheet_behavior and
   * hide_bottom_view_on_scroll_behavior, are ordinary string IDs; whatever text they name is only
   * available after a getString call, never through the int itself.
   */
  public static final int appbar_scrolling_view_behavior=0x7f110023;

  /**
   * avenir, the avenirnet_ names and the pingfang_ names are string entries in this table, not
   * font resources, so anything they name reaches code only as text returned by getString.
   */
  public static final int avenir=0x7f110024;

  public static final int avenirnet_demibold=0x7f110025;

  public static final int avenirnet_medium=0x7f110026;

  public static final int avenirnet_regular=0x7f110027;

  public static final int back=0x7f110028;

  public static final int bank_desc_black=0x7f110029;

  public static final int bank_desc_black_send=0x7f11002a;

  public static final int bank_desc_color=0x7f11002b;

  public static final int bank_desc_color_send=0x7f11002c;

  public static final int bottom_sheet_behavior=0x7f11002d;

  public static final int bottomsheet_action_expand_halfway=0x7f11002e;

  /**
   * The four brvah_ entries run from 0x7f11002f to 0x7f110032 in the order load_complete,
   * load_end, load_failed, loading, because '_' has a lower character code than 'i'.
   */
  public static final int brvah_load_complete=0x7f11002f;

  public static final int brvah_load_end=0x7f110030;

  public static final int brvah_load_failed=0x7f110031;

  public static final int brvah_loading=0x7f110032;

  /**
   * The seven call_notification_ entries are consecutive, 0x7f110033 to 0x7f110039; answer_action
   * precedes answer_video_action because after the shared answer_ prefix 'a' sorts before 'v'.
   */
  public static final int call_notification_answer_action=0x7f110033;

  public static final int call_notification_answer_video_action=0x7f110034;

  public static final int call_notification_decline_action=0x7f110035;

  public static final int call_notification_hang_up_action=0x7f110036;

  public static final int call_notification_incoming_text=0x7f110037;

  public static final int call_notification_ongoing_text=0x7f110038;

  public static final int call_notification_screening_text=0x7f110039;

  /**
   * cancel and cancel_cn, like confirm and confirm_cn, are separate IDs one apart; nothing in this
   * table links a pair, so choosing between them is left to the caller.
   */
  public static final int cancel=0x7f11003a;

  public static final int cancel_cn=0x7f11003b;

  public static final int car=0x7f11003c;

  public static final int card_how_to_earn_points=0x7f11003d;

  public static final int card_points_redemption=0x7f11003e;

  public static final int card_record_of_appointment=0x7f11003f;

  public static final int character_counter_content_description=0x7f110040;

  public static final int character_counter_overflowed_content_description=0x7f110041;

  /**
   * Where a string carries format specifiers, getString(id, args...) fills them using
   * String.format rules, while getString(id) returns the text with the specifiers left in place.
   */
  public static final int character_counter_pattern=0x7f110042;

  /**
   * The field is the resource ID, not the expression. Validation code has to load the text first,
   * for example Pattern.compile(context.getString(R$string.check_email_regex)). The same holds for
   * id_number_regex and name_regex.
   */
  public static final int check_email_regex=0x7f110043;

  public static final int check_phone_number_tip=0x7f110044;

  public static final int chip_text=0x7f110045;

  public static final int clear_text_end_icon_content_description=0x7f110046;

  public static final int common_coupon=0x7f110047;

  public static final int common_google_play_services_enable_button=0x7f110048;

  public static final int common_google_play_services_enable_text=0x7f110049;

  public static final int common_google_play_services_enable_title=0x7f11004a;

  public static final int common_google_play_services_install_button=0x7f11004b;

  public static final int common_google_play_services_install_text=0x7f11004c;

  public static final int common_google_play_services_install_title=0x7f11004d;

  public static final int common_google_play_services_notification_channel_name=0x7f11004e;

  public static final int common_google_play_services_notification_ticker=0x7f11004f;

  public static final int common_google_play_services_unknown_issue=0x7f110050;

  public static final int common_google_play_services_unsupported_text=0x7f110051;

  public static final int common_google_play_services_update_button=0x7f110052;

  public static final int common_google_play_services_update_text=0x7f110053;

  public static final int common_google_play_services_update_title=0x7f110054;

  public static final int common_google_play_services_updating_text=0x7f110055;

  public static final int common_google_play_services_wear_update_text=0x7f110056;

  public static final int common_open_on_phone=0x7f110057;

  public static final int common_signin_button_text=0x7f110058;

  public static final int common_signin_button_text_long=0x7f110059;

  public static final int confirm=0x7f11005a;

  public static final int confirm_cn=0x7f11005b;

  public static final int consumer_detail_attention=0x7f11005c;

  public static final int conversion_complete=0x7f11005d;

  public static final int count_tip=0x7f11005e;

  public static final int coupon_announcements=0x7f11005f;

  public static final int coupon_change_address=0x7f110060;

  public static final int coupon_remaining_days=0x7f110061;

  /**
   * default_web_client_id, gcm_defaultSenderId, the google_ entries and project_id hold only
   * resource IDs. The configuration text they name lives in the compiled resources and is obtained
   * with getString at run time.
   */
  public static final int default_web_client_id=0x7f110062;

  public static final int dest_title=0x7f110063;

  public static final int devicelock_title=0x7f110064;

  public static final int dialog_current_point_tip=0x7f110065;

  public static final int dialog_point_error_tip=0x7f110066;

  public static final int digitslock_error=0x7f110067;

  public static final int digitslock_msg=0x7f110068;

  public static final int digitslock_title=0x7f110069;

  public static final int discount_activity_detail_attention=0x7f11006a;

  public static final int donation_point_title=0x7f11006b;

  public static final int ele_record_detail_redeem_activity_total_tip=0x7f11006c;

  public static final int ele_record_detail_redeem_top_tip=0x7f11006d;

  public static final int ele_record_detail_use_activity_total_tip=0x7f11006e;

  public static final int ele_record_detail_use_top_tip=0x7f11006f;

  public static final int electronic_coupon=0x7f110070;

  public static final int error_icon_content_description=0x7f110071;

  public static final int exchange=0x7f110072;

  public static final int exchange_success_coupon_name=0x7f110073;

  public static final int exposed_dropdown_menu_content_description=0x7f110074;

  public static final int fab_transformation_scrim_behavior=0x7f110075;

  public static final int fab_transformation_sheet_behavior=0x7f110076;

  public static final int fcm_fallback_notification_channel_label=0x7f110077;

  public static final int find_car=0x7f110078;

  public static final int find_moto=0x7f110079;

  public static final int finished=0x7f11007a;

  /**
   * firstLoginWelcome comes before first_login_no because 'L' has a lower character code than '_'.
   * finished comes before both because 'n' sorts before 'r'. Mixed-case names keep their exact
   * spelling as the field name.
   */
  public static final int firstLoginWelcome=0x7f11007b;

  public static final int first_login_no=0x7f11007c;

  public static final int floor_idx=0x7f11007d;

  public static final int game_expire_time_tip=0x7f11007e;

  public static final int gcm_defaultSenderId=0x7f11007f;

  public static final int gift_commodity_content=0x7f110080;

  public static final int gift_coupon=0x7f110081;

  public static final int gift_detail_attention=0x7f110082;

  public static final int google_api_key=0x7f110083;

  public static final int google_app_id=0x7f110084;

  public static final int google_crash_reporting_api_key=0x7f110085;

  public static final int google_storage_bucket=0x7f110086;

  public static final int hanshin_arena=0x7f110087;

  public static final int hanshin_arena_garage=0x7f110088;

  public static final int hanshin_egg=0x7f110089;

  public static final int hanshin_intercontinental=0x7f11008a;

  public static final int hanshin_mall=0x7f11008b;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f11008c;

  public static final int icon_content_description=0x7f11008d;

  public static final int icon_font=0x7f11008e;

  /**
   * As with check_email_regex, the pattern text must be loaded with getString before it can be
   * compiled or matched.
   */
  public static final int id_number_regex=0x7f11008f;

  public static final int item_view_role_description=0x7f110090;

  public static final int limit_count=0x7f110091;

  public static final int limit_sale_out_count=0x7f110092;

  public static final int loginOrRegister=0x7f110093;

  public static final int logout=0x7f110094;

  public static final int logout_title=0x7f110095;

  public static final int lottery_coupon_title_tip=0x7f110096;

  public static final int material_clock_display_divider=0x7f110097;

  public static final int material_clock_toggle_content_description=0x7f110098;

  public static final int material_hour_selection=0x7f110099;

  public static final int material_hour_suffix=0x7f11009a;

  public static final int material_minute_selection=0x7f11009b;

  public static final int material_minute_suffix=0x7f11009c;

  public static final int material_motion_easing_accelerated=0x7f11009d;

  public static final int material_motion_easing_decelerated=0x7f11009e;

  public static final int material_motion_easing_emphasized=0x7f11009f;

  public static final int material_motion_easing_linear=0x7f1100a0;

  public static final int material_motion_easing_standard=0x7f1100a1;

  public static final int material_slider_range_end=0x7f1100a2;

  public static final int material_slider_range_start=0x7f1100a3;

  public static final int material_timepicker_am=0x7f1100a4;

  public static final int material_timepicker_clock_mode_description=0x7f1100a5;

  public static final int material_timepicker_hour=0x7f1100a6;

  public static final int material_timepicker_minute=0x7f1100a7;

  public static final int material_timepicker_pm=0x7f1100a8;

  public static final int material_timepicker_select_time=0x7f1100a9;

  public static final int material_timepicker_text_input_mode_description=0x7f1100aa;

  /**
   * With a format string, the argument types must match the specifiers in the loaded text. An int
   * passed for %s is accepted, but a String passed for %d makes String.format throw
   * IllegalFormatConversionException at run time, not at compile time.
   */
  public static final int money_format=0x7f1100ab;

  public static final int more_consume_get=0x7f1100ac;

  public static final int moto=0x7f1100ad;

  public static final int moto_mb1f=0x7f1100ae;

  /**
   * mtrl_badge_numberless_content_description and the mtrl_exceed_max_badge_ pair are plain
   * strings, while mtrl_badge_content_description lives in R$plurals under type byte 0x10. A
   * string ID and a plurals ID are not interchangeable even when their names look alike, since
   * getString and getQuantityString each expect their own type.
   */
  public static final int mtrl_badge_numberless_content_description=0x7f1100af;

  public static final int mtrl_chip_close_icon_content_description=0x7f1100b0;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f1100b1;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f1100b2;

  public static final int mtrl_picker_a11y_next_month=0x7f1100b3;

  public static final int mtrl_picker_a11y_prev_month=0x7f1100b4;

  public static final int mtrl_picker_announce_current_selection=0x7f1100b5;

  public static final int mtrl_picker_cancel=0x7f1100b6;

  public static final int mtrl_picker_confirm=0x7f1100b7;

  public static final int mtrl_picker_date_header_selected=0x7f1100b8;

  public static final int mtrl_picker_date_header_title=0x7f1100b9;

  public static final int mtrl_picker_date_header_unselected=0x7f1100ba;

  public static final int mtrl_picker_day_of_week_column_header=0x7f1100bb;

  public static final int mtrl_picker_invalid_format=0x7f1100bc;

  public static final int mtrl_picker_invalid_format_example=0x7f1100bd;

  public static final int mtrl_picker_invalid_format_use=0x7f1100be;

  public static final int mtrl_picker_invalid_range=0x7f1100bf;

  public static final int mtrl_picker_navigate_to_year_description=0x7f1100c0;

  public static final int mtrl_picker_out_of_range=0x7f1100c1;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f1100c2;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f1100c3;

  public static final int mtrl_picker_range_header_selected=0x7f1100c4;

  public static final int mtrl_picker_range_header_title=0x7f1100c5;

  public static final int mtrl_picker_range_header_unselected=0x7f1100c6;

  public static final int mtrl_picker_save=0x7f1100c7;

  public static final int mtrl_picker_text_input_date_hint=0x7f1100c8;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f1100c9;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f1100ca;

  public static final int mtrl_picker_text_input_day_abbr=0x7f1100cb;

  public static final int mtrl_picker_text_input_month_abbr=0x7f1100cc;

  public static final int mtrl_picker_text_input_year_abbr=0x7f1100cd;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1100ce;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f1100cf;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1100d0;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f1100d1;

  public static final int my_appointment=0x7f1100d2;

  public static final int name_regex=0x7f1100d3;

  public static final int nav_app_bar_navigate_up_description=0x7f1100d4;

  public static final int nav_app_bar_open_drawer_description=0x7f1100d5;

  public static final int next_step=0x7f1100d6;

  public static final int parking_pay_pop_content=0x7f1100d7;

  public static final int parking_pay_pop_title=0x7f1100d8;

  public static final int password_toggle_content_description=0x7f1100d9;

  public static final int path_password_eye=0x7f1100da;

  public static final int path_password_eye_mask_strike_through=0x7f1100db;

  public static final int path_password_eye_mask_visible=0x7f1100dc;

  public static final int path_password_strike_through=0x7f1100dd;

  /**
   * pay_password_setting_success_first directly follows pay_password_setting_success, because a
   * name that is a prefix of another sorts first: 0x7f1100de, then 0x7f1100df.
   */
  public static final int pay_password_setting_success=0x7f1100de;

  public static final int pay_password_setting_success_first=0x7f1100df;

  public static final int pay_success_content_str=0x7f1100e0;

  public static final int pay_success_str=0x7f1100e1;

  /**
   * payload_str comes after pay_success_str, not before it, because at the fourth character '_'
   * (0x5f) sorts below 'l' (0x6c).
   */
  public static final int payload_str=0x7f1100e2;

  public static final int permissionx_access_background_location=0x7f1100e3;

  public static final int permissionx_manage_external_storage=0x7f1100e4;

  public static final int permissionx_system_alert_window=0x7f1100e5;

  public static final int permissionx_write_settings=0x7f1100e6;

  public static final int phone_carrier=0x7f1100e7;

  public static final int pickerview_cancel=0x7f1100e8;

  public static final int pickerview_day=0x7f1100e9;

  public static final int pickerview_hours=0x7f1100ea;

  public static final int pickerview_minutes=0x7f1100eb;

  public static final int pickerview_month=0x7f1100ec;

  public static final int pickerview_seconds=0x7f1100ed;

  public static final int pickerview_submit=0x7f1100ee;

  public static final int pickerview_year=0x7f1100ef;

  public static final int pingfang_medium=0x7f1100f0;

  public static final int pingfang_regular=0x7f1100f1;

  public static final int pingfang_semibold=0x7f1100f2;

  public static final int point_donation_success_content_tip=0x7f1100f3;

  public static final int point_format=0x7f1100f4;

  public static final int printing_donate=0x7f1100f5;

  public static final int project_id=0x7f1100f6;

  public static final int raffle_coupon=0x7f1100f7;

  public static final int raffle_coupon_announcements=0x7f1100f8;

  public static final int record_clean=0x7f1100f9;

  public static final int record_moto_guide=0x7f1100fa;

  public static final int record_moto_location=0x7f1100fb;

  public static final int remain_space=0x7f1100fc;

  public static final int residue_count=0x7f1100fd;

  public static final int return_page=0x7f1100fe;

  public static final int search_menu_title=0x7f1100ff;

  public static final int setting_facebook=0x7f110100;

  public static final int setting_instagram=0x7f110101;

  public static final int share_with=0x7f110102;

  public static final int status_bar_notification_info_overflow=0x7f110103;

  public static final int stop_guide=0x7f110104;

  public static final int ticket_money_donate=0x7f110105;

  public static final int tip_token_expired=0x7f110106;

  public static final int title_point_donation=0x7f110107;

  public static final int trading_time=0x7f110108;

  /**
   * The twid_ names fill one contiguous run from 0x7f110109 to 0x7f110165, 93 entries. A new name
   * that sorts anywhere inside or before this run shifts every later index by one, which a class
   * holding inlined old numbers would not see.
   */
  public static final int twid_alert_title_error=0x7f110109;

  public static final int twid_alert_title_info=0x7f11010a;

  public static final int twid_alert_title_warn=0x7f11010b;

  public static final int twid_app_label=0x7f11010c;

  public static final int twid_app_name=0x7f11010d;

  public static final int twid_app_server_auth_code=0x7f11010e;

  public static final int twid_app_vendor_code=0x7f11010f;

  public static final int twid_btn_abort=0x7f110110;

  public static final int twid_btn_cancel=0x7f110111;

  public static final int twid_btn_confirm=0x7f110112;

  public static final int twid_btn_ignore=0x7f110113;

  public static final int twid_btn_retry=0x7f110114;

  public static final int twid_client_error_app_out_of_date=0x7f110115;

  public static final int twid_client_error_appname_invalid=0x7f110116;

  public static final int twid_client_error_appname_unavailable=0x7f110117;

  public static final int twid_client_error_cert_not_applied=0x7f110118;

  public static final int twid_client_error_cert_unavailable=0x7f110119;

  public static final int twid_client_error_general=0x7f11011a;

  /**
   * twid_client_error_ok and twid_web_client_error_ok are distinct IDs in different sub-groups, as
   * are the two _general entries, so a message from one group cannot be fetched with the other
   * group's ID.
   */
  public static final int twid_client_error_ok=0x7f11011b;

  public static final int twid_client_error_param_invalid=0x7f11011c;

  public static final int twid_client_error_plaintext_absent=0x7f11011d;

  public static final int twid_client_error_signing_time_unavailable=0x7f11011e;

  public static final int twid_client_error_token_expired=0x7f11011f;

  public static final int twid_client_error_token_invalid=0x7f110120;

  public static final int twid_client_error_token_unavailable=0x7f110121;

  public static final int twid_client_error_twid_not_installed=0x7f110122;

  public static final int twid_client_error_unknown_error=0x7f110123;

  public static final int twid_invalid_pwd_set_confirmpw_empty=0x7f110124;

  public static final int twid_invalid_pwd_set_confirmpw_notmatch=0x7f110125;

  public static final int twid_invalid_pwd_set_key_pwd_empty=0x7f110126;

  public static final int twid_invalid_pwd_set_key_pwd_length=0x7f110127;

  public static final int twid_invalid_pwd_verify_key_pwd_empty=0x7f110128;

  public static final int twid_msg_browser_not_selected=0x7f110129;

  public static final int twid_msg_error=0x7f11012a;

  public static final int twid_msg_signer_not_selected=0x7f11012b;

  public static final int twid_text_input_pwd=0x7f11012c;

  public static final int twid_text_pwd_set_confirmpw=0x7f11012d;

  public static final int twid_text_pwd_set_newpw=0x7f11012e;

  public static final int twid_text_pwd_verify_pwd_key=0x7f11012f;

  public static final int twid_text_twid_detail_cert_class=0x7f110130;

  public static final int twid_text_twid_detail_cn=0x7f110131;

  public static final int twid_text_twid_detail_issuer=0x7f110132;

  public static final int twid_text_twid_detail_issuer_twidcert=0x7f110133;

  public static final int twid_text_twid_detail_not_after=0x7f110134;

  public static final int twid_text_twid_detail_not_before=0x7f110135;

  public static final int twid_text_twid_detail_ra_twidcert=0x7f110136;

  public static final int twid_text_twid_detail_sn=0x7f110137;

  public static final int twid_text_twid_detail_title_mywebcert=0x7f110138;

  public static final int twid_text_twid_detail_title_twidcert=0x7f110139;

  public static final int twid_title_dialog_browser_chooser=0x7f11013a;

  public static final int twid_title_dialog_cert_chooser=0x7f11013b;

  public static final int twid_title_dialog_pwd_change_cert=0x7f11013c;

  public static final int twid_title_dialog_pwd_set_cert=0x7f11013d;

  public static final int twid_title_dialog_pwd_verify_cert=0x7f11013e;

  public static final int twid_web_client_error_bounded_cert_irreversible=0x7f11013f;

  public static final int twid_web_client_error_cert_id_not_match=0x7f110140;

  public static final int twid_web_client_error_cert_no_password=0x7f110141;

  public static final int twid_web_client_error_cert_not_found=0x7f110142;

  public static final int twid_web_client_error_change_password=0x7f110143;

  public static final int twid_web_client_error_delete_cert=0x7f110144;

  public static final int twid_web_client_error_existent_key=0x7f110145;

  public static final int twid_web_client_error_gen_key=0x7f110146;

  public static final int twid_web_client_error_general=0x7f110147;

  public static final int twid_web_client_error_import_cert=0x7f110148;

  public static final int twid_web_client_error_invalid_cert=0x7f110149;

  public static final int twid_web_client_error_invalid_key_bits=0x7f11014a;

  public static final int twid_web_client_error_invalid_param=0x7f11014b;

  public static final int twid_web_client_error_invalid_trust_token=0x7f11014c;

  public static final int twid_web_client_error_key_erased=0x7f11014d;

  public static final int twid_web_client_error_key_locked=0x7f11014e;

  public static final int twid_web_client_error_load_cert=0x7f11014f;

  public static final int twid_web_client_error_load_key=0x7f110150;

  public static final int twid_web_client_error_not_bounded_cert_irreversible=0x7f110151;

  public static final int twid_web_client_error_ok=0x7f110152;

  public static final int twid_web_client_error_operation_canceled=0x7f110153;

  /**
   * A name that is a prefix of others sorts first, so the seven p7verify entries run from this one
   * at 0x7f110154 to p7verify_signer_not_selected at 0x7f11015a. That last one is a different ID
   * from twid_web_client_error_signer_not_selected at 0x7f11015f.
   */
  public static final int twid_web_client_error_p7verify=0x7f110154;

  public static final int twid_web_client_error_p7verify_cert_chain_invalid=0x7f110155;

  public static final int twid_web_client_error_p7verify_cert_verify_error=0x7f110156;

  public static final int twid_web_client_error_p7verify_no_data=0x7f110157;

  public static final int twid_web_client_error_p7verify_no_root_cert=0x7f110158;

  public static final int twid_web_client_error_p7verify_no_signer_cert=0x7f110159;

  public static final int twid_web_client_error_p7verify_signer_not_selected=0x7f11015a;

  public static final int twid_web_client_error_password_invalid=0x7f11015b;

  public static final int twid_web_client_error_phone_permission_not_granted=0x7f11015c;

  public static final int twid_web_client_error_server_time_unavailable=0x7f11015d;

  public static final int twid_web_client_error_sign=0x7f11015e;

  public static final int twid_web_client_error_signer_not_selected=0x7f11015f;

  public static final int twid_web_client_error_store_cert=0x7f110160;

  public static final int twid_web_client_error_store_key=0x7f110161;

  public static final int twid_web_client_error_template_unavailable=0x7f110162;

  public static final int twid_web_client_error_unauthorized_domain=0x7f110163;

  public static final int twid_web_client_error_unauthorized_webcom=0x7f110164;

  public static final int twid_web_client_error_unmatched_key=0x7f110165;

  /**
   * two_common_pavilion comes after the whole twid_ run because 'o' sorts after 'i' at the third
   * character.
   */
  public static final int two_common_pavilion=0x7f110166;

  public static final int unify_code=0x7f110167;

  public static final int used=0x7f110168;

  /**
   * The field named version is only the ID of a string; it carries no number of its own, and its
   * value 0x7f110169 changes whenever a name that sorts before it is added or removed.
   */
  public static final int version=0x7f110169;

  public static final int vip_card_current_point=0x7f11016a;

  /**
   * Last entry, index 0x16b (363), so the table spans 364 consecutive IDs from 0x7f110000. No
   * field here has a string-type ID above 0x7f11016b.
   */
  public static final int vip_card_point_records_title=0x7f11016b;

  
  /**
   * There are no instance members, so an object of this class would hold nothing; the private
   * constructor leaves the static fields as the only way in.
   */
  private R$string() {}
}
