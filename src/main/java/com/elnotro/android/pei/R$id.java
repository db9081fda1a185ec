/*
 * Maps several hundred names to fixed int identifiers, one public static final int field per name,
 * with no methods and no state beyond these constants. Code elsewhere reads a field such as
 * btn_send to get its number, then passes that number to a lookup or compares it with an id it was
 * handed. Each initializer is a constant expression, so under Java's rules every class that reads
 * a field gets the number copied into it rather than reading it from here at run time. A changed
 * value therefore reaches only the callers that are compiled again with this class.
 */
package com.elnotro.android.pei;

/**
 * Being final with only static fields, the class works as a namespace: nothing can extend it, and
 * an instance made through the implicit constructor would carry no data. Because the fields are
 * constant variables, they may serve as case labels in a switch, where two names holding one value
 * could not both appear in the same switch.
 */
public final class R$id
{
  /**
   * Fields run by name, not by value, so numeric neighbours sit far apart in the listing: action0
   * holds 2131493566, while the next line, action_bar, holds 2131492981. To find which name owns a
   * number, search for the number. By value, this entry starts a run of twelve ending at
   * end_padder, 2131493577, that includes cancel_action, status_bar_latest_event_content,
   * media_actions, action_divider, line1, time, chronometer, text2, line3 and info, one value
   * each.
   */
  public static final int action0 = 2131493566;
  public static final int action_bar = 2131492981;
  /**
   * By value, 2131492864 here counts up by one through action_bar_spinner 2131492865,
   * action_menu_divider 2131492866 and action_menu_presenter 2131492867, then home 2131492868.
   * Sorting names by value gives a different order from the listing.
   */
  public static final int action_bar_activity_content = 2131492864;
  public static final int action_bar_container = 2131492980;
  public static final int action_bar_root = 2131492976;
  public static final int action_bar_spinner = 2131492865;
  public static final int action_bar_subtitle = 2131492950;
  public static final int action_bar_title = 2131492949;
  public static final int action_context_bar = 2131492982;
  public static final int action_divider = 2131493570;
  public static final int action_menu_divider = 2131492866;
  public static final int action_menu_presenter = 2131492867;
  public static final int action_mode_bar = 2131492978;
  public static final int action_mode_bar_stub = 2131492977;
  public static final int action_mode_close_button = 2131492951;
  public static final int actionbarLayout = 2131493579;
  public static final int activity_chooser_view_content = 2131492952;
  public static final int alertTitle = 2131492964;
  public static final int always = 2131492913;
  public static final int app_logo = 2131493369;
  public static final int app_logo_province = 2131493370;
  public static final int app_name = 2131493371;
  public static final int app_name_title = 2131493368;
  public static final int app_need_size = 2131493374;
  public static final int app_progress = 2131493375;
  public static final int app_size = 2131493373;
  public static final int app_version = 2131493372;
  public static final int atDescTextView = 2131493591;
  public static final int atLayout = 2131493586;
  public static final int atTextView = 2131493590;
  public static final int auto = 2131492924;
  public static final int auto_icon = 2131492925;
  public static final int avatar = 2131492926;
  public static final int avatar_container = 2131493445;
  public static final int backImageView = 2131493594;
  public static final int beginning = 2131492922;
  public static final int bg_pop = 2131493450;
  /**
   * By value, bottom 2131492894 begins a run of center, center_horizontal, center_vertical, end,
   * fill_vertical, left, right and start, ending at top 2131492903, with multiply, screen and the
   * src_ names next at 2131492904 to 2131492908. These are plain consecutive numbers with no bit
   * layout, so they cannot be combined with | and still be told apart.
   */
  public static final int bottom = 2131492894;
  public static final int btn_activate = 2131493104;
  public static final int btn_add = 2131493539;
  public static final int btn_back = 2131493096;
  public static final int btn_cancel = 2131493079;
  public static final int btn_chat = 2131493444;
  public static final int btn_city = 2131493453;
  public static final int btn_close = 2131493451;
  public static final int btn_delete = 2131493041;
  public static final int btn_district = 2131493454;
  public static final int btn_done = 2131493236;
  public static final int btn_func = 2131493501;
  public static final int btn_minus = 2131493537;
  public static final int btn_more = 2131493286;
  public static final int btn_next = 2131493087;
  /**
   * Each next button sits one above its matching pre button: btn_pre_base 2131493461 and
   * btn_next_base 2131493462, btn_pre_company 2131493472 and btn_next_company 2131493473,
   * btn_pre_store 2131493478 and btn_next_store 2131493479. Code that tells a pair apart by id
   * must compare against the exact field, because the two numbers differ by only one.
   */
  public static final int btn_next_base = 2131493462;
  public static final int btn_next_company = 2131493473;
  public static final int btn_next_store = 2131493479;
  public static final int btn_pre_base = 2131493461;
  public static final int btn_pre_company = 2131493472;
  public static final int btn_pre_store = 2131493478;
  public static final int btn_press_to_speak = 2131493279;
  public static final int btn_province = 2131493452;
  public static final int btn_send = 2131493287;
  public static final int btn_set_mode_keyboard = 2131493278;
  /**
   * These eleven names fill 2131493277 to 2131493287, one value each, in this value order:
   * btn_set_mode_voice, btn_set_mode_keyboard, btn_press_to_speak, tv_press_speak, et_layout,
   * et_sendmessage, rl_face, iv_face_normal, iv_face_checked, btn_more and btn_send.
   */
  public static final int btn_set_mode_voice = 2131493277;
  public static final int btn_skip = 2131493103;
  /**
   * Each upload button is followed by the matching del id at the next value: btn_upload_id
   * 2131493466 then ib_id_del 2131493467, btn_upload_license 2131493468 then ib_license_del
   * 2131493469, and btn_upload_code 2131493470 then ib_code_del 2131493471.
   */
  public static final int btn_upload_code = 2131493470;
  public static final int btn_upload_id = 2131493466;
  public static final int btn_upload_license = 2131493468;
  public static final int btn_verify_code = 2131493086;
  public static final int bubble = 2131493250;
  public static final int buttonPanel = 2131492959;
  public static final int cancel_action = 2131493567;
  public static final int cancel_btn = 2131493492;
  public static final int cancel_button = 2131493229;
  public static final int category_btn = 2131493320;
  public static final int center = 2131492895;
  public static final int center_horizontal = 2131492896;
  public static final int center_vertical = 2131492897;
  public static final int changing = 2131492914;
  public static final int chat_menu_container = 2131493271;
  /**
   * The chatting_ names take 2131493260 to 2131493264 in the order content_iv, video_data_area,
   * size_iv, length_iv, status_btn. By value, iv_voice 2131493265, tv_length 2131493266,
   * iv_unread_voice 2131493267, msg_status 2131493268, tv_ack 2131493269 and tv_delivered
   * 2131493270 follow straight after.
   */
  public static final int chatting_content_iv = 2131493260;
  public static final int chatting_length_iv = 2131493263;
  public static final int chatting_size_iv = 2131493262;
  public static final int chatting_status_btn = 2131493264;
  public static final int chatting_video_data_area = 2131493261;
  public static final int checkbox = 2131492973;
  public static final int checkedImageView = 2131493599;
  public static final int checkmark = 2131493533;
  public static final int chronometer = 2131493573;
  public static final int circle = 2131492933;
  public static final int click_down = 2131493387;
  public static final int click_down_img = 2131493388;
  public static final int click_upload = 2131493376;
  public static final int clip_horizontal = 2131492909;
  public static final int clip_vertical = 2131492910;
  public static final int close = 2131493415;
  public static final int closeImageView = 2131493583;
  public static final int collapseActionView = 2131492938;
  /**
   * The two names with this long prefix hold 2131493232 and 2131493233, between commit 2131493231
   * and done_cancel_bar 2131493234. A reader must use the full field name, since Java matches
   * names exactly.
   */
  public static final int com_taobao_tae_sdk_progress_dialog_body = 2131493232;
  public static final int com_taobao_tae_sdk_progress_dialog_message = 2131493233;
  public static final int commit = 2131493231;
  public static final int confirm_button = 2131493230;
  public static final int contentPanel = 2131492965;
  public static final int content_text = 2131493228;
  public static final int cover = 2131493528;
  public static final int crop = 2131492936;
  public static final int crop_image = 2131493235;
  public static final int custom = 2131492971;
  public static final int customPanel = 2131492970;
  public static final int custom_image = 2131493217;
  public static final int decor_content_parent = 2131492979;
  public static final int default_activity_button = 2131492955;
  public static final int design_menu_item_action_area = 2131493243;
  public static final int design_menu_item_action_area_stub = 2131493242;
  public static final int design_menu_item_text = 2131493241;
  public static final int design_navigation_view = 2131493240;
  public static final int disableHome = 2131492880;
  public static final int divider = 2131493584;
  public static final int done = 2131492919;
  public static final int done_cancel_bar = 2131493234;
  public static final int down_click_linearLayout = 2131493382;
  public static final int downlaod_progress_horizontal = 2131493559;
  public static final int download_app_name = 2131493557;
  public static final int download_app_version = 2131493558;
  /**
   * By value, download_layout 2131493553 starts a run of thirteen ending at setup_text 2131493565.
   * The run covers status, status_img, status_txt, download_app_name, download_app_version and the
   * progress id, then setup_layout through setup_text. It follows straight on from the
   * notification_ run that ends at 2131493552.
   */
  public static final int download_layout = 2131493553;
  public static final int edit_query = 2131492983;
  public static final int et_company_name = 2131493463;
  public static final int et_company_phone = 2131493465;
  public static final int et_contact_email = 2131493458;
  /**
   * From et_contact_name 2131493456 to wb_agreement 2131493480, each value is held by one name
   * among the et_, rb_, btn_ and ib_ fields. For example, rb_seller 2131493459 and rb_producer
   * 2131493460 sit between et_contact_email 2131493458 and btn_pre_base 2131493461.
   */
  public static final int et_contact_name = 2131493456;
  public static final int et_contact_phone = 2131493457;
  public static final int et_layout = 2131493281;
  public static final int et_license_no = 2131493464;
  public static final int et_owner_id = 2131493476;
  public static final int et_owner_name = 2131493475;
  public static final int et_phone = 2131493102;
  public static final int et_sendmessage = 2131493282;
  public static final int et_store_name = 2131493474;
  public static final int et_store_phone = 2131493477;
  public static final int et_value = 2131493538;
  public static final int et_verify_code = 2131493085;
  public static final int email = 2131492916;
  public static final int emojicon = 2131493275;
  public static final int end = 2131492898;
  public static final int end_padder = 2131493577;
  public static final int enterAlways = 2131492887;
  public static final int enterAlwaysCollapsed = 2131492888;
  public static final int error_frame = 2131493218;
  public static final int error_view = 2131493005;
  public static final int error_x = 2131493219;
  public static final int exitUntilCollapsed = 2131492889;
  public static final int expand_activities_button = 2131492953;
  public static final int expanded_menu = 2131492972;
  public static final int extend_menu = 2131493274;
  public static final int extend_menu_container = 2131493273;
  public static final int fill = 2131492911;
  public static final int fill_horizontal = 2131492912;
  public static final int fill_vertical = 2131492899;
  public static final int fixed = 2131492946;
  public static final int floating_label_edit_text = 2131493503;
  public static final int floating_label_hint = 2131493502;
  public static final int footer = 2131493319;
  /**
   * The 36 names in this prefixed run take every value from 2131493325 to 2131493360 exactly once,
   * but the listing scatters them. The first line here holds the highest value, 2131493360, while
   * the lowest, 2131493325, sits twenty lines further down.
   */
  public static final int getui_big_bigtext_defaultView = 2131493360;
  public static final int getui_big_bigview_defaultView = 2131493359;
  public static final int getui_big_defaultView = 2131493351;
  public static final int getui_big_default_Content = 2131493350;
  public static final int getui_big_imageView_headsup = 2131493348;
  public static final int getui_big_imageView_headsup2 = 2131493343;
  public static final int getui_big_notification = 2131493355;
  public static final int getui_big_notification_content = 2131493358;
  public static final int getui_big_notification_date = 2131493353;
  public static final int getui_big_notification_icon = 2131493352;
  public static final int getui_big_notification_icon2 = 2131493354;
  public static final int getui_big_notification_title = 2131493356;
  public static final int getui_big_notification_title_center = 2131493357;
  public static final int getui_big_text_headsup = 2131493349;
  public static final int getui_bigview_banner = 2131493340;
  public static final int getui_bigview_expanded = 2131493339;
  public static final int getui_headsup_banner = 2131493342;
  public static final int getui_icon_headsup = 2131493344;
  public static final int getui_message_headsup = 2131493347;
  public static final int getui_notification__style2_title = 2131493333;
  public static final int getui_notification_bg = 2131493325;
  public static final int getui_notification_date = 2131493327;
  public static final int getui_notification_download_content = 2131493337;
  public static final int getui_notification_download_progressbar = 2131493338;
  public static final int getui_notification_headsup = 2131493341;
  public static final int getui_notification_icon = 2131493326;
  public static final int getui_notification_icon2 = 2131493328;
  public static final int getui_notification_style1 = 2131493329;
  public static final int getui_notification_style1_content = 2131493331;
  public static final int getui_notification_style1_title = 2131493330;
  public static final int getui_notification_style2 = 2131493332;
  public static final int getui_notification_style3 = 2131493334;
  public static final int getui_notification_style3_content = 2131493335;
  public static final int getui_notification_style4 = 2131493336;
  public static final int getui_time_headsup = 2131493346;
  public static final int getui_title_headsup = 2131493345;
  public static final int goods = 2131492927;
  public static final int goods_icon = 2131492928;
  public static final int grid = 2131493317;
  public static final int gridView = 2131493596;
  public static final int hScrollView = 2131493588;
  public static final int hint_cancel = 2131493290;
  public static final int home = 2131492868;
  public static final int homeAsUp = 2131492881;
  public static final int ib_call = 2131493062;
  public static final int ib_code_del = 2131493471;
  public static final int ib_id_del = 2131493467;
  public static final int ib_license_del = 2131493469;
  public static final int ib_msg = 2131493063;
  public static final int icon = 2131492957;
  /**
   * Single-word names such as ifRoom and withText are ordinary ids, not bit flags, so combining
   * them with | does not keep both. ifRoom 2131492939 | withText 2131492940 gives 2131492943,
   * which is already the value of z. Compare against one name at a time with ==.
   */
  public static final int ifRoom = 2131492939;
  public static final int image = 2131492954;
  public static final int imageRemoveBtn = 2131493593;
  public static final int imageView = 2131493592;
  public static final int image_grid = 2131493110;
  public static final int imagesLinearLayout = 2131493589;
  public static final int indicator = 2131493529;
  public static final int info = 2131493576;
  public static final int input_menu = 2131493307;
  public static final int inside = 2131492937;
  public static final int item_touch_helper_previous_elevation = 2131492869;
  public static final int iv_avatar = 2131493106;
  /**
   * Each picture id sits one above its layout id: layout_id_pic 2131493033 then iv_id_pic
   * 2131493034, layout_license_pic 2131493035 then iv_license_pic 2131493036, and layout_code_pic
   * 2131493037 then iv_code_pic 2131493038.
   */
  public static final int iv_code_pic = 2131493038;
  public static final int iv_expression = 2131493247;
  public static final int iv_face_checked = 2131493285;
  public static final int iv_face_normal = 2131493284;
  public static final int iv_icon = 2131493257;
  public static final int iv_id_pic = 2131493034;
  public static final int iv_license_pic = 2131493036;
  public static final int iv_pic = 2131493433;
  public static final int iv_refresh = 2131493524;
  public static final int iv_state = 2131493448;
  public static final int iv_unread_voice = 2131493267;
  public static final int iv_userhead = 2131493249;
  public static final int iv_voice = 2131493265;
  public static final int last_index = 2131493014;
  public static final int lay_down = 2131492944;
  public static final int layout_code_pic = 2131493037;
  public static final int layout_company = 2131493028;
  public static final int layout_id_pic = 2131493033;
  public static final int layout_index = 2131493016;
  public static final int layout_license_pic = 2131493035;
  public static final int layout_loading = 2131493534;
  /**
   * From tv_contact_name 2131493017 to iv_code_pic 2131493038, 22 names with the tv_, layout_ and
   * iv_ prefixes fill every value once. By value, layout_store 2131493021 comes right after
   * tv_type 2131493020 and just before tv_store_name 2131493022, and layout_company 2131493028
   * sits between tv_scope and tv_company_name.
   */
  public static final int layout_store = 2131493021;
  public static final int layout_swipe_refresh = 2131493304;
  public static final int left = 2131492900;
  public static final int line1 = 2131493571;
  public static final int line3 = 2131493575;
  public static final int listMode = 2131492877;
  public static final int list_item = 2131492956;
  public static final int ll_content = 2131493429;
  public static final int ll_face_container = 2131493245;
  public static final int ll_loading = 2131493258;
  public static final int load_error = 2131493292;
  public static final int loading = 2131493216;
  public static final int loading_view = 2131493006;
  public static final int logoImageView = 2131493597;
  /**
   * bg_pop 2131493450, btn_close 2131493451, btn_province 2131493452, btn_city 2131493453,
   * btn_district 2131493454 and lv_address 2131493455 run in that value order, directly after
   * tv_content 2131493449.
   */
  public static final int lv_address = 2131493455;
  public static final int lv_msg = 2131493305;
  public static final int lv_scope = 2131493526;
  public static final int lv_types = 2131493527;
  public static final int m_background = 2131493367;
  public static final int mainRelLayout = 2131493580;
  public static final int manage_app = 2131493384;
  public static final int mask = 2131493532;
  public static final int mask_left = 2131493222;
  public static final int mask_right = 2131493221;
  public static final int maybe = 2131493389;
  public static final int maybe_list = 2131493390;
  public static final int media_actions = 2131493569;
  public static final int mic_image = 2131493289;
  public static final int middle = 2131492923;
  public static final int mini = 2131492921;
  public static final int msg_status = 2131493268;
  public static final int multiply = 2131492904;
  public static final int name = 2131493530;
  public static final int nameTextView = 2131493598;
  public static final int navigation_header_container = 2131493239;
  public static final int never = 2131492915;
  public static final int next = 2131492920;
  public static final int next_time = 2131493386;
  public static final int no_content = 2131493007;
  public static final int none = 2131492882;
  public static final int normal = 2131492878;
  /**
   * The thirteen notification_ names fill 2131493540 to 2131493552, but not in listing order. By
   * value, the order is background, layout, icon, right, right_left, right_top_left, name,
   * version, right_under_left, fullsize, diffsize, update_icon and update_text.
   */
  public static final int notification_background = 2131493540;
  public static final int notification_diffsize = 2131493550;
  public static final int notification_fullsize = 2131493549;
  public static final int notification_icon = 2131493542;
  public static final int notification_layout = 2131493541;
  public static final int notification_name = 2131493546;
  public static final int notification_right = 2131493543;
  public static final int notification_right_left = 2131493544;
  public static final int notification_right_top_left = 2131493545;
  public static final int notification_right_under_left = 2131493548;
  public static final int notification_update_icon = 2131493551;
  public static final int notification_update_text = 2131493552;
  public static final int notification_version = 2131493547;
  public static final int okImageView = 2131493595;
  public static final int other_operation = 2131493383;
  public static final int page_index = 2131493048;
  public static final int pager = 2131493127;
  public static final int parallax = 2131492892;
  public static final int parentPanel = 2131492961;
  public static final int percentage = 2131493259;
  public static final int phone = 2131492917;
  public static final int pic = 2131492929;
  public static final int pic_icon = 2131492930;
  public static final int pic_loading = 2131493535;
  public static final int pin = 2131492893;
  public static final int preview = 2131493321;
  public static final int primary_menu = 2131493272;
  public static final int progressWheel = 2131493226;
  public static final int progress_bar = 2131493251;
  public static final int progress_circular = 2131492870;
  public static final int progress_dialog = 2131493225;
  public static final int progress_horizontal = 2131492871;
  public static final int pull_out = 2131492945;
  public static final int pull_to_refresh = 2131493522;
  public static final int radio = 2131492975;
  public static final int rb_producer = 2131493460;
  public static final int rb_seller = 2131493459;
  /**
   * The four numbered slots each take six consecutive values in the order recommend_lin,
   * recommend_logo, rec_install, recommend_pro, status, recommend, so slot n starts at 2131493391
   * plus 6 times (n minus 1). For example, slot 3 begins at recommend_lin3 2131493403 and ends at
   * recommend3 2131493408. The value after slot 4, 2131493415, belongs to close.
   */
  public static final int rec_install1 = 2131493393;
  public static final int rec_install2 = 2131493399;
  public static final int rec_install3 = 2131493405;
  public static final int rec_install4 = 2131493411;
  public static final int recommend1 = 2131493396;
  public static final int recommend2 = 2131493402;
  public static final int recommend3 = 2131493408;
  public static final int recommend4 = 2131493414;
  public static final int recommend_lin1 = 2131493391;
  public static final int recommend_lin2 = 2131493397;
  public static final int recommend_lin3 = 2131493403;
  public static final int recommend_lin4 = 2131493409;
  public static final int recommend_logo1 = 2131493392;
  public static final int recommend_logo2 = 2131493398;
  public static final int recommend_logo3 = 2131493404;
  public static final int recommend_logo4 = 2131493410;
  public static final int recommend_pro1 = 2131493394;
  public static final int recommend_pro2 = 2131493400;
  public static final int recommend_pro3 = 2131493406;
  public static final int recommend_pro4 = 2131493412;
  public static final int rect = 2131492934;
  public static final int recycler_view = 2131493523;
  public static final int rg_indicator = 2131493288;
  public static final int rg_type = 2131493118;
  public static final int right = 2131492901;
  public static final int rl_bottom = 2131493276;
  public static final int rl_face = 2131493283;
  public static final int roundCorner = 2131492935;
  public static final int rv_chat_user = 2131493578;
  public static final int screen = 2131492905;
  public static final int scroll = 2131492890;
  public static final int scrollIndicatorDown = 2131492969;
  public static final int scrollIndicatorUp = 2131492966;
  public static final int scrollView = 2131492967;
  public static final int scrollable = 2131492947;
  /**
   * This name differs from scrollView only in letter case, yet it holds 2131492872 against
   * 2131492967. Java treats the two as separate fields, so a case slip quietly yields the other
   * number rather than a compile error.
   */
  public static final int scrollview = 2131492872;
  public static final int search_badge = 2131492985;
  public static final int search_bar = 2131492984;
  public static final int search_button = 2131492986;
  public static final int search_close_btn = 2131492991;
  public static final int search_edit_frame = 2131492987;
  public static final int search_go_btn = 2131492993;
  public static final int search_mag_icon = 2131492988;
  public static final int search_plate = 2131492989;
  public static final int search_src_text = 2131492990;
  public static final int search_voice_btn = 2131492994;
  public static final int select_btn = 2131493491;
  public static final int select_dialog_listview = 2131492995;
  /**
   * seq1 to seq4 and seq_end hold 2131493009 to 2131493013 in order, and by value last_index
   * 2131493014, view_pager 2131493015 and layout_index 2131493016 come next. The numbered suffixes
   * count up in step with their values.
   */
  public static final int seq1 = 2131493009;
  public static final int seq2 = 2131493010;
  public static final int seq3 = 2131493011;
  public static final int seq4 = 2131493012;
  public static final int seq_end = 2131493013;
  public static final int setup_app_name = 2131493561;
  public static final int setup_app_version = 2131493562;
  public static final int setup_icon = 2131493564;
  public static final int setup_layout = 2131493560;
  public static final int setup_message = 2131493563;
  public static final int setup_text = 2131493565;
  public static final int shortcut = 2131492974;
  public static final int showCustom = 2131492883;
  public static final int showHome = 2131492884;
  public static final int showTitle = 2131492885;
  public static final int size = 2131493531;
  public static final int snackbar_action = 2131493238;
  public static final int snackbar_text = 2131493237;
  public static final int snap = 2131492891;
  public static final int spacer = 2131492960;
  public static final int split_action_bar = 2131492873;
  public static final int src_atop = 2131492906;
  public static final int src_in = 2131492907;
  public static final int src_over = 2131492908;
  public static final int start = 2131492902;
  public static final int status = 2131493554;
  public static final int status1 = 2131493395;
  public static final int status2 = 2131493401;
  public static final int status3 = 2131493407;
  public static final int status4 = 2131493413;
  public static final int status_bar_latest_event_content = 2131493568;
  public static final int status_img = 2131493555;
  public static final int status_txt = 2131493556;
  public static final int store = 2131492931;
  public static final int store_icon = 2131492932;
  public static final int submit_area = 2131492992;
  public static final int success_frame = 2131493220;
  public static final int success_tick = 2131493223;
  public static final int swipe = 2131493423;
  public static final int tabMode = 2131492879;
  public static final int take_btn = 2131493490;
  public static final int text = 2131493244;
  public static final int text2 = 2131493574;
  public static final int textCounterTextView = 2131493587;
  public static final int textEditText = 2131493585;
  public static final int textPassword = 2131492918;
  /**
   * By value, textSpacerNoButtons 2131492968 sits between scrollView 2131492967 and
   * scrollIndicatorDown 2131492969, with scrollIndicatorUp at 2131492966. Names that look related
   * by prefix are therefore not kept in one numeric block.
   */
  public static final int textSpacerNoButtons = 2131492968;
  public static final int time = 2131493572;
  public static final int timeline_area = 2131493318;
  public static final int timestamp = 2131493248;
  public static final int title = 2131492958;
  public static final int titleEditText = 2131493582;
  public static final int titleLayout = 2131493581;
  public static final int title_template = 2131492963;
  public static final int title_text = 2131493227;
  public static final int tool_bar = 2131493039;
  public static final int tool_bar_title = 2131493040;
  public static final int top = 2131492903;
  public static final int topPanel = 2131492962;
  public static final int tv_ack = 2131493269;
  public static final int tv_area = 2131493113;
  public static final int tv_chatcontent = 2131493256;
  public static final int tv_company_area = 2131493032;
  public static final int tv_company_name = 2131493029;
  public static final int tv_company_phone = 2131493031;
  public static final int tv_contact_email = 2131493019;
  public static final int tv_contact_name = 2131493017;
  public static final int tv_contact_phone = 2131493018;
  public static final int tv_content = 2131493449;
  public static final int tv_delivered = 2131493270;
  public static final int tv_desc = 2131493099;
  public static final int tv_file_name = 2131493252;
  public static final int tv_file_size = 2131493253;
  public static final int tv_file_state = 2131493254;
  public static final int tv_length = 2131493266;
  public static final int tv_license_no = 2131493030;
  public static final int tv_loading = 2131493536;
  public static final int tv_location = 2131493255;
  public static final int tv_name = 2131493160;
  public static final int tv_nickname = 2131493107;
  public static final int tv_owner_id = 2131493024;
  public static final int tv_owner_name = 2131493023;
  public static final int tv_parent_name = 2131493447;
  public static final int tv_press_speak = 2131493280;
  public static final int tv_price = 2131493101;
  public static final int tv_refresh_state = 2131493525;
  public static final int tv_scope = 2131493027;
  public static final int tv_second = 2131493291;
  public static final int tv_store_name = 2131493022;
  public static final int tv_store_phone = 2131493025;
  public static final int tv_store_type = 2131493026;
  public static final int tv_time = 2131493446;
  public static final int tv_type = 2131493020;
  public static final int tv_unread_number = 2131493322;
  public static final int up = 2131492875;
  /**
   * update 2131493378 and update_msg through update_msg2 (2131493379 to 2131493381) fall between
   * upload_status 2131493377 and down_click_linearLayout 2131493382. By value, other_operation,
   * manage_app, wifi_download, next_time, click_down, click_down_img, maybe and maybe_list then
   * run up to 2131493390.
   */
  public static final int update = 2131493378;
  public static final int update_msg = 2131493379;
  public static final int update_msg1 = 2131493380;
  public static final int update_msg2 = 2131493381;
  public static final int upload_status = 2131493377;
  public static final int useLogo = 2131492886;
  public static final int vPager = 2131493246;
  public static final int view_offset_helper = 2131492876;
  public static final int view_pager = 2131493015;
  public static final int voice_recorder = 2131493306;
  public static final int warning_frame = 2131493224;
  public static final int wb_agreement = 2131493480;
  public static final int web_view = 2131493121;
  public static final int wifi_download = 2131493385;
  public static final int withText = 2131492940;
  public static final int wrap_content = 2131492948;
  /**
   * x, y and z hold 2131492941, 2131492942 and 2131492943, directly after withText 2131492940 and
   * before lay_down 2131492944 and pull_out 2131492945. Like every other field here, they carry
   * nothing but these numbers.
   */
  public static final int x = 2131492941;
  public static final int y = 2131492942;
  public static final int z = 2131492943;
}
