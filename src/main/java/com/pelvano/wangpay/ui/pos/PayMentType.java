/*
 * Integer codes for how a payment is taken: a bank card, Alipay or WeChat QR in either scan
 * direction, or -1 to let the user choose.
 */
package com.pelvano.wangpay.ui.pos;

public class PayMentType {
    /**
     * 用户选择
     */
    public static final int USER_SELECT = -1;
    /**
     * 银行卡
     */
    public static final int BANK_CARD = 0;
    /**
     * 支付宝二维码主扫
     */
    public static final int ALI_PAY_B2C = 1;
    /**
     * 支付宝二维码被扫
     */
    public static final int ALI_PAY_C2B = 2;
    /**
     * 微信二维码主扫
     */
    public static final int WX_PAY_B2C = 3;
    /**
     * 微信二维码被扫
     */
    public static final int WX_C2B = 4;
}
