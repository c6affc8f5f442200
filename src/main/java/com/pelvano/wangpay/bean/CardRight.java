/*
 * Mutable member-card rights value that travels between screens inside a Parcel. writeToParcel and
 * the protected Parcel constructor handle the six fields in the same order, and CREATOR calls that
 * constructor, so a new field must be added at the same position in both. Each getter has a
 * matching setter, so the value can be built field by field with the no-arg constructor.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rights of a member card: discount and points rule. Passed between screens as a Parcelable.
 */
public class CardRight implements Parcelable {
    /**
     * The numeric fields are boxed and so may be null; callers that unbox them without checking
     * would throw.
     */
    Float discount;

    Double fullConsume;

    Integer initialIntegral;

    Integer integral;

    String integralDesc;

    Integer integralSwitch;

    public Float getDiscount() {
        return discount;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

    public Double getFullConsume() {
        return fullConsume;
    }

    public void setFullConsume(Double fullConsume) {
        this.fullConsume = fullConsume;
    }

    public Integer getInitialIntegral() {
        return initialIntegral;
    }

    public void setInitialIntegral(Integer initialIntegral) {
        this.initialIntegral = initialIntegral;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public String getIntegralDesc() {
        return integralDesc;
    }

    public void setIntegralDesc(String integralDesc) {
        this.integralDesc = integralDesc;
    }

    public Integer getIntegralSwitch() {
        return integralSwitch;
    }

    public void setIntegralSwitch(Integer integralSwitch) {
        this.integralSwitch = integralSwitch;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled fields contain no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boxed fields go through writeValue, which writes a type tag ahead of the value so
        // that null survives the round trip. writeFloat or writeDouble would unbox, and a null
        // field would throw.
        dest.writeValue(this.discount);
        dest.writeValue(this.fullConsume);
        dest.writeValue(this.initialIntegral);
        dest.writeValue(this.integral);
        // The one String field uses writeString, which also carries null. It must be read back
        // with readString at exactly this fifth position.
        dest.writeString(this.integralDesc);
        dest.writeValue(this.integralSwitch);
    }

    public CardRight() {
    }

    protected CardRight(Parcel in) {
        // readValue returns either the tagged value or null. Each cast has to match the type
        // written at that position: a Float written first comes back as a Float, never as a
        // Double.
        this.discount = (Float) in.readValue(Float.class.getClassLoader());
        this.fullConsume = (Double) in.readValue(Double.class.getClassLoader());
        this.initialIntegral = (Integer) in.readValue(Integer.class.getClassLoader());
        this.integral = (Integer) in.readValue(Integer.class.getClassLoader());
        this.integralDesc = in.readString();
        this.integralSwitch = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The Parcelable contract looks this static field up by name when unparcelling. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<CardRight> CREATOR = new Parcelable.Creator<CardRight>() {
        @Override
        public CardRight createFromParcel(Parcel source) {
            return new CardRight(source);
        }

        @Override
        public CardRight[] newArray(int size) {
            return new CardRight[size];
        }
    };
}
