/*
 * Carries eight optional values between Android components as a Parcelable: payment channel and
 * partner types, a trade number, an order date, and store, code, cashier and sales user IDs. Every
 * field is boxed or a String, so null means a value was never set. writeToParcel and the protected
 * Parcel constructor move all eight in one fixed order, and CREATOR connects them for Android.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticsParameter implements Parcelable {
    Integer payInterfaceChannelType;//支付通道类型
    Integer payInterfacePartyType;//支付接口合作方
    Integer tradeNo;
    /**
     * The date is kept as free text. Nothing here checks its format, so any string, including
     * null, passes through unchanged.
     */
    String orderDate; //交易日期
    Long shopStoreId;//所属门店ID
    Long moneyCodeId;//二维码ID
    Long cashierUserId;//收银员ID
    Long saleUserId;//销售员ID

    public Integer getPayInterfaceChannelType() {
        return payInterfaceChannelType;
    }

    public void setPayInterfaceChannelType(Integer payInterfaceChannelType) {
        this.payInterfaceChannelType = payInterfaceChannelType;
    }

    public Integer getPayInterfacePartyType() {
        return payInterfacePartyType;
    }

    public void setPayInterfacePartyType(Integer payInterfacePartyType) {
        this.payInterfacePartyType = payInterfacePartyType;
    }

    public Integer getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(Integer tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public Long getShopStoreId() {
        return shopStoreId;
    }

    public void setShopStoreId(Long shopStoreId) {
        this.shopStoreId = shopStoreId;
    }

    public Long getMoneyCodeId() {
        return moneyCodeId;
    }

    public void setMoneyCodeId(Long moneyCodeId) {
        this.moneyCodeId = moneyCodeId;
    }

    public Long getCashierUserId() {
        return cashierUserId;
    }

    public void setCashierUserId(Long cashierUserId) {
        this.cashierUserId = cashierUserId;
    }

    public Long getSaleUserId() {
        return saleUserId;
    }

    public void setSaleUserId(Long saleUserId) {
        this.saleUserId = saleUserId;
    }

    /**
     * All eight values start null until the setters fill them in.
     */
    public StatisticsParameter() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag and then the value, or only a null tag. For example, a null
        // shopStoreId is read back as null, not 0.
        dest.writeValue(this.payInterfaceChannelType);
        dest.writeValue(this.payInterfacePartyType);
        dest.writeValue(this.tradeNo);
        // orderDate sits fourth, between tradeNo and shopStoreId. readString must be called at
        // exactly that position on the read side.
        dest.writeString(this.orderDate);
        dest.writeValue(this.shopStoreId);
        dest.writeValue(this.moneyCodeId);
        dest.writeValue(this.cashierUserId);
        dest.writeValue(this.saleUserId);
    }

    protected StatisticsParameter(Parcel in) {
        // The casts depend on readValue returning the same boxed class that was written. An
        // Integer field comes back as Integer, so reading in any other order than the write order
        // breaks the casts or shifts the values.
        this.payInterfaceChannelType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payInterfacePartyType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tradeNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderDate = in.readString();
        this.shopStoreId = (Long) in.readValue(Long.class.getClassLoader());
        this.moneyCodeId = (Long) in.readValue(Long.class.getClassLoader());
        this.cashierUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.saleUserId = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android finds this field by name to rebuild instances, so it must stay public static final
     * and be named CREATOR.
     */
    public static final Parcelable.Creator<StatisticsParameter> CREATOR = new Parcelable.Creator<StatisticsParameter>() {
        @Override
        public StatisticsParameter createFromParcel(Parcel source) {
            return new StatisticsParameter(source);
        }

        @Override
        public StatisticsParameter[] newArray(int size) {
            return new StatisticsParameter[size];
        }
    };
}
