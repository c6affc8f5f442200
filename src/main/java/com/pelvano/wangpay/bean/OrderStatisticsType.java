package com.pelvano.wangpay.bean;

/**
 * Order count and money of one pay type.
 */
public class OrderStatisticsType {
    int payInterfacePartyType;

    Double totalMoney;

    Integer totalCount;

    public int getPayInterfacePartyType() {
        return payInterfacePartyType;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
