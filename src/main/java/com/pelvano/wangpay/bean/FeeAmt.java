package com.pelvano.wangpay.bean;

/**
 * The fee a withdrawal would cost, with its description.
 */
public class FeeAmt {
    Double feeMoney;

    String feeDesc;

    public Double getFeeMoney() {
        return feeMoney;
    }

    public String getFeeDesc() {
        return feeDesc;
    }
}
