/*
 * Links a QR code string to a shop member id and carries the pair across components as a
 * Parcelable.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BindQrCode implements Parcelable {
    String qrCode;

    /**
     * Boxed Long parceled with writeValue, so a binding with no member id round-trips as null.
     */
    Long shopMemberId;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public Long getShopMemberId() {
        return shopMemberId;
    }

    public void setShopMemberId(Long shopMemberId) {
        this.shopMemberId = shopMemberId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // qrCode first, then shopMemberId; the Parcel constructor reads them in this same order.
        dest.writeString(this.qrCode);
        dest.writeValue(this.shopMemberId);
    }

    public BindQrCode() {
    }

    protected BindQrCode(Parcel in) {
        this.qrCode = in.readString();
        this.shopMemberId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<BindQrCode> CREATOR = new Parcelable.Creator<BindQrCode>() {
        @Override
        public BindQrCode createFromParcel(Parcel source) {
            return new BindQrCode(source);
        }

        @Override
        public BindQrCode[] newArray(int size) {
            return new BindQrCode[size];
        }
    };
}
