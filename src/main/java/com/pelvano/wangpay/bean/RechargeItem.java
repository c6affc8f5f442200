/*
 * Pairs rechargeMoney with handselMoney as plain doubles. The no-argument constructor leaves both
 * at 0.
 */
package com.pelvano.wangpay.bean;

/**
 * Item充值
 */

public class RechargeItem {

    private double rechargeMoney;
    private double handselMoney;

    public RechargeItem(double rechargeMoney, double handselMoney) {
        this.rechargeMoney = rechargeMoney;
        this.handselMoney = handselMoney;
    }

    public RechargeItem() {
    }


    public double getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(double rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public double getHandselMoney() {
        return handselMoney;
    }

    public void setHandselMoney(double handselMoney) {
        this.handselMoney = handselMoney;
    }
}
