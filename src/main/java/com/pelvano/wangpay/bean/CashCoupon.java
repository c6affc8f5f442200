/*
 * Read-only coupon batch record that round-trips through a Parcel. Getters expose fourteen
 * package-private fields, and none of them has a setter. writeToParcel writes all fourteen, and
 * the protected Parcel constructor reads them back in the same order through the same kind of
 * call. CREATOR routes unparcelling to that constructor.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A published red-packet coupon batch. Passed between screens as a Parcelable.
 */
public class CashCoupon implements Parcelable {
    /**
     * Every non-String field is boxed, so any of them may be null. Each is parcelled with
     * writeValue/readValue, which keep that null.
     */
    Long cashCouponBatchOrderId;

    String title;

    String expireDay;

    Integer totalCount;

    Double price;

    Double minUsePrice;

    String introduce;

    /**
     * The three open* flags and receiveMaxCount are kept as the raw Integer values received;
     * nothing in this class interprets them.
     */
    Integer openReceiveAfterPay;

    Integer openReceiveInYSC;

    Integer openShareFission;

    Integer receiveMaxCount;

    Integer orderStatus;

    Integer overCount;

    Integer useCount;

    public Long getCashCouponBatchOrderId() {
        return cashCouponBatchOrderId;
    }

    public String getTitle() {
        return title;
    }

    public String getExpireDay() {
        return expireDay;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Double getPrice() {
        return price;
    }

    public Double getMinUsePrice() {
        return minUsePrice;
    }

    public String getIntroduce() {
        return introduce;
    }

    public Integer getOpenReceiveAfterPay() {
        return openReceiveAfterPay;
    }

    public Integer getOpenReceiveInYSC() {
        return openReceiveInYSC;
    }

    public Integer getOpenShareFission() {
        return openShareFission;
    }

    public Integer getReceiveMaxCount() {
        return receiveMaxCount;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Integer getOverCount() {
        return overCount;
    }

    public Integer getUseCount() {
        return useCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor below, and a slip shifts every
        // later field. For example, swapping the price and minUsePrice writes would not fail at
        // all, because both are Doubles: it would silently exchange the two amounts. Swapping
        // title with totalCount would instead misread both fields and everything after them.
        dest.writeValue(this.cashCouponBatchOrderId);
        // The three String fields (title, expireDay, introduce) use writeString and must be read
        // with readString at the same positions.
        dest.writeString(this.title);
        dest.writeString(this.expireDay);
        dest.writeValue(this.totalCount);
        dest.writeValue(this.price);
        dest.writeValue(this.minUsePrice);
        dest.writeString(this.introduce);
        dest.writeValue(this.openReceiveAfterPay);
        dest.writeValue(this.openReceiveInYSC);
        dest.writeValue(this.openShareFission);
        dest.writeValue(this.receiveMaxCount);
        dest.writeValue(this.orderStatus);
        dest.writeValue(this.overCount);
        dest.writeValue(this.useCount);
    }

    /**
     * The public no-arg constructor leaves every field null; all values come in through
     * package-level access or the Parcel constructor.
     */
    public CashCoupon() {
    }

    protected CashCoupon(Parcel in) {
        // Each readValue cast must name the type written at that position. A Long written first
        // comes back as a Long, or as null if the field was null when written.
        this.cashCouponBatchOrderId = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.expireDay = in.readString();
        this.totalCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.minUsePrice = (Double) in.readValue(Double.class.getClassLoader());
        this.introduce = in.readString();
        this.openReceiveAfterPay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.openReceiveInYSC = (Integer) in.readValue(Integer.class.getClassLoader());
        this.openShareFission = (Integer) in.readValue(Integer.class.getClassLoader());
        this.receiveMaxCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.overCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.useCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * CREATOR is the static field the Parcelable contract looks up. newArray only allocates an
     * empty array of the given size.
     */
    public static final Parcelable.Creator<CashCoupon> CREATOR = new Parcelable.Creator<CashCoupon>() {
        @Override
        public CashCoupon createFromParcel(Parcel source) {
            return new CashCoupon(source);
        }

        @Override
        public CashCoupon[] newArray(int size) {
            return new CashCoupon[size];
        }
    };
}
