/*
 * A plain data holder with the same eleven fields as MemberActive, but without Parcelable support
 * and with itemContent exposed as the raw JSON string rather than a parsed list. Its getters and
 * setters read and write the fields directly, with no conversion.
 */
package com.pelvano.wangpay.bean;

/**
 * No constructor is declared, so the default no-arg constructor leaves every field null until the
 * setters fill it in.
 */
public class MemberActiveDetail {

    Long shopId;

    Long shopMemberActivityId;

    String activityName;

    String itemContent;

    Integer expireType;

    Integer activityType;

    String startTime;

    String endTime;

    String shopStoreIds;

    String shopMemberCardIds;

    Integer isEnable;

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

    /**
     * Returns the stored text as it is. Unlike MemberActive.getItemContent, nothing is parsed
     * here, so the caller decides whether and how to read the JSON.
     */
    public String getItemContent() {
        return itemContent;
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
}
