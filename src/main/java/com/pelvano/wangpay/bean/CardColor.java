/*
 * Holds a member card colour record, an id plus three strings named for start, end and text
 * colour, and makes it Parcelable.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardColor  implements Parcelable{

    /**
     * Boxed Long, so the id may be null and survives parceling as null.
     */
    private Long shopMemberCardColorId;
    /**
     * Values are kept as raw strings; nothing here parses them or checks their format, so callers
     * converting them must handle null or malformed text.
     */
    private String startValue;
    private String endValue;
    private String textColor;

    public Long getShopMemberCardColorId() {
        return shopMemberCardColorId;
    }

    public void setShopMemberCardColorId(Long shopMemberCardColorId) {
        this.shopMemberCardColorId = shopMemberCardColorId;
    }

    public String getStartValue() {
        return startValue;
    }

    public void setStartValue(String startValue) {
        this.startValue = startValue;
    }

    public String getEndValue() {
        return endValue;
    }

    public void setEndValue(String endValue) {
        this.endValue = endValue;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes through writeValue to keep null, and the four values are read back in this
        // exact order by the Parcel constructor.
        dest.writeValue(this.shopMemberCardColorId);
        dest.writeString(this.startValue);
        dest.writeString(this.endValue);
        dest.writeString(this.textColor);
    }

    public CardColor() {
    }

    protected CardColor(Parcel in) {
        this.shopMemberCardColorId = (Long) in.readValue(Long.class.getClassLoader());
        this.startValue = in.readString();
        this.endValue = in.readString();
        this.textColor = in.readString();
    }

    /**
     * Creator resolves without qualification because the class implements Parcelable; it delegates
     * to the protected constructor, and newArray returns an array of nulls.
     */
    public static final Creator<CardColor> CREATOR = new Creator<CardColor>() {
        @Override
        public CardColor createFromParcel(Parcel source) {
            return new CardColor(source);
        }

        @Override
        public CardColor[] newArray(int size) {
            return new CardColor[size];
        }
    };
}
