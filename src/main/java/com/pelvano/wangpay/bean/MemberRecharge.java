/*
 * Holds a member recharge order's id, its order amount, the amount paid after discount and a
 * promotion text, with plain getters and setters and no logic.
 */
package com.pelvano.wangpay.bean;

/**
 * @Decs:会员充值订单信息
 */
public class MemberRecharge {
    private Long mallOrderId;//订单id
    private Double payMoney; //订单金额
    /**
     * Kept apart from payMoney: nothing here derives one from the other, so each must be set on
     * its own.
     */
    private Double totalTurnoverPrice;//折后支付金额
    private String shopPromotionStr;//满减文案

    public Long getMallOrderId() {
        return mallOrderId;
    }

    public void setMallOrderId(Long mallOrderId) {
        this.mallOrderId = mallOrderId;
    }

    public Double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }

    public Double getTotalTurnoverPrice() {
        return totalTurnoverPrice;
    }

    public void setTotalTurnoverPrice(Double totalTurnoverPrice) {
        this.totalTurnoverPrice = totalTurnoverPrice;
    }

    public String getShopPromotionStr() {
        return shopPromotionStr;
    }

    public void setShopPromotionStr(String shopPromotionStr) {
        this.shopPromotionStr = shopPromotionStr;
    }
}
