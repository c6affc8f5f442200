/*
 * Plain holder for one transaction entry: user IDs, an account type, the other party's image and
 * name, an order id, amounts, a fee rate, a use type and way, a status and a creation time. It has
 * only getters and setters. Every field is a boxed type or String, so each starts null and any of
 * them may stay null.
 */
package com.pelvano.wangpay.bean;

public class TranRecord {
    Long userId;
    Integer amountAccountType;
    Long tranUserId;
    /**
     * The image is held as a plain String and is neither loaded nor validated here.
     */
    String tranUserImage;
    String tranUserName;
    String tranOrderId;
    /**
     * tranMoney, realMoney and feeMoney are independent fields. This class does not compute
     * realMoney from the other two, so whoever fills them must keep them consistent.
     */
    Double tranMoney;
    String useWay;
    Integer useType;
    String createTime;
    /**
     * The status codes are not defined in this class. It only stores the Integer it is given.
     */
    Integer statusType; // 交易状态
    Double realMoney; // 实收金额
    Double feeMoney;//手续费
    /**
     * The rate is a Float while the amounts are Double, so a product with an amount widens the
     * rate first. For example, 0.1f widens to 0.10000000149011612, which adds a small error before
     * rounding.
     */
    Float feeRates;//费率

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getAmountAccountType() {
        return amountAccountType;
    }

    public void setAmountAccountType(Integer amountAccountType) {
        this.amountAccountType = amountAccountType;
    }

    public Long getTranUserId() {
        return tranUserId;
    }

    public void setTranUserId(Long tranUserId) {
        this.tranUserId = tranUserId;
    }

    public String getTranUserImage() {
        return tranUserImage;
    }

    public void setTranUserImage(String tranUserImage) {
        this.tranUserImage = tranUserImage;
    }

    public String getTranUserName() {
        return tranUserName;
    }

    public void setTranUserName(String tranUserName) {
        this.tranUserName = tranUserName;
    }

    public String getTranOrderId() {
        return tranOrderId;
    }

    public void setTranOrderId(String tranOrderId) {
        this.tranOrderId = tranOrderId;
    }

    public Double getTranMoney() {
        return tranMoney;
    }

    public void setTranMoney(Double tranMoney) {
        this.tranMoney = tranMoney;
    }

    public String getUseWay() {
        return useWay;
    }

    public void setUseWay(String useWay) {
        this.useWay = useWay;
    }

    public Integer getUseType() {
        return useType;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getStatusType() {
        return statusType;
    }

    public void setStatusType(Integer statusType) {
        this.statusType = statusType;
    }

    public Double getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(Double realMoney) {
        this.realMoney = realMoney;
    }

    public Double getFeeMoney() {
        return feeMoney;
    }

    public void setFeeMoney(Double feeMoney) {
        this.feeMoney = feeMoney;
    }

    public Float getFeeRates() {
        return feeRates;
    }

    public void setFeeRates(Float feeRates) {
        this.feeRates = feeRates;
    }
}
