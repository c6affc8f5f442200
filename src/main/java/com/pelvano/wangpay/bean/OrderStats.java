/*
 * Trade totals, either overall or for one pay type. Count, money and pay type can be set as well
 * as read, but the arrived and promotion amounts have getters only.
 */
package com.pelvano.wangpay.bean;

/**
 * Trade totals, overall or of one pay type.
 */
public class OrderStats {
    Integer totalCount;

    Double totalMoney;

    /**
     * The pay type is a primitive int, so an unset value reads as 0 rather than null.
     */
    int payInterfacePartyType;

    Double totalArrivedMoney;

    Double totalShopPromotionMoney;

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

    public int getPayInterfacePartyType() {
        return payInterfacePartyType;
    }

    public void setPayInterfacePartyType(int payInterfacePartyType) {
        this.payInterfacePartyType = payInterfacePartyType;
    }

    /**
     * totalArrivedMoney and totalShopPromotionMoney have no setters, so code outside the package
     * cannot change them.
     */
    public Double getTotalArrivedMoney() {
        return totalArrivedMoney;
    }

    public Double getTotalShopPromotionMoney() {
        return totalShopPromotionMoney;
    }
}
