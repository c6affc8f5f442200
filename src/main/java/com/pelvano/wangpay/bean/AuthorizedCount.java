package com.pelvano.wangpay.bean;

/**
 * Totals of pre-authorised orders still frozen.
 */
public class AuthorizedCount {
    Integer totalCount;

    Double totalMoney;

    public Integer getTotalCount() {
        return totalCount;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }
}
