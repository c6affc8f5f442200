/*
 * Read-only detail of one withdrawal: the status, the requested, granted and fee amounts, the
 * target account name and number, the order number and three timestamps. All of them are exposed
 * only through getters.
 */
package com.pelvano.wangpay.bean;

/**
 * Details and progress times of one withdrawal.
 */
public class ChangeCashOrderDetail {
    /**
     * The status is a primitive int that defaults to 0, while the three money fields are boxed
     * Doubles that may be null.
     */
    int changeCashStatus;

    Double changeCashMoney;

    /**
     * The three times are kept as raw strings; nothing here parses or checks their format.
     */
    String createTime;

    String grantTime;

    String finishTime;

    String bankAccountName;

    String bankAccountNo;

    Double grantMoney;

    Double feeMoney;

    String orderNumber;

    public int getChangeCashStatus() {
        return changeCashStatus;
    }

    public Double getChangeCashMoney() {
        return changeCashMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGrantTime() {
        return grantTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public Double getGrantMoney() {
        return grantMoney;
    }

    public Double getFeeMoney() {
        return feeMoney;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
