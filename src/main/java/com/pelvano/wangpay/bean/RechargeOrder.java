/*
 * Holds three values for a recharge order: its ID, its status and a trade number. All three are
 * references that start null, so a missing status reads as null rather than 0.
 */
package com.pelvano.wangpay.bean;

/**
 * 充值订单
 */

public class RechargeOrder {
    private Long mallOrderId; // 充值订单ID
    private Integer orderStatus; // 充值订单状态
    private String wfTradeNo; // 支付订单号


    public Long getMallOrderId() {
        return mallOrderId;
    }

    public void setMallOrderId(Long mallOrderId) {
        this.mallOrderId = mallOrderId;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getWfTradeNo() {
        return wfTradeNo;
    }

    public void setWfTradeNo(String wfTradeNo) {
        this.wfTradeNo = wfTradeNo;
    }
}
