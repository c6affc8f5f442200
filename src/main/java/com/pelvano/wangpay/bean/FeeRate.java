package com.pelvano.wangpay.bean;

/**
 * The fee rate of one pay type.
 */
public class FeeRate {
    Double feeRate;

    int payInterfacePartyType;

    public Double getFeeRate() {
        return feeRate;
    }

    public int getPayInterfacePartyType() {
        return payInterfacePartyType;
    }
}
