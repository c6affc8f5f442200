/*
 * Carries a payment channel type and a user ID as a Serializable value. Both fields are boxed and
 * start null until they are set.
 */
package com.pelvano.wangpay.bean;

import java.io.Serializable;

public class PayChannel implements Serializable {
    /**
     * A fixed serialVersionUID lets data serialized earlier be read back after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = 5646005628454552623L;

    /**
     * These are the two named values for payInterfaceChannelType. That field is an Integer and can
     * also be null.
     */
    public static final int POLY_CHANNEL = 200 , OFFICAL_CHANNEL = 300;

    Integer payInterfaceChannelType; // 支付渠道 300官方渠道
    Long shoperUserId; //厂家用户ID

    public Long getShoperUserId() {
        return shoperUserId;
    }

    public void setShoperUserId(Long shoperUserId) {
        this.shoperUserId = shoperUserId;
    }

    public Integer getPayInterfaceChannelType() {
        return payInterfaceChannelType;
    }

    public void setPayInterfaceChannelType(Integer payInterfaceChannelType) {
        this.payInterfaceChannelType = payInterfaceChannelType;
    }
}
