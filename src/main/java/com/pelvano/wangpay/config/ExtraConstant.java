/*
 * Holds shared constants: numeric payment-channel codes, response and review status codes,
 * preference keys, and the string keys used to pass values between screens. Sender and receiver
 * must use the same constant, because a key matches only by its exact string value, and several
 * values differ from what their names suggest. SUCCESS is 200, and CHECKING, CHECK_FAIL,
 * VERIFYING, VERIFY_FAIL and NEED_PROTOCOL use 21, 22, 31, 32 and 41, the same numbers that
 * BuildConfig.OrderStatus labels.
 */
package com.pelvano.wangpay.config;

public class ExtraConstant {
    /// 支付渠道
    public static final int PAY_TYPE_SYSTEM = 1; // 系统
    /**
     * The channel codes run from 0 to 9 with no gaps, and each one is unique.
     */
    public static final int PAY_TYPE_ALIPAY = 2; // 支付宝
    public static final int PAY_TYPE_WX = 3; // 微信
    public static final int PAY_TYPE_union = 4; // 银联
    public static final int PAY_TYPE_BFB = 5; // baofubao 宝付宝
    public static final int PAY_TYPE_QQ = 6; // QQ
    public static final int PAY_TYPE_JD = 7; // JD
    public static final int PAY_TYPE_YIPAY = 8; // 易宝
    public static final int PAY_TYPE_HEBAO = 9; // 合宝
    /**
     * 0 marks an unknown channel, so it is a safe fallback when no other code matches.
     */
    public static final int PAY_TYPE_UNKNOW = 0;// 未知


    /**
     * 100 sits outside the 0 to 9 channel range, so it cannot be mistaken for a channel code.
     */
    public static final int PAY_TYPE_VIP_CODE = 100;

    /**
     * 请求数据成功标识
     */
    public static final int SUCCESS = 200;

    /**
     * 审核中
     */
    public static final int CHECKING = 21;

    /**
     * 审核失败
     */
    public static final int CHECK_FAIL = 22;

    /**
     * 验收中
     */
    public static final int VERIFYING = 31;

    /**
     * 验收未通过
     */
    public static final int VERIFY_FAIL = 32;


    /**
     * 需要商家支付宝签署协议
     */
    public static final int NEED_ALIPAY_PROTOCOL = 40;

    /**
     * 需要商家签署协议
     */
    public static final int NEED_PROTOCOL = 41;


    /**
     * Preference keys are case-sensitive, and this value is upper case, unlike the two keys below
     * it.
     */
    public static final String SETTING_ESCAPED_PREVENT = "ESCAPED_PREVENT"; // 防逃设置
    public static final String SETTING_MUSIC = "music"; // 音乐
    public static final String SETTING_VOICE_CONTRAST = "voice_contrast"; // 播报语音类型


    /**
     * The value is camel case ("channelId") rather than the extra_ pattern, so it must be read
     * back under exactly this spelling.
     */
    public static final String CHANNEL = "channelId";
    public static final String TERMIMAL_ID = "terminal_id";

    public static final String CACHE_SHOP_LIST = "cache_shop_list";

    /**
     * 可选择的最早时间
     */
    public static final String MIN_DATE = "2017-09-01 00:00:00";

    /**
     * 平台支持的终端列表数据
     */
    public static final String TERMIMAL_TEMPLATE = "terminal_template";
    /**
     * 终端包名对应关系
     */
    public static final String TERMIMAL_TEMPLATE_PACKAGE = "terminal_template_package";

    /**
     * The value is "usePl", in mixed case.
     */
    public static final String USEPL = "usePl";

    public static final String USER_INFO = "userInfo";

    public static final String ACCOUNT_LIST = "accountList";

    public static final String EXTRA_ACCOUNT_INFO = "extra_account_info";

    public static final String EXTRA_PAY_INTERFACE_CHANNEL = "extra_pay_interface_channel";

    /**
     * The URL and title travel together when opening a web page screen.
     */
    public static final String EXTRA_WEB_URL = "extra_web_url";
    public static final String EXTRA_WEB_TITLE = "extra_web_title";



    public static final String EXTRA_PAY_INTERFACE_TYPE = "extra_pay_interface_type";

    public static final String EXTRA_GATHER_INFO = "extra_gather_info";

    public static final String EXTRA_OPERATOR_INFO = "extra_operator_info";

    public static final String EXTRA_BANK_NAME = "extra_bank_name";

    public static final String EXTRA_BANK_ACCOUNT_NO = "extra_bank_account_no";

    public static final String EXTRA_BANK_ACCOUNT_NAME = "extra_bank_account_name";

    public static final String EXTRA_BANK_FONT_IMAGE = "extra_bank_font_image";

    public static final String EXTRA_BANK_LOCATION = "extra_bank_location";

    public static final String EXTRA_QR_TITLE = "extra_qr_title";

    public static final String EXTRA_INDEX = "extra_index";

    public static final String EXTRA_APPLY_MARK = "extra_apply_mark";

    public static final String EXTRA_QR_CODE_CONTENT = "extra_qr_code_content";
    public static final String EXTRA_MONEY_CODE_ID = "extra_money_code_id";
    public static final String EXTRA_CASHIER = "extra_cashier";
    public static final String EXTRA_PRODUCT_BODY = "extra_product_body";

    public static final String EXTRA_PROMOTER_USER_ID = "extra_promoter_user_id";

    public static final String EXTRA_ALIPAY_NAME = "extra_alipay_name";
    public static final String EXTRA_ALIPAY_ACCOUNT = "extra_alipay_account";
    /**
     * The value ends in "typ", not "type", so a key typed out by hand from the name would not
     * match this constant.
     */
    public static final String EXTRA_APPLY_ORDER_TYPE = "extra_apply_order_typ";

    /**
     * The location name, longitude and latitude are three separate keys, and a reader needs all
     * three to rebuild one place.
     */
    public static final String EXTRA_FINAL_LOCATION = "extra_final_location";
    public static final String EXTRA_FINAL_LOCATION_LONGITUDE = "extra_final_location_longitude";
    public static final String EXTRA_FINAL_LOCATION_LATITUDE = "extra_final_location_latitude";

    public static final String EXTRA_SHOP_STORE_ID = "extra_shop_store_id";
    public static final String EXTRA_SHOP_STORE = "extra_shop_store";
    public static final String EXTRA_LICENSE = "extra_license";
    public static final String EXTRA_BUSINESS_SIMPLE_NAME = "extra_business_simple_name";

    public static final String EXTRA_CONTACT_PERSON_NAME = "extra_contact_person_name";
    public static final String EXTRA_CONTACT_PHONE_NUM = "extra_contact_phone_num";
    public static final String EXTRA_CONTACT_EMAIL = "extra_contact_email";
    public static final String EXTRA_IMAGES = "extra_images";
    /**
     * The value is "extra_attach_images", which is spelled differently from the constant's own
     * name.
     */
    public static final String EXTAR_ATTACH_IMAGES = "extra_attach_images";

    public static final String EXTRA_NEED_FINISH = "extra_need_finish";

    public static final String EXTRA_USER_NAME = "extra_user_name";
    public static final String EXTRA_USER_PASS = "extra_user_pass";

    public static final String EXTRA_PHONE = "extra_phone";

    public static final String EXTRA_MODE = "extra_mode";
    public static final String EXTRA_DEVICE = "extra_device";
    /**
     * EXTAR_MEMBER_CARD and EXTRA_MEMBER_CARD both hold "extra_member_card", so they are one key,
     * and a value stored under one is read by the other.
     */
    public static final String EXTAR_MEMBER_CARD = "extra_member_card";
    public static final String EXTRA_MEMBER_CARD = "extra_member_card";

    /**
     * 从哪来的退款
     */
    public static final String EXTRA_REFUND_FROM = "extra_refund_from";

    /**
     * 支付状态
     */
    public static final String EXTRA_PAY_ORDER_STATUS = "extra_pay_order_status";

    /**
     * 订单状态
     */
    public static final String EXTRA_ORDER_STATUS = "extra_order_status";

    /**
     * 选择店员
     */
    public static final String EXTRA_SALE_USER = "extra_sale_user";

    /**
     * 选择店铺
     */
    public static final String EXTRA_SHOP_INFO = "extra_shop_info";

    /**
     * 选中项
     */
    public static final String EXTRA_SELECT_DATA = "extra_select_data";

    /**
     * 二维码
     */
    public static final String EXTRA_QR_CODE = "extra_qr_code";

    /**
     * 激活的店员列表
     */
    public static final String EXTRA_SALE_LIST = "extra_sale_list";


    /**
     * Business time and the start/end pairs below are separate keys, so a range is passed as two
     * values.
     */
    public static final String EXTRA_BUSINESS_TIME = "extra_business_time";
    public static final String EXTRA_START_DATE = "extra_start_date";
    public static final String EXTRA_END_DATE = "extra_end_date";
    public static final String EXTRA_SELECT_START_TIME = "extra_select_start_time";
    public static final String EXTRA_SELECT_END_TIME = "extra_select_end_time";

    public static final String EXTRA_CARD_COLOR = "extra_card_color";
    public static final String EXTRA_EXPIRE_TYPE = "extra_expire_type";
    public static final String EXTRA_EXPIRE_DAY_NUM = "extra_expire_day_num";
    public static final String EXTRA_CASH_COUPON = "extra_cash_coupon";
    public static final String EXTRA_MEMBER = "extra_member";

    public static final String EXTRA_CARD_RIGHT = "extra_card_right";
    public static final String EXTRA_MARKET_START_DATE = "extra_market_start_date";
    public static final String EXTRA_MARKET_END_DATE = "extra_market_end_date";

    public static final String EXTRA_VIP_SCORE_INTEGRAL = "extra_vip_score_integral";
    public static final String EXTRA_VIP_SCORE_MONEY = "extra_vip_score_money";

    public static final String EXTRA_HAND_URL = "extra_hand_url";
    public static final String EXTRA_FONT_URL = "extra_font_url";

    public static final String EXTRA_VOICE_TYPE = "extra_voice_type";
    public static final String EXTRA_NEED_PRINT = "extra_need_print";
    public static final String EXTRA_TERMINAL_PACKAGE_UPDATA = "extra_terminal_package_updata";
    public static final String EXTRA_TERMINAL_UPDATA = "extra_terminal_updata";

    /**
     * The value is "extra_is_activity", which is shorter than the constant name.
     */
    public static final String EXTRA_WEB_IS_ACTIVITY = "extra_is_activity";

    /**
     * The value is the bare "tradeNo", without the extra_ prefix.
     */
    public static final String EXTRA_TRADE_NO = "tradeNo";
    public static final String EXTRA_PAY_CHANNEL = "extra_pay_channel";
    public static final String EXTRA_PAY_MONEY = "extra_pay_money";
    /**
     * The value is the bare "category".
     */
    public static final String EXTRA_CATEGORY = "category";

    public static final String EXTRA_SHOP_IMAGE = "extra_shop_image";

    public static final String FEED_BACK = "feed_back";

    public static final String EXTRA_AUTHORIZED_TYPE = "extra_authorized_type";
    public static final String EXTRA_AUTHORIZED_MONEY = "extra_authorized_money";
    /**
     * These two values keep an upper-case "EXTRA_AUTHORIZED" prefix, and the first one ends in
     * lower-case "from", so their case must be matched exactly.
     */
    public static final String EXTRA_AUTHORIZED_FROM = "EXTRA_AUTHORIZED_from";
    public static final String EXTRA_AUTHORIZED_TRADE = "EXTRA_AUTHORIZED_TRADE";

    public static final String EXTRA_BACK_URL = "extra_back_url";

}
