/*
 * Read-only payment state after a collection request: trade number, order status, paid amount and
 * pay type.
 */
package com.pelvano.wangpay.bean;

/**
 * The state of a payment after a collection request.
 */
public class PayResult {
    String tradeNo;

    /**
     * Both the status and the pay type are primitive ints that default to 0, while payMoney is a
     * boxed Double that may be null.
     */
    int orderStatus;

    Double payMoney;

    int payInterfacePartyType;

    public String getTradeNo() {
        return tradeNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public Double getPayMoney() {
        return payMoney;
    }

    public int getPayInterfacePartyType() {
        return payInterfacePartyType;
    }
}
