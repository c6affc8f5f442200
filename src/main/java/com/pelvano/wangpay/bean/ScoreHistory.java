/*
 * Holds one score entry as eight boxed or String fields, each with a getter and setter, and moves
 * it between Android components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and CREATOR rebuilds an instance through the protected Parcel constructor, which reads
 * them back in that same order. A Parcel stores no field names, so the write and read sequences
 * must stay in step.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScoreHistory implements Parcelable {
    /**
     * Numbers are boxed, so any of them can be null. writeValue and readValue keep a type tag, so
     * null stays distinct from zero after a round trip.
     */
    Long shopMemberId;
    Long customerUserId;
    Integer userScore;
    Integer useType;
    Long workUserId;
    String workFullName;
    String createTime;
    String fullName;

    public Long getShopMemberId() {
        return shopMemberId;
    }

    public void setShopMemberId(Long shopMemberId) {
        this.shopMemberId = shopMemberId;
    }

    public Long getCustomerUserId() {
        return customerUserId;
    }

    public void setCustomerUserId(Long customerUserId) {
        this.customerUserId = customerUserId;
    }

    public Integer getUserScore() {
        return userScore;
    }

    public void setUserScore(Integer userScore) {
        this.userScore = userScore;
    }

    public Integer getUseType() {
        return useType;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
    }

    public Long getWorkUserId() {
        return workUserId;
    }

    public void setWorkUserId(Long workUserId) {
        this.workUserId = workUserId;
    }

    public String getWorkFullName() {
        return workFullName;
    }

    public void setWorkFullName(String workFullName) {
        this.workFullName = workFullName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Declared explicitly because the Parcel constructor below removes Java's implicit no-argument
     * constructor. Every field starts null.
     */
    public ScoreHistory() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed numbers go through writeValue, which writes a type tag before the value or a null
        // tag on its own. For example, a null userScore is read back as null rather than 0.
        dest.writeValue(this.shopMemberId);
        dest.writeValue(this.customerUserId);
        dest.writeValue(this.userScore);
        dest.writeValue(this.useType);
        dest.writeValue(this.workUserId);
        // writeString also accepts null and gives null back from readString.
        dest.writeString(this.workFullName);
        dest.writeString(this.createTime);
        dest.writeString(this.fullName);
    }

    protected ScoreHistory(Parcel in) {
        // The reads must follow the exact write order. If two reads were swapped, the
        // customerUserId value would land in shopMemberId, or a Long would be cast to Integer and
        // throw ClassCastException.
        this.shopMemberId = (Long) in.readValue(Long.class.getClassLoader());
        this.customerUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.userScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.useType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.workUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.workFullName = in.readString();
        this.createTime = in.readString();
        this.fullName = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public static final and
     * be named CREATOR.
     */
    public static final Parcelable.Creator<ScoreHistory> CREATOR = new Parcelable.Creator<ScoreHistory>() {
        @Override
        public ScoreHistory createFromParcel(Parcel source) {
            return new ScoreHistory(source);
        }

        @Override
        public ScoreHistory[] newArray(int size) {
            // Gives an array of nulls of the requested size, used when a whole array of these
            // objects is unparcelled.
            return new ScoreHistory[size];
        }
    };
}
