/*
 * Integer codes for POS operations such as card payment and reversal, refund, pre-authorization
 * steps, sign-in and sign-out, balance, printing and order queries.
 */
package com.pelvano.wangpay.ui.pos;

/**
 * Codes are plain int constants compared by value, so each must stay distinct. They are not
 * declared in numeric order: 12 and 13 come after 16, and 14 and 19 are assigned to no constant. A
 * new constant must therefore be checked against every value here, not just the last one.
 */
public class TransType {
    /**
     * 刷卡支付
     */
    public static final int PAY = 0;
    /**
     * 刷卡撤销
     */
    public static final int REVOCATION_PAY = 1;
    /**
     * 退货
     */
    public static final int SALES_RETURN = 2;
    /**
     * 预授权
     */
    public static final int PRE_AUTHORIZATION = 3;
    /**
     * 预授权取消
     */
    public static final int PRE_AUTHORIZATION_RETURN = 4;
    /**
     * 预授权完成
     */
    public static final int PRE_AUTHORIZATION_SUSCCESS = 5;
    /**
     * 预授权完成（请求）
     */
    public static final int PRE_AUTHORIZATION_RETURN_SUCCESS = 6;
    /**
     * 关账
     */
    public static final int CLOSE_ACCOUNT = 7;
    /**
     * 签到
     */
    public static final int SIGN_IN = 8;
    /**
     * 余额查询
     */
    public static final int BALANCE = 9;
    /**
     * 系统管理
     */
    public static final int SYSTEM_MANAGER = 10;
    /**
     * 打印
     */
    public static final int PRINT = 11;
    /**
     * 签退
     */
    public static final int sign_out = 15;
    /**
     * 扫码支付
     */
    public static final int SCAN_CODE_STATUS = 16;
    /**
     * 扫码订单查询
     */
    public static final int LAST_SCAN_CODE = 12;
    /**
     * 店铺信息查询
     */
    public static final int SEAR_SHOP_INFO = 13;
    /**
     * 本地订单查询
     */
    public static final int LOCAL_ORDER = 18;
    /**
     * 富友订单查询
     */
    public static final int FUIOU_SEARCH_ORDER = 17;
    /**
     * 查询状态
     */
    public static final int SEARCH_ORDER_STATUS = 22;
    /**
     * 设置抬头
     */
    public static final int SET_TITLE = 20;
    /**
     * 通联支付
     */
    public static final int TONG_LIAN_PAY = 21;

}
