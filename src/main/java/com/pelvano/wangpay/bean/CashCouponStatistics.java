package com.pelvano.wangpay.bean;

/**
 * Coupon totals for a date range: amount deducted and coupons used.
 */
public class CashCouponStatistics {
    Double deductionAmount;

    Integer usedCount;

    String tag;

    public Double getDeductionAmount() {
        return deductionAmount;
    }

    public Integer getUsedCount() {
        return usedCount;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
