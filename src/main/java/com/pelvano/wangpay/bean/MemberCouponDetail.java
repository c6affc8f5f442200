/*
 * Carries one coupon's id, code, title, description, shop id and shop image, and moves it between
 * Android Parcels on top of the fields BaseCoupon writes. writeToParcel calls the parent first and
 * then writes its own six fields. The Parcel constructor calls super(in) and reads them back in
 * that same order. CREATOR rebuilds instances through that constructor.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 卡券
 */
public class MemberCouponDetail extends BaseCoupon implements Parcelable {
    /**
     * Long rather than long, so the id can be null; for this reason the parcel code uses
     * writeValue and readValue for it and for shopId.
     */
    Long cashCouponId;//券id
    String cashCouponCode;//券编码
    String title;//标题
    String introduce;//描述
    Long shopId;//所有门店id
    String shopImage;//所有门店图片

    public Long getCashCouponId() {
        return cashCouponId;
    }

    public void setCashCouponId(Long cashCouponId) {
        this.cashCouponId = cashCouponId;
    }

    public String getCashCouponCode() {
        return cashCouponCode;
    }

    public void setCashCouponCode(String cashCouponCode) {
        this.cashCouponCode = cashCouponCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopImage() {
        return shopImage;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first because the Parcel constructor starts with super(in). Writing or
        // reading in any other order shifts every later value.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.cashCouponId);
        dest.writeString(this.cashCouponCode);
        dest.writeString(this.title);
        dest.writeString(this.introduce);
        dest.writeValue(this.shopId);
        dest.writeString(this.shopImage);
    }

    public MemberCouponDetail() {
    }

    protected MemberCouponDetail(Parcel in) {
        super(in);
        // Reads in exactly the order writeToParcel wrote: id, code, title, introduce, shop id,
        // image. readValue returns null for a null Long that writeValue wrote.
        this.cashCouponId = (Long) in.readValue(Long.class.getClassLoader());
        this.cashCouponCode = in.readString();
        this.title = in.readString();
        this.introduce = in.readString();
        this.shopId = (Long) in.readValue(Long.class.getClassLoader());
        this.shopImage = in.readString();
    }

    public static final Creator<MemberCouponDetail> CREATOR = new Creator<MemberCouponDetail>() {
        @Override
        public MemberCouponDetail createFromParcel(Parcel source) {
            return new MemberCouponDetail(source);
        }

        @Override
        public MemberCouponDetail[] newArray(int size) {
            return new MemberCouponDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
