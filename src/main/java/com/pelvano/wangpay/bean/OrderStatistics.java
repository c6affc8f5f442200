/*
 * Mutable per-day order totals: a date string with a count and an amount, each with a getter and a
 * setter.
 */
package com.pelvano.wangpay.bean;

import javax.inject.Inject;

/**
 * Order count and money of one day.
 */
public class OrderStatistics {
    String orderDate;

    /**
     * The count and the money are boxed, so they may be null; unbox them only after a check.
     */
    Integer totalCount;

    Double totalMoney;

    @Inject
    public OrderStatistics() {
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
