/*
 * Holds one day's recharge and consume totals with that day's date text. MemberOrder uses it as
 * the header of a section of orders and groups orders by its date.
 */
package com.pelvano.wangpay.bean;

/**
 * @Decs: 会员订单日期统计
 */
public class MemberDateStatistics {

    Double total_recharge;//总充值
    Double total_consume;//总消费
    /**
     * MemberOrder.isEquals appends " 00:00:00" to this text before formatting it, and returns
     * false when it is null.
     */
    String date;//日期

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public MemberDateStatistics(Double total_recharge, Double total_consume, String date) {
        this.total_recharge = total_recharge;
        this.total_consume = total_consume;
        this.date = date;
    }

    public Double getTotal_recharge() {
        return total_recharge;
    }

    public void setTotal_recharge(Double total_recharge) {
        this.total_recharge = total_recharge;
    }

    public Double getTotal_consume() {
        return total_consume;
    }

    public void setTotal_consume(Double total_consume) {
        this.total_consume = total_consume;
    }
}
