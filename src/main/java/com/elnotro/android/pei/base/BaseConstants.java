/*
 * Collects the app's shared constant values: key strings, paging numbers, message, verification
 * and order codes, assignment states and types, goods types and relative web paths. Many groups
 * reuse the same small integers, so 1 can be a buyer, a text message, an unpaid order or a
 * register code. A value must always be compared with the group that matches the field it came
 * from.
 */
package com.elnotro.android.pei.base;

public class BaseConstants {
    /**
     * The chat kinds are numbered 1 to 3, and none of them uses 0.
     */
    public final static int CHAT_TYPE_SINGLE = 1;
    public final static int CHAT_TYPE_GROUP = 2;
    public final static int CHAT_TYPE_CHATROOM = 3;

    /**
     * Each key string is the constant's own name in lower case, so sender and reader agree as long
     * as both use the constant.
     */
    public final static String EXTRA_MODE = "extra_mode";
    public final static String EXTRA_STORE_ID = "extra_store_id";
    public final static String EXTRA_USER_ID = "extra_user_id";
    public final static String EXTRA_GOODS_ID = "extra_goods_id";
    public final static String EXTRA_ADDRESS_ID = "extra_address_id";
    public final static String EXTRA_INVOICE_ID = "extra_invoice_id";
    public final static String EXTRA_ORDER_ID = "extra_order_id";
    public final static String EXTRA_URL = "extra_url";
    public final static String EXTRA_TITLE = "extra_title";
    public final static String EXTRA_PHONE = "extra_phone";
    public final static String EXTRA_EMAIL = "extra_email";
    public final static String EXTRA_USER_NAME = "extra_user_name";
    public final static String EXTRA_FULL_NAME = "extra_full_name";
    public final static String EXTRA_NICK_NAME = "extra_nick_name";
    public final static String EXTRA_CHAT_TYPE = "extra_chat_type";
    public final static String EXTRA_CHAT_NICKNAME = "extra_chat_nickname";
    public final static String EXTRA_POSITION = "extra_position";
    public final static String EXTRA_VIEW_INDEX = "extra_view_index";
    public final static String EXTRA_VERIFY_CODE = "extra_verify_code";
    public final static String EXTRA_ADDRESS = "extra_address";
    public final static String EXTRA_STORE = "extra_store";
    public final static String EXTRA_FILTER = "extra_filter";
    public final static String EXTRA_AUTO_STORE = "extra_auto_store";
    public final static String EXTRA_INVOICE = "extra_invoice";
    public final static String EXTRA_BASE_ORDER = "extra_base_order";
    public final static String EXTRA_NORMAL_ORDER = "extra_normal_order";
    public final static String EXTRA_TYPE_DELETE = "extra_type_delete";
    public final static String EXTRA_AUTO_ORDER = "extra_auto_order";
    public final static String EXTRA_SEARCH_TYPE = "extra_search_type";
    public final static String EXTRA_TOKEN_INVALID = "extra_token_invalid";
    /**
     * Unlike the bare keys above, this is a full action string qualified by the package name.
     */
    public final static String ACTION_EXIT = "com.elnotro.android.pei.ACTION_EXIT";
    public final static String KEY_NICK_NAME = "nick_name";

    /**
     * Evaluates to 5 * 60 = 300.
     */
    public final static int VERIFY_VALID_INTERVAL = 5 * 60;

    /**
     * Page numbers start at 1. PAGE_REFRESH is 0, a number no real page takes.
     */
    public final static int START_PAGE = 1;
    public final static int PAGE_REFRESH = 0;
    public final static int PAGE_SIZE = 10;
    public final static int LARGE_PAGE_SIZE = 20;

    // 消息类型
    public final static int EXTRA_MSG_TYPE_TXT = 0x00;
    /**
     * This message-type numbering runs from 0x00 for text up to 0x08 for goods.
     */
    public final static int EXTRA_MSG_TYPE_IMAGE = 0x01;
    public final static int EXTRA_MSG_TYPE_VIDEO = 0x02;
    public final static int EXTRA_MSG_TYPE_LOCATION = 0x03;
    public final static int EXTRA_MSG_TYPE_VOICE = 0x04;
    public final static int EXTRA_MSG_TYPE_FILE = 0x05;
    public final static int EXTRA_MSG_TYPE_CMD = 0x06;
    public final static int EXTRA_MSG_TYPE_ORDER = 0x07;
    public final static int EXTRA_MSG_TYPE_GOODS = 0x08;

    //发送验证码的渠道
    public final static int CODE_SEND_BY_MOBILE = 0x01;
    public final static int CODE_SEND_BY_EMAIL = 0x02;

    //发送验证码类型
    public final static int CODE_TYPE_REGISTER = 0x01; //注册
    public final static int CODE_TYPE_RESET_PWD = 0x02; //重置密码
    public final static int CODE_TYPE_ACTIVATE_CHAT = 0x03; //激活环信账号
    public final static int CODE_TYPE_BIND = 0x04; //绑定手机或者邮箱

    /**
     * Holds the name under which the token is sent, not the token itself.
     */
    public final static String TOKEN = "X-Auth-Token";

    // 消息类型
    public final static int MSG_TYPE_TXT = 0x01;
    /**
     * This is a second message-type numbering. Text is 0x01 here but 0x00 in EXTRA_MSG_TYPE_TXT,
     * and image is 0x02 here but 0x01 above. A stored value must be read with the scheme it was
     * written in.
     */
    public final static int MSG_TYPE_PIC = 0x02;
    public final static int MSG_TYPE_AUDIO = 0x03;
    public final static int MSG_TYPE_ORDER = 0x04;
    public final static int MSG_TYPE_GOODS = 0x05;


    /**
     * Buyer and seller are 1 and 2. BaseApplication.getAppType returns the subclass's getVersion,
     * not these constants.
     */
    public final static int BUYER = 0x01;
    public final static int SELLER = 0x02;
    /**
     * DEVICE shares the value 1 with BUYER, so the two cannot be told apart by number.
     */
    public final static int DEVICE = 0x01;

    /**
     * -1 marks an unstated gender, so 0 means female and not "unset".
     */
    public final static int GENDER_SECRET = -1;
    public final static int GENDER_FEMALE = 0;
    public final static int GENDER_MALE = 1;

    /**
     * Assignment states run from -1 to 6. States 2 and 4 are both rejections and differ only by
     * number.
     */
    public final static int ASSIGN_STATUS_DISABLE = -1; // 禁用
    public final static int ASSIGN_STATUS_SUSPEND = 0; // 暂停
    public final static int ASSIGN_STATUS_COMPANY_CONFIRM = 1; // 已邀请（待接受所属区域邀请）
    public final static int ASSIGN_STATUS_COMPANY_REJECT = 2; // 已拒绝（不接受所属区域邀请）
    public final static int ASSIGN_STATUS_STORE_CONFIRM = 3; // 已接受（接受所属区域邀请）
    public final static int ASSIGN_STATUS_STORE_REJECT = 4; //   已拒绝（不接受所属区域邀请）
    public final static int ASSIGN_STATUS_COMPLETE = 5; //   完全关联
    public final static int ASSIGN_STATUS_ING = 6; //   联系中

    /**
     * Assignment types start at 0, unlike most other groups here.
     */
    public final static int ASSIGN_TYPE_REPAIR = 0x00; //   售后服务
    public final static int ASSIGN_TYPE_SELLER = 0x01; //   经销商
    public final static int ASSIGN_TYPE_PRODUCTOR = 0x02; //   厂商

    public final static int INVOICE_TYPE_NORMAL = 0x00;
    public final static int INVOICE_TYPE_VAT = 0x01;

    /**
     * App-side order types use 1 and 2, while the NET_ORDER_TYPE_ group uses 0 and 3. A value from
     * one group does not map onto the other by number.
     */
    public final static int ORDER_TYPE_NORMAL = 0x01;
    public final static int ORDER_TYPE_AUTO = 0x02;

    public final static int NET_ORDER_TYPE_NORMAL = 0x00; //直采
    public final static int NET_ORDER_TYPE_AUTO  = 0x03; //配送
    /**
     * Source platforms are given as lower-case strings rather than numbers.
     */
    public final static String ORDER_TYPE_PC = "web";
    public final static String ORDER_TYPE_ANDROID = "android";
    public final static String ORDER_TYPE_IOS = "ios";
    public final static String ORDER_TYPE_WX = "weixin";

    public final static int MENU_TAKE_PIC = 0x01;
    public final static int MENU_PHOTO = 0x02;
    public final static int MENU_ORDER = 0x03;

    /**
     * Only the flag value 1 is named; no constant exists for the other state.
     */
    public final static int IS_DEFAULT = 0x01;

    /**
     * ALL takes 0, outside the 1 to 7 range of the specific order states.
     */
    public final static int ORDER_STATE_ALL = 0x00;
    public final static int ORDER_STATE_UNPAIED = 0x01; // 待付款
    public final static int ORDER_STATE_UNSEND = 0x02; // 待发货
    public final static int ORDER_STATE_UNRECEIVE = 0x03; // 待收货
    public final static int ORDER_STATE_COMPLETE  = 0x04; // 完成
    public final static int ORDER_STATE_UNCHECK = 0x05; // 未审核
    public final static int ORDER_STATE_BACK = 0x06; // 退货
    public final static int ORDER_STATE_CANCELED = 0x07; // 取消

    /**
     * These are relative paths that need a host before use. The two containing %1$d are filled
     * with String.format and an integral id, for example String.format(URL_WEB_GOODS, 42) gives
     * "/goods_42.htm".
     */
    public final static String URL_WEB_GOODS = "/goods_%1$d.htm";
    public final static String URL_WEB_ORDER = "/seller/order_view.htm?id=%1$d";
    public final static String URL_AGREEMENT = "/app/open/register_doc.htm";
    public final static String URL_ASSIGN_AGREEMENT = "/app/open/apply_agreement.htm";

    public final static String SERVICE_CENTER = "info_center";

    /**
     * Goods types run from 0 to 4.
     */
    public final static int GOODS_TYPE_NL = 0x00; //   NL商品
    public final static int GOODS_TYPE_ORIGIN = 0x01; // 原产地（非NL保健品）
    public final static int GOODS_TYPE_BRAND = 0x02; //   品牌（非NL保健品）
    public final static int GOODS_TYPE_SECOND = 0x03; // 二手商品
    public final static int GOODS_TYPE_OTHER = 0x04; // 其他

    /**
     * Kinds of scanned links (UriUtils.getUriType).
     */
    public enum UriType {
        Recommend, Other
    }
}
