/*
 * Stores a shop's member card settings, such as name, discount, thresholds, expiry window, receive
 * options and service text, together with an in-memory selected flag. The getters and setters
 * touch the fields directly with no conversion or validation. writeToParcel and the Parcel
 * constructor move 30 fields in one matching order, and the CREATOR rebuilds instances through
 * that constructor. selected is left out of that exchange, so an instance rebuilt from a Parcel
 * always starts unselected.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every parceled field is a boxed number or a String and may be null. Only selected is a
 * primitive, and it starts as false.
 */
public class MemberCard implements Parcelable {
    
    Long shopMemberCardId;

    Long shopId;

    String cardName;

    String cardBackGroup;

    Integer isFreeDelivery;

    Float discount;

    Integer initialIntegral;

    Integer integralSwitch;

    Double fullConsume;

    Integer integral;

    String integralDesc;

    Integer highSwitch;

    Integer cardLevel;

    Integer cumulateConsumeCount;

    Double cumulateConsumeMoney;

    Integer cumulateScore;

    Integer expireType;

    /**
     * Stored next to expireType, startTime and endTime. Nothing in this class checks which of them
     * is filled in or whether they agree.
     */
    Integer expireDayNum;

    String startTime;

    String endTime;

    String servicePhone;

    String useNotice;

    Integer isEnable;

    Integer openReceiveAfterPay;

    Integer openReceiveInYSC;

    Integer openReceiveInQrc;

    /**
     * isDefault and the other switch-like fields are Integer rather than boolean, so any int or
     * null can be stored here unchecked.
     */
    Integer isDefault;

    String cardSlogan;

    String code;

    Long shopMemberCardColorId;

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getOpenReceiveInQrc() {
        return openReceiveInQrc;
    }

    public void setOpenReceiveInQrc(Integer openReceiveInQrc) {
        this.openReceiveInQrc = openReceiveInQrc;
    }

    public Long getShopMemberCardId() {
        return shopMemberCardId;
    }

    public void setShopMemberCardId(Long shopMemberCardId) {
        this.shopMemberCardId = shopMemberCardId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardBackGroup() {
        return cardBackGroup;
    }

    public void setCardBackGroup(String cardBackGroup) {
        this.cardBackGroup = cardBackGroup;
    }

    public Integer getIsFreeDelivery() {
        return isFreeDelivery;
    }

    public void setIsFreeDelivery(Integer isFreeDelivery) {
        this.isFreeDelivery = isFreeDelivery;
    }

    public Float getDiscount() {
        return discount;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

    public Integer getCardLevel() {
        return cardLevel;
    }

    public void setCardLevel(Integer cardLevel) {
        this.cardLevel = cardLevel;
    }

    public Integer getCumulateConsumeCount() {
        return cumulateConsumeCount;
    }

    public void setCumulateConsumeCount(Integer cumulateConsumeCount) {
        this.cumulateConsumeCount = cumulateConsumeCount;
    }

    public Double getCumulateConsumeMoney() {
        return cumulateConsumeMoney;
    }

    public void setCumulateConsumeMoney(Double cumulateConsumeMoney) {
        this.cumulateConsumeMoney = cumulateConsumeMoney;
    }

    public Integer getCumulateScore() {
        return cumulateScore;
    }

    public void setCumulateScore(Integer cumulateScore) {
        this.cumulateScore = cumulateScore;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getUseNotice() {
        return useNotice;
    }

    public void setUseNotice(String useNotice) {
        this.useNotice = useNotice;
    }

    public Integer getInitialIntegral() {
        return initialIntegral;
    }

    public void setInitialIntegral(Integer initialIntegral) {
        this.initialIntegral = initialIntegral;
    }

    public Integer getIntegralSwitch() {
        return integralSwitch;
    }

    public void setIntegralSwitch(Integer integralSwitch) {
        this.integralSwitch = integralSwitch;
    }

    public Double getFullConsume() {
        return fullConsume;
    }

    public void setFullConsume(Double fullConsume) {
        this.fullConsume = fullConsume;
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

    public Integer getHighSwitch() {
        return highSwitch;
    }

    public void setHighSwitch(Integer highSwitch) {
        this.highSwitch = highSwitch;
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

    public Integer getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    public Integer getExpireType() {
        return expireType;
    }

    public void setExpireType(Integer expireType) {
        this.expireType = expireType;
    }

    public Integer getExpireDayNum() {
        return expireDayNum;
    }

    public void setExpireDayNum(Integer expireDayNum) {
        this.expireDayNum = expireDayNum;
    }

    public Integer getOpenReceiveAfterPay() {
        return openReceiveAfterPay;
    }

    public void setOpenReceiveAfterPay(Integer openReceiveAfterPay) {
        this.openReceiveAfterPay = openReceiveAfterPay;
    }

    public Integer getOpenReceiveInYSC() {
        return openReceiveInYSC;
    }

    public void setOpenReceiveInYSC(Integer openReceiveInYSC) {
        this.openReceiveInYSC = openReceiveInYSC;
    }

    public String getCardSlogan() {
        return cardSlogan;
    }

    public void setCardSlogan(String cardSlogan) {
        this.cardSlogan = cardSlogan;
    }

    public Long getShopMemberCardColorId() {
        return shopMemberCardColorId;
    }

    public void setShopMemberCardColorId(Long shopMemberCardColorId) {
        this.shopMemberCardColorId = shopMemberCardColorId;
    }

    /**
     * Lives only in memory: writeToParcel skips it and the Parcel constructor never reads it. A
     * card passed between components therefore comes back with false, whatever it held before.
     */
    boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The order of these calls defines the Parcel layout. Integer, Long, Float and Double fields
     * use writeValue so that null is kept, and text uses writeString. A new field must be added at
     * the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.shopMemberCardId);
        dest.writeValue(this.shopId);
        dest.writeString(this.cardName);
        dest.writeString(this.cardBackGroup);
        dest.writeValue(this.isFreeDelivery);
        // discount is written as a Float. The reader must cast it back to Float, because casting
        // it to Double would throw.
        dest.writeValue(this.discount);
        dest.writeValue(this.initialIntegral);
        dest.writeValue(this.integralSwitch);
        dest.writeValue(this.fullConsume);
        dest.writeValue(this.integral);
        dest.writeString(this.integralDesc);
        dest.writeValue(this.highSwitch);
        dest.writeValue(this.cardLevel);
        dest.writeValue(this.cumulateConsumeCount);
        dest.writeValue(this.cumulateConsumeMoney);
        dest.writeValue(this.cumulateScore);
        dest.writeValue(this.expireType);
        dest.writeValue(this.expireDayNum);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.servicePhone);
        dest.writeString(this.useNotice);
        dest.writeValue(this.isEnable);
        dest.writeValue(this.openReceiveAfterPay);
        dest.writeValue(this.openReceiveInYSC);
        dest.writeValue(this.openReceiveInQrc);
        dest.writeValue(this.isDefault);
        dest.writeString(this.cardSlogan);
        dest.writeString(this.code);
        // shopMemberCardColorId is the last value written. A field appended after it must also be
        // read after it.
        dest.writeValue(this.shopMemberCardColorId);
    }

    /**
     * Leaves every boxed field null and selected false.
     */
    public MemberCard() {
    }

    /**
     * Mirrors writeToParcel step by step. Example: swapping the reads of isFreeDelivery and
     * discount would cast a Float to Integer and throw ClassCastException. Swapping two Integer
     * reads, such as openReceiveInYSC and openReceiveInQrc, would silently exchange their values.
     * selected is not read here, so it keeps its initial false.
     */
    protected MemberCard(Parcel in) {
        this.shopMemberCardId = (Long) in.readValue(Long.class.getClassLoader());
        this.shopId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardName = in.readString();
        this.cardBackGroup = in.readString();
        this.isFreeDelivery = (Integer) in.readValue(Integer.class.getClassLoader());
        // Casts to Float to match the writeValue call that wrote discount as a Float.
        this.discount = (Float) in.readValue(Float.class.getClassLoader());
        this.initialIntegral = (Integer) in.readValue(Integer.class.getClassLoader());
        this.integralSwitch = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fullConsume = (Double) in.readValue(Double.class.getClassLoader());
        this.integral = (Integer) in.readValue(Integer.class.getClassLoader());
        this.integralDesc = in.readString();
        this.highSwitch = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cumulateConsumeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cumulateConsumeMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.cumulateScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expireType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expireDayNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.servicePhone = in.readString();
        this.useNotice = in.readString();
        this.isEnable = (Integer) in.readValue(Integer.class.getClassLoader());
        this.openReceiveAfterPay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.openReceiveInYSC = (Integer) in.readValue(Integer.class.getClassLoader());
        this.openReceiveInQrc = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isDefault = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardSlogan = in.readString();
        this.code = in.readString();
        this.shopMemberCardColorId = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android looks up this static field to rebuild MemberCard instances from a Parcel. newArray
     * supplies typed arrays when cards are parceled as an array.
     */
    public static final Parcelable.Creator<MemberCard> CREATOR = new Parcelable.Creator<MemberCard>() {
        @Override
        public MemberCard createFromParcel(Parcel source) {
            return new MemberCard(source);
        }

        @Override
        public MemberCard[] newArray(int size) {
            return new MemberCard[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
