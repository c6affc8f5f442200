/*
 * Request codes that pair a launched screen or a permission request with its result. Most are
 * unique values from 10001 to 10021, and the permission request uses 1. A result is routed only by
 * comparing its code to these numbers.
 */
package com.pelvano.wangpay.config;

public class RequestCode {
    // 请求权限
    public  static final int REQUEST_CAMERA_PERMISSION = 1;
    // 登录页面的请求码
    public static final int LOGIN_CODE = 10001;
    // 注册页面的请求码
    public static final int REGISTER_CODE = 10002;
    // 修改密码
    public static final int MODIFY_PASS = 10003;
    // 重置手机号码
    public static final int RE_SET_PHONE = 10004;
    // 添加店铺
    public static final int ADD_SHOP_STORE = 10005;
    // 添加业务员
    public static final int ADD_CASHIER = 10006;
    // 获取支付二维码
    public static final int PAY_QR_CODE = 10007;
    // 用户信息查询
    public static final int SEARCH_CODE = 10008;
    // 添加信息反馈
    public static final int ADD_FEED_BACK = 10009;
    // 选择时间
    public static final int SELECT_TIME = 10010;

    // 添加收款码
    public static final int ADD_MONEY_CODE = 10011;

    //手机扫一扫
    public static final int SCAN_QR_CODE = 10012;

    // 申请提现
    public static final int WITHDRAW = 10013;

    // POS刷卡
    public static final int POS_PAY = 10014;

    // 选择位置
    public static final int SELECT_LOCATION = 10015;
    // 添加优惠券
    public static final int CARD_RIGHT = 10016;

    // 添加会员卡
    public static final int ADD_VIP_CARD = 10017;

    // 添加会员
    public static final int ADD_VIP_MEMBER = 10018;

    //修改终端参数信息界面
    public static final int EDIT_TERMIANL = 10019;

    // 调整积分
    public static final int EDIT_VIP_SCORE =  10020;

    // 添加语音终端
    public static final int ADD_VOICE_TERMINAL =  10021;

    /**
     * ADD_COUPON has the same value, 10016, as CARD_RIGHT, so a result handler cannot tell the two
     * apart by code. A switch that lists both as case labels would not compile.
     */
    public static final int ADD_COUPON = 10016;
}
