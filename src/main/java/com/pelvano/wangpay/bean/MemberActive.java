/*
 * Describes a shop member activity, with its name, type flags, time window, target store and card
 * id strings, and an item list kept as raw JSON text, and carries it across Android components as
 * a Parcelable. The item list is stored as a String and is only turned into RechargeItem objects
 * inside getItemContent, so each call parses the text again. writeToParcel and the Parcel
 * constructor must keep the same field order so that the CREATOR can rebuild an instance.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldeza.commonlib.utils.GsonUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

/**
 * The only declared constructor reads from a Parcel. Unlike Member and MemberCard, this class has
 * no no-arg constructor.
 */
public class MemberActive implements Parcelable {
    
    Long shopId;

    Long shopMemberActivityId;

    String activityName;

    /**
     * Holds raw JSON array text. setItemContent stores a String while getItemContent returns a
     * parsed list, so the getter and setter types differ.
     */
    String itemContent;

    Integer expireType;

    Integer activityType;

    String startTime;

    String endTime;

    /**
     * These ids are kept as one String, not as a list. Any splitting into separate ids is left to
     * the caller.
     */
    String shopStoreIds;

    String shopMemberCardIds;

    Integer isEnable;

    public static final int RECHARGE_PRESENT = 1;

    /**
     * A source-retained marker: it is dropped at compile time and declares no allowed values, so
     * it places no check on the ints it annotates.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    public @interface ActiveType {
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getShopMemberActivityId() {
        return shopMemberActivityId;
    }

    public void setShopMemberActivityId(Long shopMemberActivityId) {
        this.shopMemberActivityId = shopMemberActivityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    // itemContent 为 JSON 数组，解析为充值项列表
    public List<RechargeItem> getItemContent() {
        // Parses on every call, through GsonUtils.jsonToList with RechargeItem as the element
        // type. A caller that loops over the items should keep the returned list instead of
        // calling this getter repeatedly.
        return GsonUtils.jsonToList(itemContent, RechargeItem.class);
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public Integer getExpireType() {
        return expireType;
    }

    public void setExpireType(Integer expireType) {
        this.expireType = expireType;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getShopStoreIds() {
        return shopStoreIds;
    }

    public void setShopStoreIds(String shopStoreIds) {
        this.shopStoreIds = shopStoreIds;
    }

    public String getShopMemberCardIds() {
        return shopMemberCardIds;
    }

    public void setShopMemberCardIds(String shopMemberCardIds) {
        this.shopMemberCardIds = shopMemberCardIds;
    }

    public Integer getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    /**
     * itemContent is written as the raw string. The parsed list is never parceled and is rebuilt
     * from the text on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.shopId);
        dest.writeValue(this.shopMemberActivityId);
        dest.writeString(this.activityName);
        dest.writeString(this.itemContent);
        dest.writeValue(this.expireType);
        dest.writeValue(this.activityType);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.shopStoreIds);
        dest.writeString(this.shopMemberCardIds);
        dest.writeValue(this.isEnable);
    }

    /**
     * Reads the 11 fields back in the order they were written. Ids and Integer flags come from
     * readValue, so a null written on one side stays null on the other.
     */
    protected MemberActive(Parcel in) {
        this.shopId = (Long) in.readValue(Long.class.getClassLoader());
        this.shopMemberActivityId = (Long) in.readValue(Long.class.getClassLoader());
        this.activityName = in.readString();
        this.itemContent = in.readString();
        this.expireType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activityType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.shopStoreIds = in.readString();
        this.shopMemberCardIds = in.readString();
        this.isEnable = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<MemberActive> CREATOR = new Parcelable.Creator<MemberActive>() {
        @Override
        public MemberActive createFromParcel(Parcel source) {
            return new MemberActive(source);
        }

        @Override
        public MemberActive[] newArray(int size) {
            return new MemberActive[size];
        }
    };

    /**
     * Returns 0 because no field here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
