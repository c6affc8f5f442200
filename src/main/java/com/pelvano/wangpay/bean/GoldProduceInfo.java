package com.pelvano.wangpay.bean;

import java.math.BigDecimal;

/**
 * Mining state: whether coins are produced, at which power, and the coin total.
 */
public class GoldProduceInfo {
    int isProduce;

    int producePower;

    BigDecimal goldCoin;

    public int getIsProduce() {
        return isProduce;
    }

    public int getProducePower() {
        return producePower;
    }

    public BigDecimal getGoldCoin() {
        return goldCoin;
    }
}
