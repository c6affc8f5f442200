/*
 * Read-only row of the withdrawal list: account name, amount, creation time, status and order
 * number.
 */
package com.pelvano.wangpay.bean;

/**
 * One withdrawal in the withdraw list.
 */
public class ChangeCashOrder {
    String accountSimpleName;

    Double changeCashMoney;

    String createTime;

    /**
     * changeCashStatus is a primitive int, so a value that was never set reads as 0 rather than
     * null, unlike the boxed Double amount.
     */
    int changeCashStatus;

    String orderNumber;

    public String getAccountSimpleName() {
        return accountSimpleName;
    }

    public Double getChangeCashMoney() {
        return changeCashMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getChangeCashStatus() {
        return changeCashStatus;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
