/*
 * Holds one cashier's summary row: name, avatar and user ID, a total amount, a count and a store
 * ID. The user ID, amount and count are boxed and start null, so code that unboxes them must check
 * for null first. shopStoreId is primitive and starts at 0.
 */
package com.pelvano.wangpay.bean;

public class OrderStatisticsCashier {
    private String cashierHeadLogo;
    private String cashierFullName;
    private Long cashierUserId;
    private Double totalMoney;
    private Integer totalCount;
    private long shopStoreId; // 门店ID

    public String getCashierHeadLogo() {
        return cashierHeadLogo;
    }

    public void setCashierHeadLogo(String cashierHeadLogo) {
        this.cashierHeadLogo = cashierHeadLogo;
    }

    public String getCashierFullName() {
        return cashierFullName;
    }

    public void setCashierFullName(String cashierFullName) {
        this.cashierFullName = cashierFullName;
    }

    public Long getCashierUserId() {
        return cashierUserId;
    }

    public void setCashierUserId(Long cashierUserId) {
        this.cashierUserId = cashierUserId;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public long getShopStoreId() {
        return shopStoreId;
    }

    public void setShopStoreId(long shopStoreId) {
        this.shopStoreId = shopStoreId;
    }
}
