/*
 * Plain holder for a wallet's balance figures and settlement type, with no logic and no Parcelable
 * support.
 */
package com.pelvano.wangpay.bean;

public class AmountAccount {
    /**
     * Boxed values default to null, so a missing figure must be checked before unboxing it into
     * arithmetic.
     */
    Double balanceAmount;
    Double settledAmount;
    Double notSettledAmount;
    Integer settleType;

    public Double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(Double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public Double getSettledAmount() {
        return settledAmount;
    }

    public void setSettledAmount(Double settledAmount) {
        this.settledAmount = settledAmount;
    }

    public Double getNotSettledAmount() {
        return notSettledAmount;
    }

    public void setNotSettledAmount(Double notSettledAmount) {
        this.notSettledAmount = notSettledAmount;
    }

    public Integer getSettleType() {
        return settleType;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }
}
