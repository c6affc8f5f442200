/*
 * Plain holder for a transaction's id, short and long descriptions and total amount, with no
 * constructor or logic, so every field starts null.
 */
package com.pelvano.wangpay.bean;

public class TranOrder {
    String tranOrderId;
    String tranSimpleDesc;
    String tranDesc;
    /**
     * Being a boxed Double, totalMoney can be null. Unboxing it into a double while null throws
     * NullPointerException.
     */
    Double totalMoney;

    public String getTranOrderId() {
        return tranOrderId;
    }

    public void setTranOrderId(String tranOrderId) {
        this.tranOrderId = tranOrderId;
    }

    public String getTranSimpleDesc() {
        return tranSimpleDesc;
    }

    public void setTranSimpleDesc(String tranSimpleDesc) {
        this.tranSimpleDesc = tranSimpleDesc;
    }

    public String getTranDesc() {
        return tranDesc;
    }

    public void setTranDesc(String tranDesc) {
        this.tranDesc = tranDesc;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
