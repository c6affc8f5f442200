package com.pelvano.wangpay.bean;

/**
 * Claim and use counts of one coupon batch.
 */
public class CashCouponBatch {
    Integer totalCount;

    Integer overCount;

    Integer useCount;

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getOverCount() {
        return overCount;
    }

    public Integer getUseCount() {
        return useCount;
    }
}
