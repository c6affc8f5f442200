package com.pelvano.wangpay.bean;

/**
 * A refund (or completion) order under an original order.
 */
public class RefundOrderInfo {
    String tradeNo;

    Double payMoney;

    String payTime;

    public String getTradeNo() {
        return tradeNo;
    }

    public Double getPayMoney() {
        return payMoney;
    }

    public String getPayTime() {
        return payTime;
    }
}
