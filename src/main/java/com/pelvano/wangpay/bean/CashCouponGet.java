/*
 * Read-only record of one coupon claim: who claimed it (nick name, user name, avatar), when, and
 * its used status and time. All six fields are exposed only through getters.
 */
package com.pelvano.wangpay.bean;

/**
 * One claim of a coupon by a customer.
 */
public class CashCouponGet {
    String nickName;

    String userName;

    String createTime;

    String userImage;

    /**
     * usedStatus is a boxed Integer and may be null; unboxing it without a check would throw.
     */
    Integer usedStatus;

    String usedTime;

    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUserImage() {
        return userImage;
    }

    public Integer getUsedStatus() {
        return usedStatus;
    }

    public String getUsedTime() {
        return usedTime;
    }
}
