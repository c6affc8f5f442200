/*
 * Base coupon record holding a batch order id, two date strings and two price values, parceled
 * field by field.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseCoupon implements Parcelable {

    Long cashCouponBatchOrderId;
    String expireDay;
    String createTime;
    /**
     * Both prices are boxed Doubles that may be null; no range or sign check is made anywhere in
     * the class.
     */
    Double minUsePrice;
    Double price;

    public Long getCashCouponBatchOrderId() {
        return cashCouponBatchOrderId;
    }

    public void setCashCouponBatchOrderId(Long cashCouponBatchOrderId) {
        this.cashCouponBatchOrderId = cashCouponBatchOrderId;
    }

    public String getExpireDay() {
        return expireDay;
    }

    public void setExpireDay(String expireDay) {
        this.expireDay = expireDay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Double getMinUsePrice() {
        return minUsePrice;
    }

    public void setMinUsePrice(Double minUsePrice) {
        this.minUsePrice = minUsePrice;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * Leaves every field null until setters or the Parcel constructor fill them.
     */
    public BaseCoupon() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed values go through writeValue so nulls survive, and the sequence id, expireDay,
        // createTime, minUsePrice, price must match the reads in the protected constructor.
        dest.writeValue(this.cashCouponBatchOrderId);
        dest.writeString(this.expireDay);
        dest.writeString(this.createTime);
        dest.writeValue(this.minUsePrice);
        dest.writeValue(this.price);
    }

    /**
     * Reads the five values back in write order; being protected, it can be called from subclass
     * constructors that parcel their own extra fields afterwards.
     */
    protected BaseCoupon(Parcel in) {
        this.cashCouponBatchOrderId = (Long) in.readValue(Long.class.getClassLoader());
        this.expireDay = in.readString();
        this.createTime = in.readString();
        // A written null Double comes back as null here, so code comparing prices must handle null
        // before unboxing.
        this.minUsePrice = (Double) in.readValue(Double.class.getClassLoader());
        this.price = (Double) in.readValue(Double.class.getClassLoader());
    }
}
