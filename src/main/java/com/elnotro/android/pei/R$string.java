/*
 * Maps names to the integer IDs of string resources, so code can pass an ID to the Android string
 * lookup instead of a literal text value. Every member is a public static final int, and there are
 * no methods. Most fields carry their value in the declaration, which makes them compile-time
 * constants. The rest are blank finals that get their values in the static block at the end, when
 * the class is initialized, so they are not compile-time constants. Callers only read the fields,
 * and nothing here changes after class initialization.
 */
package com.elnotro.android.pei;

/**
 * Holds no instance state. Every field is static, so a reference to the class name alone is enough
 * to reach any ID.
 */
public final class R$string {
  /**
   * A blank final whose value, 2131034244, is set in the static block. Because it is not a
   * compile-time constant, each read goes through the field at runtime, reading it starts class
   * initialization, and it cannot serve as a case label in a switch.
   */
  public static final int Did_not_download;
  
  public static final int Have_downloaded;
  
  public static final int Is_download_voice_click_later;
  
  /**
   * A compile-time constant. The Java compiler copies 2131034247 straight into every class that
   * reads it. A new value here reaches those classes only after they are recompiled, and reading
   * it does not start class initialization.
   */
  public static final int LOADING = 2131034247;
  
  /**
   * Starts a run of fifty consecutive values. In the shown values, MSG_E1001001 plus n minus one
   * equals the field whose suffix ends in n, for n from 1 to 50. For example, 2131034248 + 9 =
   * 2131034257, which is MSG_E1001010. Nothing in the class enforces this, so a lookup that
   * computes IDs this way breaks if any value in the run moves.
   */
  public static final int MSG_E1001001 = 2131034248;
  
  public static final int MSG_E1001002 = 2131034249;
  
  public static final int MSG_E1001003 = 2131034250;
  
  public static final int MSG_E1001004 = 2131034251;
  
  public static final int MSG_E1001005 = 2131034252;
  
  public static final int MSG_E1001006 = 2131034253;
  
  public static final int MSG_E1001007 = 2131034254;
  
  public static final int MSG_E1001008 = 2131034255;
  
  public static final int MSG_E1001009 = 2131034256;
  
  public static final int MSG_E1001010 = 2131034257;
  
  public static final int MSG_E1001011 = 2131034258;
  
  public static final int MSG_E1001012 = 2131034259;
  
  public static final int MSG_E1001013 = 2131034260;
  
  public static final int MSG_E1001014 = 2131034261;
  
  public static final int MSG_E1001015 = 2131034262;
  
  public static final int MSG_E1001016 = 2131034263;
  
  public static final int MSG_E1001017 = 2131034264;
  
  public static final int MSG_E1001018 = 2131034265;
  
  public static final int MSG_E1001019 = 2131034266;
  
  public static final int MSG_E1001020 = 2131034267;
  
  public static final int MSG_E1001021 = 2131034268;
  
  public static final int MSG_E1001022 = 2131034269;
  
  public static final int MSG_E1001023 = 2131034270;
  
  public static final int MSG_E1001024 = 2131034271;
  
  public static final int MSG_E1001025 = 2131034272;
  
  public static final int MSG_E1001026 = 2131034273;
  
  public static final int MSG_E1001027 = 2131034274;
  
  public static final int MSG_E1001028 = 2131034275;
  
  public static final int MSG_E1001029 = 2131034276;
  
  public static final int MSG_E1001030 = 2131034277;
  
  public static final int MSG_E1001031 = 2131034278;
  
  public static final int MSG_E1001032 = 2131034279;
  
  public static final int MSG_E1001033 = 2131034280;
  
  public static final int MSG_E1001034 = 2131034281;
  
  public static final int MSG_E1001035 = 2131034282;
  
  public static final int MSG_E1001036 = 2131034283;
  
  public static final int MSG_E1001037 = 2131034284;
  
  public static final int MSG_E1001038 = 2131034285;
  
  public static final int MSG_E1001039 = 2131034286;
  
  public static final int MSG_E1001040 = 2131034287;
  
  public static final int MSG_E1001041 = 2131034288;
  
  public static final int MSG_E1001042 = 2131034289;
  
  public static final int MSG_E1001043 = 2131034290;
  
  public static final int MSG_E1001044 = 2131034291;
  
  public static final int MSG_E1001045 = 2131034292;
  
  public static final int MSG_E1001046 = 2131034293;
  
  public static final int MSG_E1001047 = 2131034294;
  
  public static final int MSG_E1001048 = 2131034295;
  
  public static final int MSG_E1001049 = 2131034296;
  
  /**
   * Ends the run at 2131034297. The next value, 2131034298, belongs to
   * Recording_without_permission, which is a blank final. Initialized and blank fields therefore
   * share one numeric sequence.
   */
  public static final int MSG_E1001050 = 2131034297;
  
  /**
   * Gets 2131034298 in the static block. Its neighbours by value are MSG_E1001050 above it and
   * Send_voice_need_sdcard_support, 2131034299, below it.
   */
  public static final int Recording_without_permission;
  
  public static final int Send_voice_need_sdcard_support;
  
  /**
   * Gets 2131034300 in the static block, one less than about_copy_info. So the blank finals fill
   * slots inside the same ranges that the initialized fields use.
   */
  public static final int The_recording_time_is_too_short;
  
  /**
   * Starts a run of consecutive values from 2131034112 to 2131034130 for the abc_ fields. This
   * range sits apart from the higher values that make up most of the class.
   */
  public static final int abc_action_bar_home_description = 2131034112;
  
  public static final int abc_action_bar_home_description_format = 2131034113;
  
  public static final int abc_action_bar_home_subtitle_description_format = 2131034114;
  
  public static final int abc_action_bar_up_description = 2131034115;
  
  public static final int abc_action_menu_overflow_description = 2131034116;
  
  public static final int abc_action_mode_done = 2131034117;
  
  public static final int abc_activity_chooser_view_see_all = 2131034118;
  
  public static final int abc_activitychooserview_choose_application = 2131034119;
  
  public static final int abc_capital_off = 2131034120;
  
  public static final int abc_capital_on = 2131034121;
  
  public static final int abc_search_hint = 2131034122;
  
  public static final int abc_searchview_description_clear = 2131034123;
  
  public static final int abc_searchview_description_query = 2131034124;
  
  public static final int abc_searchview_description_search = 2131034125;
  
  public static final int abc_searchview_description_submit = 2131034126;
  
  public static final int abc_searchview_description_voice = 2131034127;
  
  public static final int abc_shareactionprovider_share_with = 2131034128;
  
  public static final int abc_shareactionprovider_share_with_application = 2131034129;
  
  public static final int abc_toolbar_collapse_description = 2131034130;
  
  /**
   * Declaration order follows the names, but the values do not. about_copy_info holds 2131034301,
   * while alipay, declared later, holds 2131034137. Code that needs the IDs in numeric order
   * cannot rely on the order of declaration.
   */
  public static final int about_copy_info = 2131034301;
  
  public static final int about_us = 2131034302;
  
  public static final int about_us_content = 2131034303;
  
  public static final int account_security = 2131034304;
  
  public static final int activate_chat = 2131034305;
  
  public static final int activity_about_us = 2131034306;
  
  public static final int activity_account_security = 2131034307;
  
  /**
   * activity_assign and activity_assign_info are blank finals set to 2131034309 and 2131034310.
   * The static block assigns activity_assign_info first. That order has no effect, because each
   * assignment is an independent constant and neither reads the other.
   */
  public static final int activity_assign;
  
  public static final int activity_assign_info;
  
  /**
   * Holds 2131034311, directly after the two blank activity_assign fields. A change to any one
   * value would not shift its neighbours, because each value is written out on its own.
   */
  public static final int activity_auto_creation = 2131034311;
  
  public static final int activity_auto_detail = 2131034312;
  
  public static final int activity_auto_modify = 2131034313;
  
  public static final int activity_chat_user = 2131034315;
  
  public static final int activity_full_name = 2131034319;
  
  public static final int activity_login = 2131034322;
  
  public static final int activity_modify_chat_nickname = 2131034323;
  
  public static final int activity_modify_email = 2131034324;
  
  public static final int activity_modify_phone = 2131034325;
  
  public static final int activity_modify_pwd = 2131034326;
  
  public static final int activity_my_qcode = 2131034327;
  
  public static final int activity_nick_name = 2131034330;
  
  public static final int activity_order_detail = 2131034331;
  
  public static final int activity_order_search = 2131034332;
  
  public static final int activity_register = 2131034334;
  
  public static final int activity_reset_pwd = 2131034335;
  
  public static final int activity_reset_pwd_verify = 2131034336;
  
  public static final int activity_setting = 2131034338;
  
  public static final int activity_user_info = 2131034340;
  
  public static final int after_sale = 2131034346;
  
  public static final int alert_fresh_error = 2131034350;
  
  public static final int alert_log_out = 2131034351;
  
  public static final int alert_new_version = 2131034352;
  
  public static final int alert_quit = 2131034353;
  
  public static final int alert_quit_content = 2131034354;
  
  /**
   * Holds 2131034137, which puts it in the lower range with base_cancel (2131034139) and
   * base_ensure (2131034140), not with the account and order fields around it in the declarations.
   */
  public static final int alipay = 2131034137;
  
  public static final int alipay_client_inavailable = 2131034138;
  
  /**
   * Declared first among the alisdk_message fields but numbered after alisdk_message_10022_type,
   * which is 2131034379. Within this family the values follow the text order of the names, so 100
   * comes after 10022 because the underscore sorts after the digits.
   */
  public static final int alisdk_message_100_action = 2131034380;
  
  public static final int alisdk_message_100_message = 2131034381;
  
  public static final int alisdk_message_100_name = 2131034382;
  
  public static final int alisdk_message_100_type = 2131034383;
  
  /**
   * Each numeric group in this family holds four consecutive values, in the order action, message,
   * name, type. For 10002 these run 2131034360, 361, 362 and 363, so the type ID for a group is
   * its action ID plus 3.
   */
  public static final int alisdk_message_10002_action = 2131034360;
  
  public static final int alisdk_message_10002_message = 2131034361;
  
  public static final int alisdk_message_10002_name = 2131034362;
  
  public static final int alisdk_message_10002_type = 2131034363;
  
  public static final int alisdk_message_10010_action = 2131034364;
  
  public static final int alisdk_message_10010_message = 2131034365;
  
  public static final int alisdk_message_10010_name = 2131034366;
  
  public static final int alisdk_message_10010_type = 2131034367;
  
  public static final int alisdk_message_10012_action = 2131034368;
  
  public static final int alisdk_message_10012_message = 2131034369;
  
  public static final int alisdk_message_10012_name = 2131034370;
  
  public static final int alisdk_message_10012_type = 2131034371;
  
  public static final int alisdk_message_10014_action = 2131034372;
  
  public static final int alisdk_message_10014_message = 2131034373;
  
  public static final int alisdk_message_10014_name = 2131034374;
  
  public static final int alisdk_message_10014_type = 2131034375;
  
  public static final int alisdk_message_10022_action = 2131034376;
  
  public static final int alisdk_message_10022_message = 2131034377;
  
  public static final int alisdk_message_10022_name = 2131034378;
  
  public static final int alisdk_message_10022_type = 2131034379;
  
  /**
   * Group 12 begins at 2131034384, four after group 100's first value of 2131034380. This keeps
   * the step of four per group.
   */
  public static final int alisdk_message_12_action = 2131034384;
  
  public static final int alisdk_message_12_message = 2131034385;
  
  public static final int alisdk_message_12_name = 2131034386;
  
  public static final int alisdk_message_12_type = 2131034387;
  
  public static final int alisdk_message_13_action = 2131034388;
  
  public static final int alisdk_message_13_message = 2131034389;
  
  public static final int alisdk_message_13_name = 2131034390;
  
  public static final int alisdk_message_13_type = 2131034391;
  
  public static final int alisdk_message_14_action = 2131034392;
  
  public static final int alisdk_message_14_message = 2131034393;
  
  public static final int alisdk_message_14_name = 2131034394;
  
  public static final int alisdk_message_14_type = 2131034395;
  
  public static final int alisdk_message_15_action = 2131034396;
  
  public static final int alisdk_message_15_message = 2131034397;
  
  public static final int alisdk_message_15_name = 2131034398;
  
  public static final int alisdk_message_15_type = 2131034399;
  
  public static final int alisdk_message_16_action = 2131034400;
  
  public static final int alisdk_message_16_message = 2131034401;
  
  public static final int alisdk_message_16_name = 2131034402;
  
  public static final int alisdk_message_16_type = 2131034403;
  
  public static final int alisdk_message_17_action = 2131034404;
  
  public static final int alisdk_message_17_message = 2131034405;
  
  public static final int alisdk_message_17_name = 2131034406;
  
  public static final int alisdk_message_17_type = 2131034407;
  
  /**
   * Group 1 holds 2131034408 to 2131034411, after group 17 (2131034404 to 2131034407). The numeric
   * part of the name therefore cannot be turned into an ID arithmetically.
   */
  public static final int alisdk_message_1_action = 2131034408;
  
  public static final int alisdk_message_1_message = 2131034409;
  
  public static final int alisdk_message_1_name = 2131034410;
  
  public static final int alisdk_message_1_type = 2131034411;
  
  public static final int alisdk_message_2_action = 2131034412;
  
  public static final int alisdk_message_2_message = 2131034413;
  
  public static final int alisdk_message_2_name = 2131034414;
  
  /**
   * Closes the family at 2131034415. all_orders follows at 2131034416, so nothing separates this
   * family's values from the next field's value.
   */
  public static final int alisdk_message_2_type = 2131034415;
  
  public static final int all_orders = 2131034416;
  
  public static final int app_money = 2131034417;
  
  public static final int app_name = 2131034418;
  
  public static final int appbar_scrolling_view_behavior = 2131034419;
  
  public static final int assign_agreement = 2131034420;
  
  public static final int assign_complete = 2131034421;
  
  public static final int assign_error = 2131034423;
  
  public static final int assign_status_company_confirm = 2131034424;
  
  public static final int assign_status_company_reject = 2131034425;
  
  public static final int assign_status_store_confirm = 2131034426;
  
  public static final int assign_status_store_reject = 2131034427;
  
  public static final int assign_status_suspend = 2131034428;
  
  public static final int assign_success_wait = 2131034429;
  
  public static final int assign_type = 2131034430;
  
  /**
   * The three assign_type_ blank finals get 2131034431, 2131034432 and 2131034433 in the static
   * block. They sit between assign_type (2131034430) and assign_un_complete (2131034434).
   */
  public static final int assign_type_productor;
  
  public static final int assign_type_repair;
  
  public static final int assign_type_seller;
  
  public static final int assign_un_complete;
  
  public static final int assigned_user = 2131034435;
  
  public static final int attach_order = 2131034436;
  
  /**
   * attach_picture and attach_take_pic are blank finals set to 2131034437 and 2131034438, directly
   * after attach_order at 2131034436.
   */
  public static final int attach_picture;
  
  public static final int attach_take_pic;
  
  public static final int avatar = 2131034441;
  
  public static final int baidutieba = 2131034442;
  
  public static final int baidutieba_client_inavailable = 2131034443;
  
  /**
   * base_cancel and base_ensure are blank finals with low values, 2131034139 and 2131034140. These
   * values lie between alipay_client_inavailable and bluetooth.
   */
  public static final int base_cancel;
  
  public static final int base_ensure;
  
  public static final int base_info = 2131034444;
  
  public static final int bind_email = 2131034445;
  
  public static final int bind_phone = 2131034446;
  
  public static final int bluetooth = 2131034141;
  
  public static final int brace_hint_next = 2131034447;
  
  public static final int btn_activate = 2131034448;
  
  public static final int btn_back_home = 2131034450;
  
  public static final int btn_cancel = 2131034451;
  
  public static final int btn_ensure = 2131034452;
  
  public static final int btn_log_out = 2131034453;
  
  public static final int btn_log_out_chat = 2131034454;
  
  public static final int btn_login = 2131034455;
  
  public static final int btn_next = 2131034456;
  
  public static final int btn_ok = 2131034457;
  
  public static final int btn_pick_photo = 2131034459;
  
  public static final int btn_pre = 2131034460;
  
  public static final int btn_register = 2131034461;
  
  public static final int btn_save = 2131034462;
  
  public static final int btn_skip = 2131034463;
  
  public static final int btn_take_photo = 2131034464;
  
  public static final int btn_upload = 2131034465;
  
  /**
   * Gets 2131034466 in the static block, which places it between btn_upload (2131034465) and
   * button_send (2131034467).
   */
  public static final int button_pushtotalk;
  
  public static final int button_send = 2131034467;
  
  public static final int can_not_receive = 2131034469;
  
  /**
   * A blank final set to 2131034470. It is a different ID from btn_cancel, dialog_cancel,
   * crop__cancel, oks_cancel and base_cancel, so the text for one of them can change without
   * affecting the others.
   */
  public static final int cancel;
  
  public static final int cancel_order = 2131034471;
  
  /**
   * Holds 2131034472, one above cancel_order. The two names differ in spelling, so each points to
   * its own resource.
   */
  public static final int canel_order = 2131034472;
  
  public static final int cant_find_pictures;
  
  public static final int character_counter_pattern = 2131034476;
  
  /**
   * The chat_error values also follow the text order of the names. chat_error_1 is 2131034477,
   * chat_error_1000 is 2131034478, and chat_error_2 comes only at 2131034503, after
   * chat_error_1025.
   */
  public static final int chat_error_1 = 2131034477;
  
  public static final int chat_error_1000 = 2131034478;
  
  public static final int chat_error_1001 = 2131034479;
  
  public static final int chat_error_1002 = 2131034480;
  
  public static final int chat_error_1003 = 2131034481;
  
  public static final int chat_error_1004 = 2131034482;
  
  public static final int chat_error_1005 = 2131034483;
  
  public static final int chat_error_1006 = 2131034484;
  
  public static final int chat_error_1007 = 2131034485;
  
  public static final int chat_error_1008 = 2131034486;
  
  public static final int chat_error_1009 = 2131034487;
  
  public static final int chat_error_1010 = 2131034488;
  
  public static final int chat_error_1011 = 2131034489;
  
  public static final int chat_error_1012 = 2131034490;
  
  public static final int chat_error_1013 = 2131034491;
  
  public static final int chat_error_1014 = 2131034492;
  
  /**
   * Holds 2131034493, directly after chat_error_1014 at 2131034492. An error number in the name
   * does not map to a value offset, so code that turns error numbers into IDs has to name each
   * field.
   */
  public static final int chat_error_1016 = 2131034493;
  
  public static final int chat_error_1017 = 2131034494;
  
  public static final int chat_error_1018 = 2131034495;
  
  public static final int chat_error_1019 = 2131034496;
  
  public static final int chat_error_1020 = 2131034497;
  
  public static final int chat_error_1021 = 2131034498;
  
  public static final int chat_error_1022 = 2131034499;
  
  public static final int chat_error_1023 = 2131034500;
  
  public static final int chat_error_1024 = 2131034501;
  
  public static final int chat_error_1025 = 2131034502;
  
  public static final int chat_error_2 = 2131034503;
  
  public static final int chat_error_2000 = 2131034504;
  
  public static final int chat_error_2001 = 2131034505;
  
  /**
   * chat_error_3 is 2131034506 and chat_error_3000 is 2131034507. The same text order holds here.
   */
  public static final int chat_error_3 = 2131034506;
  
  public static final int chat_error_3000 = 2131034507;
  
  /**
   * chat_error_998 and chat_error_999 take the last two values, 2131034508 and 2131034509, because
   * their names sort after all the entries that start with 1, 2 or 3.
   */
  public static final int chat_error_998 = 2131034508;
  
  public static final int chat_error_999 = 2131034509;
  
  /**
   * A blank final set to 2131034510. It sits between chat_error_999 and chat_logout, in the same
   * sequence as the constants around it.
   */
  public static final int chat_login_conflict;
  
  public static final int chat_logout = 2131034511;
  
  public static final int chat_phone_activate = 2131034512;
  
  public static final int check_order = 2131034513;
  
  public static final int city = 2131034514;
  
  public static final int clear_image = 2131034516;
  
  public static final int clear_img_cache = 2131034517;
  
  public static final int click_retry;
  
  public static final int click_to_activate_chat = 2131034519;
  
  public static final int code_pic_undemand = 2131034520;
  
  public static final int colon_bind_email = 2131034523;
  
  public static final int colon_bind_phone = 2131034524;
  
  public static final int colon_goods_num = 2131034525;
  
  public static final int colon_goods_price = 2131034526;
  
  public static final int colon_leave_msg = 2131034528;
  
  public static final int colon_order_goods = 2131034529;
  
  public static final int colon_order_no = 2131034530;
  
  public static final int colon_pic_auto = 2131034531;
  
  public static final int colon_total_price = 2131034535;
  
  public static final int colon_total_sum = 2131034536;
  
  public static final int com_taobao_tae_sdk_alert_message = 2131034538;
  
  public static final int com_taobao_tae_sdk_loading_progress_message = 2131034539;
  
  public static final int com_taobao_tae_sdk_network_not_available_message = 2131034540;
  
  public static final int com_taobao_tae_sdk_system_exception = 2131034541;
  
  public static final int company_area = 2131034542;
  
  public static final int company_info = 2131034543;
  
  public static final int company_info_confirm = 2131034544;
  
  public static final int company_name = 2131034545;
  
  public static final int company_phone = 2131034546;
  
  /**
   * Gets 2131034547 in the static block, between company_phone (2131034546) and contact_email
   * (2131034548).
   */
  public static final int connect_failuer_toast;
  
  public static final int contact_email = 2131034548;
  
  public static final int contact_name = 2131034549;
  
  public static final int contact_phone = 2131034550;
  
  public static final int contact_us_phone = 2131034551;
  
  public static final int contacter_phone = 2131034552;
  
  /**
   * A blank final set to 2131034554, one below content_auto_exit.
   */
  public static final int content_assign_uncomplete;
  
  public static final int content_auto_exit = 2131034555;
  
  public static final int content_cancel_order = 2131034556;
  
  public static final int content_chat_logout = 2131034557;
  
  public static final int content_clear_image = 2131034559;
  
  public static final int content_delete_auto = 2131034561;
  
  public static final int content_must_update = 2131034564;
  
  public static final int content_new_version = 2131034565;
  
  public static final int copy_right = 2131034572;
  
  /**
   * The crop__ fields hold consecutive low values, 2131034132 to 2131034136, right after the abc_
   * run ends at 2131034131 with status_bar_notification_info_overflow.
   */
  public static final int crop__cancel = 2131034132;
  
  public static final int crop__done = 2131034133;
  
  public static final int crop__pick_error = 2131034134;
  
  public static final int crop__saving = 2131034135;
  
  public static final int crop__wait = 2131034136;
  
  public static final int delete = 2131034574;
  
  public static final int delete_current_auto = 2131034576;
  
  public static final int delete_page = 2131034578;
  
  public static final int deliver_order = 2131034579;
  
  public static final int deliver_time = 2131034580;
  
  public static final int deliver_type = 2131034581;
  
  public static final int dialog_cancel = 2131034584;
  
  public static final int dialog_default_title = 2131034585;
  
  public static final int dialog_ok = 2131034586;
  
  public static final int district = 2131034587;
  
  public static final int douban = 2131034142;
  
  public static final int dropbox = 2131034143;
  
  public static final int ease_joining = 2131034588;
  
  public static final int email = 2131034144;
  
  public static final int empty_chat_user = 2131034592;
  
  public static final int empty_goods_count = 2131034593;
  
  public static final int empty_goods_name = 2131034594;
  
  public static final int empty_price = 2131034596;
  
  /**
   * A blank final set to 2131034597, next to ensure_order (2131034598). It is a separate ID from
   * btn_ensure (2131034452) and base_ensure (2131034140).
   */
  public static final int ensure;
  
  public static final int ensure_order = 2131034598;
  
  public static final int ensure_pwd = 2131034599;
  
  /**
   * The four error_ blank finals get 2131034601, 2131034605, 2131034606 and 2131034607.
   * error_update_avatar continues the sequence at 2131034608 as an ordinary constant.
   */
  public static final int error_get_verify;
  
  public static final int error_send_invalid_content;
  
  public static final int error_send_not_in_the_group;
  
  public static final int error_token;
  
  public static final int error_update_avatar = 2131034608;
  
  public static final int evernote = 2131034145;
  
  public static final int facebook = 2131034146;
  
  public static final int facebookmessenger = 2131034147;
  
  public static final int fail_chat_logout = 2131034609;
  
  public static final int female = 2131034610;
  
  /**
   * A blank final set to 2131034611, between female (2131034610) and forget_pwd (2131034612).
   */
  public static final int file;
  
  public static final int finish = 2131034148;
  
  public static final int flickr = 2131034149;
  
  /**
   * Holds 2131034240, in the low range near msg_amount_limit, msg_no_camera and preview. Its
   * neighbours in the declarations are much higher.
   */
  public static final int folder_all = 2131034240;
  
  public static final int forget_pwd = 2131034612;
  
  /**
   * format_brace, format_error_uploading and format_image_uploading are blank finals set to
   * 2131034613, 2131034617 and 2131034618. They are mixed in with constant format_ fields whose
   * values fall in the same span.
   */
  public static final int format_brace;
  
  public static final int format_colon_user_name = 2131034614;
  
  public static final int format_count_mark = 2131034615;
  
  public static final int format_email = 2131034616;
  
  public static final int format_error_uploading;
  
  public static final int format_image_uploading;
  
  public static final int format_order_no = 2131034619;
  
  public static final int format_penny = 2131034620;
  
  public static final int format_phone = 2131034621;
  
  public static final int format_resend_time = 2131034622;
  
  /**
   * A blank final set to 2131034623, one above format_resend_time at 2131034622.
   */
  public static final int format_simple_resend_time;
  
  public static final int format_yuan = 2131034625;
  
  public static final int foursquare = 2131034150;
  
  public static final int fragment_auto_order = 2131034626;
  
  public static final int fragment_conversation = 2131034628;
  
  public static final int fragment_home = 2131034629;
  
  public static final int fragment_mine = 2131034630;
  
  public static final int fragment_order = 2131034631;
  
  public static final int fullname = 2131034632;
  
  /**
   * A blank final set to 2131034633, between fullname (2131034632) and gift (2131034634).
   */
  public static final int get_verify_code;
  
  public static final int gift = 2131034634;
  
  public static final int goods_name = 2131034636;
  
  public static final int goods_num = 2131034637;
  
  public static final int goods_spec = 2131034638;
  
  public static final int goods_type_brand = 2131034639;
  
  public static final int goods_type_nl = 2131034640;
  
  public static final int goods_type_origin = 2131034641;
  
  public static final int goods_type_other = 2131034642;
  
  public static final int goods_type_second = 2131034643;
  
  public static final int google_plus_client_inavailable = 2131034151;
  
  public static final int googleplus = 2131034152;
  
  public static final int help_feedback = 2131034644;
  
  public static final int hint_account = 2131034645;
  
  public static final int hint_account_security = 2131034646;
  
  public static final int hint_again_new_phone = 2131034647;
  
  public static final int hint_bind_email_security = 2131034650;
  
  public static final int hint_bind_phone = 2131034651;
  
  public static final int hint_bind_phone_security = 2131034652;
  
  public static final int hint_company_area = 2131034653;
  
  public static final int hint_company_name = 2131034654;
  
  public static final int hint_company_phone = 2131034655;
  
  public static final int hint_contact_email = 2131034656;
  
  public static final int hint_contact_name = 2131034657;
  
  public static final int hint_contact_phone = 2131034658;
  
  public static final int hint_ensure_pwd = 2131034661;
  
  public static final int hint_fullname = 2131034662;
  
  public static final int hint_goods_name = 2131034663;
  
  public static final int hint_input_verify_code = 2131034665;
  
  public static final int hint_license_no = 2131034667;
  
  public static final int hint_new_bind_email = 2131034668;
  
  public static final int hint_new_bind_phone = 2131034669;
  
  public static final int hint_new_pwd = 2131034670;
  
  public static final int hint_new_pwd_format = 2131034671;
  
  public static final int hint_nickname = 2131034672;
  
  public static final int hint_old_pwd = 2131034673;
  
  public static final int hint_order_key = 2131034674;
  
  public static final int hint_owner_id = 2131034676;
  
  public static final int hint_owner_name = 2131034677;
  
  public static final int hint_phone = 2131034679;
  
  public static final int hint_phone_email = 2131034680;
  
  public static final int hint_pwd = 2131034681;
  
  public static final int hint_pwd_modify = 2131034682;
  
  public static final int hint_qcode = 2131034683;
  
  public static final int hint_scope_type = 2131034686;
  
  public static final int hint_spec = 2131034691;
  
  public static final int hint_store_name = 2131034693;
  
  public static final int hint_store_phone = 2131034694;
  
  public static final int hint_store_type = 2131034696;
  
  public static final int hint_user_name = 2131034697;
  
  public static final int hint_valid_pwd = 2131034698;
  
  public static final int hint_verify_code = 2131034699;
  
  public static final int id_pic_undemand = 2131034703;
  
  public static final int input_verify_code = 2131034704;
  
  public static final int instagram = 2131034153;
  
  public static final int instagram_client_inavailable = 2131034154;
  
  public static final int instapager_email_or_password_incorrect = 2131034155;
  
  public static final int instapager_login_html = 2131034705;
  
  public static final int instapaper = 2131034156;
  
  public static final int instapaper_email = 2131034157;
  
  public static final int instapaper_login = 2131034158;
  
  public static final int instapaper_logining = 2131034159;
  
  public static final int instapaper_pwd = 2131034160;
  
  public static final int invoice_title = 2131034708;
  
  public static final int invoice_type = 2131034709;
  
  public static final int kaixin = 2131034161;
  
  public static final int kakaostory = 2131034162;
  
  public static final int kakaostory_client_inavailable = 2131034163;
  
  public static final int kakaotalk = 2131034164;
  
  public static final int kakaotalk_client_inavailable = 2131034165;
  
  public static final int laiwang = 2131034166;
  
  public static final int laiwang_client_inavailable = 2131034167;
  
  public static final int laiwangmoments = 2131034168;
  
  public static final int license_no = 2131034710;
  
  public static final int license_no_undemand = 2131034711;
  
  public static final int line = 2131034169;
  
  public static final int line_client_inavailable = 2131034170;
  
  public static final int linkedin = 2131034171;
  
  public static final int list_friends = 2131034172;
  
  /**
   * A blank final set to 2131034712, just below loading_bind_email at 2131034716.
   */
  public static final int load_error;
  
  public static final int loading_bind_email = 2131034716;
  
  public static final int loading_bind_mobile = 2131034717;
  
  public static final int loading_cancel_order = 2131034718;
  
  public static final int loading_chat_logout = 2131034719;
  
  public static final int loading_clear_image = 2131034722;
  
  public static final int loading_error_retry = 2131034725;
  
  public static final int loading_get_verify_code = 2131034727;
  
  public static final int loading_hard = 2131034728;
  
  public static final int loading_login = 2131034731;
  
  /**
   * loading_message, loading_register_chat and loading_upload are blank finals set to 2131034732,
   * 2131034739 and 2131034742. The neighbouring loading_ constants fill the values on either side.
   */
  public static final int loading_message;
  
  public static final int loading_modify_pwd = 2131034733;
  
  public static final int loading_order_update = 2131034735;
  
  public static final int loading_qcode = 2131034736;
  
  public static final int loading_register = 2131034738;
  
  public static final int loading_register_chat;
  
  public static final int loading_reset_pwd = 2131034740;
  
  public static final int loading_update_nickname = 2131034741;
  
  public static final int loading_upload;
  
  public static final int loading_user_info_udpate = 2131034743;
  
  /**
   * location_prefix and location_recv are blank finals set to 2131034744 and 2131034745, directly
   * before log_out at 2131034746.
   */
  public static final int location_prefix;
  
  public static final int location_recv;
  
  public static final int log_out = 2131034746;
  
  public static final int main_conversation = 2131034748;
  
  public static final int main_mine = 2131034750;
  
  public static final int main_scope = 2131034752;
  
  public static final int male = 2131034753;
  
  public static final int mingdao = 2131034173;
  
  public static final int mingdao_share_content = 2131034174;
  
  public static final int mobile = 2131034754;
  
  public static final int modify_chat_user = 2131034755;
  
  public static final int modify_email = 2131034756;
  
  public static final int modify_phone = 2131034757;
  
  public static final int modify_pwd = 2131034758;
  
  public static final int modify_pwd_success = 2131034759;
  
  public static final int msg_amount_limit = 2131034241;
  
  public static final int msg_no_camera = 2131034242;
  
  public static final int multi_share = 2131034175;
  
  public static final int my_assets = 2131034760;
  
  public static final int my_qcode = 2131034761;
  
  public static final int neteasemicroblog = 2131034176;
  
  /**
   * A blank final set to 2131034762, between my_qcode (2131034761) and new_pwd (2131034763).
   */
  public static final int network_error;
  
  public static final int new_pwd = 2131034763;
  
  public static final int new_version = 2131034764;
  
  public static final int nickname = 2131034765;
  
  public static final int nickname_format = 2131034766;
  
  public static final int no_auto_pic = 2131034767;
  
  public static final int no_bind_email = 2131034768;
  
  public static final int no_bind_phone = 2131034769;
  
  /**
   * A blank final set to 2131034770, between no_bind_phone (2131034769) and no_leave_msg
   * (2131034771).
   */
  public static final int no_content;
  
  public static final int no_leave_msg = 2131034771;
  
  public static final int no_more_messages = 2131034772;
  
  public static final int no_order = 2131034773;
  
  public static final int normal_invoice = 2131034776;
  
  public static final int not_download = 2131034778;
  
  public static final int oks_cancel = 2131034177;
  
  public static final int old_pwd = 2131034779;
  
  public static final int order_date = 2131034784;
  
  public static final int order_money = 2131034785;
  
  public static final int order_no = 2131034786;
  
  public static final int order_number = 2131034787;
  
  public static final int order_state_back = 2131034788;
  
  public static final int order_state_cancel = 2131034789;
  
  public static final int order_state_complete = 2131034790;
  
  public static final int order_state_paied = 2131034791;
  
  public static final int order_state_uncheck = 2131034792;
  
  public static final int order_state_unpaid = 2131034793;
  
  public static final int order_state_unreceive = 2131034794;
  
  public static final int order_type_pc = 2131034798;
  
  public static final int order_type_sp = 2131034799;
  
  public static final int order_type_wx = 2131034800;
  
  public static final int owner_id = 2131034801;
  
  public static final int owner_name = 2131034802;
  
  public static final int pay_cancel = 2131034805;
  
  /**
   * pay_error and pay_wait are blank finals set to 2131034806 and 2131034812, among the constant
   * pay_ values.
   */
  public static final int pay_error;
  
  public static final int pay_online = 2131034807;
  
  public static final int pay_order = 2131034808;
  
  public static final int pay_success = 2131034809;
  
  public static final int pay_type = 2131034810;
  
  public static final int pay_wait;
  
  public static final int pic_loading = 2131034815;
  
  public static final int pic_support = 2131034816;
  
  public static final int pic_upload = 2131034817;
  
  /**
   * A blank final set to 2131034818, two above pic_upload at 2131034817.
   */
  public static final int picture;
  
  public static final int pinterest = 2131034178;
  
  public static final int pinterest_client_inavailable = 2131034179;
  
  public static final int please_select_sex = 2131034820;
  
  public static final int pocket = 2131034180;
  
  public static final int preview = 2131034243;
  
  public static final int price_checking = 2131034821;
  
  public static final int price_waiting = 2131034822;
  
  public static final int province = 2131034823;
  
  /**
   * A blank final set to 2131034181. It shares the low range with refreshing (2131034185) and
   * release_to_refresh (2131034186), which are also blank finals.
   */
  public static final int pull_to_refresh;
  
  public static final int qa_bind_email = 2131034824;
  
  public static final int qa_bind_mobile = 2131034825;
  
  public static final int qa_email_verify = 2131034826;
  
  public static final int qa_verify_code = 2131034827;
  
  public static final int qq = 2131034182;
  
  public static final int qq_client_inavailable = 2131034183;
  
  public static final int qzone = 2131034184;
  
  public static final int rapid_register = 2131034829;
  
  public static final int read_agree = 2131034830;
  
  public static final int receipt_address = 2131034831;
  
  public static final int receiver = 2131034832;
  
  /**
   * recoding_fail and refresh_success are blank finals set to 2131034834 and 2131034835.
   * release_end follows at 2131034836.
   */
  public static final int recoding_fail;
  
  public static final int refresh_success;
  
  /**
   * refreshing is a blank final with a low value, 2131034185. Its text-order neighbours,
   * refresh_success and release_end, hold high values.
   */
  public static final int refreshing;
  
  public static final int release_end;
  
  public static final int release_to_refresh;
  
  public static final int remain_goods = 2131034837;
  
  public static final int renren = 2131034187;
  
  public static final int return_after_sale = 2131034838;
  
  public static final int save_exit = 2131034840;
  
  public static final int score = 2131034841;
  
  /**
   * A blank final set to 2131034842, one above score at 2131034841.
   */
  public static final int sd_card_does_not_exist;
  
  public static final int secret = 2131034845;
  
  public static final int select_a_friend = 2131034188;
  
  public static final int select_one_plat_at_least = 2131034189;
  
  public static final int select_service_user = 2131034850;
  
  public static final int send_back_query = 2131034853;
  
  /**
   * send_fail and send_failure_please are blank finals set to 2131034854 and 2131034855, directly
   * after send_back_query at 2131034853.
   */
  public static final int send_fail;
  
  public static final int send_failure_please;
  
  /**
   * service_center and service_center_info are blank finals set to 2131034857 and 2131034858.
   */
  public static final int service_center;
  
  public static final int service_center_info;
  
  public static final int set_fullname = 2131034861;
  
  public static final int set_nickname = 2131034862;
  
  public static final int set_sex = 2131034863;
  
  public static final int sex = 2131034864;
  
  public static final int shake2share = 2131034190;
  
  public static final int share = 2131034191;
  
  public static final int share_canceled = 2131034192;
  
  public static final int share_completed = 2131034193;
  
  public static final int share_failed = 2131034194;
  
  public static final int share_to = 2131034195;
  
  public static final int share_to_baidutieba = 2131034865;
  
  public static final int share_to_mingdao = 2131034196;
  
  public static final int share_to_qq = 2131034197;
  
  public static final int share_to_qzone = 2131034198;
  
  public static final int share_to_qzone_default = 2131034199;
  
  public static final int sharing = 2131034200;
  
  public static final int shortmessage = 2131034201;
  
  public static final int sinaweibo = 2131034202;
  
  public static final int sohumicroblog = 2131034203;
  
  public static final int sohusuishenkan = 2131034204;
  
  /**
   * The ssdk_recomm_ fields hold consecutive low values from 2131034205 to 2131034221.
   */
  public static final int ssdk_recomm_app_friends_title = 2131034205;
  
  public static final int ssdk_recomm_click_for_more = 2131034206;
  
  public static final int ssdk_recomm_close = 2131034207;
  
  public static final int ssdk_recomm_download = 2131034208;
  
  public static final int ssdk_recomm_friends_sharing = 2131034209;
  
  public static final int ssdk_recomm_share_before_date = 2131034210;
  
  public static final int ssdk_recomm_share_before_hour = 2131034211;
  
  public static final int ssdk_recomm_share_before_minute = 2131034212;
  
  public static final int ssdk_recomm_share_before_second = 2131034213;
  
  public static final int ssdk_recomm_share_completed = 2131034214;
  
  public static final int ssdk_recomm_share_failed = 2131034215;
  
  public static final int ssdk_recomm_share_msg_link = 2131034216;
  
  public static final int ssdk_recomm_share_share_to_another_plats = 2131034217;
  
  public static final int ssdk_recomm_share_to = 2131034218;
  
  public static final int ssdk_recomm_today_news = 2131034219;
  
  public static final int ssdk_recomm_view_count = 2131034220;
  
  public static final int ssdk_recomm_webpage_def_title = 2131034221;
  
  public static final int start_download_apk = 2131034866;
  
  public static final int state_all = 2131034867;
  
  public static final int state_back = 2131034868;
  
  public static final int state_complete = 2131034869;
  
  public static final int state_uncheck = 2131034870;
  
  public static final int state_unpaied = 2131034871;
  
  public static final int state_unreceived = 2131034872;
  
  public static final int state_unsend = 2131034873;
  
  public static final int status_bar_notification_info_overflow = 2131034131;
  
  public static final int store_agreement = 2131034874;
  
  public static final int store_info = 2131034876;
  
  public static final int store_info_comfirm = 2131034877;
  
  public static final int store_name = 2131034878;
  
  public static final int store_phone = 2131034879;
  
  public static final int store_type = 2131034880;
  
  public static final int submit_assign = 2131034882;
  
  public static final int submit_order = 2131034883;
  
  public static final int success_chat_logout = 2131034885;
  
  public static final int success_clear_image = 2131034886;
  
  public static final int tax_invoice = 2131034888;
  
  public static final int tencentweibo = 2131034222;
  
  public static final int text_ack_msg = 2131034889;
  
  public static final int text_delivered_msg = 2131034890;
  
  public static final int title_auto_exit = 2131034895;
  
  public static final int title_edit_exit = 2131034896;
  
  public static final int title_msg_my_order = 2131034897;
  
  public static final int total = 2131034901;
  
  public static final int tumblr = 2131034223;
  
  public static final int twitter = 2131034224;
  
  public static final int updating_avatar = 2131034904;
  
  public static final int upload_photo = 2131034905;
  
  public static final int use_login_button = 2131034225;
  
  public static final int user_producer = 2131034906;
  
  public static final int user_seller = 2131034907;
  
  public static final int val_account_exist = 2131034908;
  
  public static final int val_empty_account = 2131034909;
  
  public static final int val_empty_name = 2131034910;
  
  public static final int val_empty_nickname = 2131034911;
  
  public static final int val_empty_phone = 2131034912;
  
  public static final int val_empty_phone_email = 2131034913;
  
  public static final int val_empty_pwd = 2131034914;
  
  public static final int val_error_pwd = 2131034915;
  
  public static final int val_password = 2131034919;
  
  public static final int val_phone_email_format = 2131034920;
  
  /**
   * A blank final set to 2131034921, between val_phone_email_format (2131034920) and
   * val_pwd_again_error (2131034922).
   */
  public static final int val_phone_format_error;
  
  public static final int val_pwd_again_error = 2131034922;
  
  /**
   * A blank final set to 2131034923, just below verify_pic_error at 2131034924.
   */
  public static final int val_verify_code_error;
  
  public static final int verify_pic_error = 2131034924;
  
  public static final int version_info = 2131034925;
  
  /**
   * A blank final set to 2131034926, between version_info (2131034925) and view_all_order
   * (2131034927).
   */
  public static final int video;
  
  public static final int view_all_order = 2131034927;
  
  public static final int view_detail = 2131034928;
  
  public static final int vkontakte = 2131034226;
  
  /**
   * A blank final set to 2131034929, just below warm_warning at 2131034930.
   */
  public static final int voice_prefix;
  
  public static final int warm_warning = 2131034930;
  
  public static final int website = 2131034227;
  
  public static final int wechat = 2131034228;
  
  public static final int wechat_client_inavailable = 2131034229;
  
  public static final int wechatfavorite = 2131034230;
  
  public static final int wechatmoments = 2131034231;
  
  public static final int weibo_oauth_regiseter = 2131034232;
  
  public static final int weibo_upload_content = 2131034233;
  
  public static final int whatsapp = 2131034234;
  
  public static final int whatsapp_client_inavailable = 2131034235;
  
  public static final int yixin = 2131034236;
  
  public static final int yixin_client_inavailable = 2131034237;
  
  public static final int yixinmoments = 2131034238;
  
  /**
   * Declared last but holds 2131034239. It closes the low range that runs up to preview and the
   * blank finals near it.
   */
  public static final int youdao = 2131034239;
  
  static {
    // The static block runs once, when the class is initialized, before any blank final can be
    // read. Java requires each blank static final to be assigned exactly once here. Removing an
    // assignment or adding a second one for the same field stops compilation. Because the
    // assignments are independent constants, their order within the block does not matter.
    activity_assign_info = 2131034310;
    activity_assign = 2131034309;
    cant_find_pictures = 2131034473;
    voice_prefix = 2131034929;
    attach_picture = 2131034437;
    base_ensure = 2131034140;
    base_cancel = 2131034139;
    // The four capitalized blank finals get 2131034298, 2131034299, 2131034300 and 2131034244 to
    // 2131034246. These values fill the gaps around the MSG_E run and LOADING.
    Recording_without_permission = 2131034298;
    recoding_fail = 2131034834;
    button_pushtotalk = 2131034466;
    refresh_success = 2131034835;
    loading_upload = 2131034742;
    pay_error = 2131034806;
    network_error = 2131034762;
    file = 2131034611;
    refreshing = 2131034185;
    location_prefix = 2131034744;
    send_failure_please = 2131034855;
    release_to_refresh = 2131034186;
    no_content = 2131034770;
    service_center = 2131034857;
    load_error = 2131034712;
    pull_to_refresh = 2131034181;
    loading_message = 2131034732;
    pay_wait = 2131034812;
    Send_voice_need_sdcard_support = 2131034299;
    ensure = 2131034597;
    location_recv = 2131034745;
    get_verify_code = 2131034633;
    send_fail = 2131034854;
    content_assign_uncomplete = 2131034554;
    // Have_downloaded (2131034245), Did_not_download (2131034244) and
    // Is_download_voice_click_later (2131034246) form a consecutive run, assigned here out of
    // numeric order.
    Have_downloaded = 2131034245;
    The_recording_time_is_too_short = 2131034300;
    loading_register_chat = 2131034739;
    service_center_info = 2131034858;
    Did_not_download = 2131034244;
    click_retry = 2131034518;
    sd_card_does_not_exist = 2131034842;
    format_simple_resend_time = 2131034623;
    video = 2131034926;
    picture = 2131034818;
    Is_download_voice_click_later = 2131034246;
    attach_take_pic = 2131034438;
    // These assignments give the assign_type_ fields consecutive values in the same order as their
    // declarations.
    assign_type_productor = 2131034431;
    assign_type_repair = 2131034432;
    assign_type_seller = 2131034433;
    assign_un_complete = 2131034434;
    cancel = 2131034470;
    chat_login_conflict = 2131034510;
    connect_failuer_toast = 2131034547;
    error_get_verify = 2131034601;
    error_send_invalid_content = 2131034605;
    error_send_not_in_the_group = 2131034606;
    error_token = 2131034607;
    format_brace = 2131034613;
    format_error_uploading = 2131034617;
    format_image_uploading = 2131034618;
    release_end = 2131034836;
    val_phone_format_error = 2131034921;
    // The last assignment. Once the block ends, every blank final holds its value, and no code in
    // the class changes any field afterwards.
    val_verify_code_error = 2131034923;
  }
}
