package com.pelvano.wangpay.bean;

import java.math.BigDecimal;

/**
 * A gold coin bill: a floating coin to collect, or a line of the coin history.
 */
public class GoldCoin {
    Long goldCoinBillId;

    BigDecimal tranGoldCoin;

    BigDecimal balanceGoldCoin;

    String createTime;

    String finishTime;

    int useType;

    public Long getGoldCoinBillId() {
        return goldCoinBillId;
    }

    public BigDecimal getTranGoldCoin() {
        return tranGoldCoin;
    }

    public BigDecimal getBalanceGoldCoin() {
        return balanceGoldCoin;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getUseType() {
        return useType;
    }
}
