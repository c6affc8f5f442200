/*
 * Holds one shop member's profile, address ids, spending totals and card details as boxed fields,
 * and lets the record move between Android components as a Parcelable. Plain getters and setters
 * read and write the fields directly. getSex is the only getter that substitutes a value: it turns
 * a null sex into 0. writeToParcel and the Parcel constructor move all 25 fields in one fixed
 * order, and the CREATOR rebuilds instances through that constructor, so the two lists must always
 * be changed together.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a boxed number or a String, so any of them may be null. Callers must check for
 * null before unboxing, except for sex when it is read through getSex.
 */
public class Member implements Parcelable {

    Long shopMemberId;

    Long shopId;

    Long customerUserId;

    String fullName;

    String phoneNum;//手机号

    String headLogo;//人员头像

    Integer sex;//性别，为空时按 0 处理

    Long shopMemberCardId;//卡包id

    String birthday;

    Long provinceId;

    Long cityId;

    Long districtId;//所在地区Id

    String remark;

    Double wallet;

    Integer score;//总积分

    Integer totalConsumeCount;

    Double totalConsumeMoney;

    Integer totalScore;//累计积分

    Double averageConsumeMoney;

    Double lastConsumeMoney;

    String becomeMemberTime;

    Float discount;//折扣

    String cardName;//会员等级名称

    String code;//会员码

    Integer isBindWx;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public Long getShopMemberId() {
        return shopMemberId;
    }

    public void setShopMemberId(Long shopMemberId) {
        this.shopMemberId = shopMemberId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getCustomerUserId() {
        return customerUserId;
    }

    public void setCustomerUserId(Long customerUserId) {
        this.customerUserId = customerUserId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * Example: for a member whose sex was never set, this returns 0, but the field itself stays
     * null. The field is parceled as null, and a later setSex(null) keeps it that way.
     */
    public Integer getSex() {
        return sex == null ? 0 : sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Long getShopMemberCardId() {
        return shopMemberCardId;
    }

    public void setShopMemberCardId(Long shopMemberCardId) {
        this.shopMemberCardId = shopMemberCardId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public Long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Double getWallet() {
        return wallet;
    }

    public void setWallet(Double wallet) {
        this.wallet = wallet;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getTotalConsumeCount() {
        return totalConsumeCount;
    }

    public void setTotalConsumeCount(Integer totalConsumeCount) {
        this.totalConsumeCount = totalConsumeCount;
    }

    public Double getTotalConsumeMoney() {
        return totalConsumeMoney;
    }

    public void setTotalConsumeMoney(Double totalConsumeMoney) {
        this.totalConsumeMoney = totalConsumeMoney;
    }

    public Integer getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    public Double getAverageConsumeMoney() {
        return averageConsumeMoney;
    }

    public void setAverageConsumeMoney(Double averageConsumeMoney) {
        this.averageConsumeMoney = averageConsumeMoney;
    }

    public Double getLastConsumeMoney() {
        return lastConsumeMoney;
    }

    public void setLastConsumeMoney(Double lastConsumeMoney) {
        this.lastConsumeMoney = lastConsumeMoney;
    }

    public String getBecomeMemberTime() {
        return becomeMemberTime;
    }

    public void setBecomeMemberTime(String becomeMemberTime) {
        this.becomeMemberTime = becomeMemberTime;
    }

    public String getHeadLogo() {
        return headLogo;
    }

    public void setHeadLogo(String headLogo) {
        this.headLogo = headLogo;
    }

    public Float getDiscount() {
        return discount;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getIsBindWx() {
        return isBindWx;
    }

    public void setIsBindWx(Integer isBindWx) {
        this.isBindWx = isBindWx;
    }

    /**
     * Leaves every field null. The values are filled in afterwards through the setters.
     */
    public Member() {
    }

    /**
     * Numbers go through writeValue, which writes a type tag and accepts null. Text goes through
     * writeString, which also accepts null. The order of these calls is the layout that the Parcel
     * constructor reads back, so a new field has to be added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.shopMemberId);
        dest.writeValue(this.shopId);
        dest.writeValue(this.customerUserId);
        dest.writeString(this.fullName);
        dest.writeString(this.phoneNum);
        dest.writeString(this.headLogo);
        // Writes the raw field, not getSex, so a null sex survives the round trip instead of
        // arriving as 0.
        dest.writeValue(this.sex);
        dest.writeValue(this.shopMemberCardId);
        dest.writeString(this.birthday);
        dest.writeValue(this.provinceId);
        dest.writeValue(this.cityId);
        dest.writeValue(this.districtId);
        dest.writeString(this.remark);
        dest.writeValue(this.wallet);
        dest.writeValue(this.score);
        dest.writeValue(this.totalConsumeCount);
        dest.writeValue(this.totalConsumeMoney);
        dest.writeValue(this.totalScore);
        dest.writeValue(this.averageConsumeMoney);
        dest.writeValue(this.lastConsumeMoney);
        dest.writeString(this.becomeMemberTime);
        dest.writeValue(this.discount);
        dest.writeString(this.cardName);
        dest.writeString(this.code);
        dest.writeValue(this.isBindWx);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. If one read is out of place,
     * every later value shifts. Where the types differ, the cast throws ClassCastException, for
     * example Integer into Long. Where the types match, such as shopId and customerUserId, the
     * values are silently swapped.
     */
    protected Member(Parcel in) {
        // readValue gives back null where writeValue stored null, so the casts keep missing values
        // as null rather than turning them into 0.
        this.shopMemberId = (Long) in.readValue(Long.class.getClassLoader());
        this.shopId = (Long) in.readValue(Long.class.getClassLoader());
        this.customerUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.fullName = in.readString();
        this.phoneNum = in.readString();
        this.headLogo = in.readString();
        this.sex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shopMemberCardId = (Long) in.readValue(Long.class.getClassLoader());
        this.birthday = in.readString();
        this.provinceId = (Long) in.readValue(Long.class.getClassLoader());
        this.cityId = (Long) in.readValue(Long.class.getClassLoader());
        this.districtId = (Long) in.readValue(Long.class.getClassLoader());
        this.remark = in.readString();
        this.wallet = (Double) in.readValue(Double.class.getClassLoader());
        this.score = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalConsumeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalConsumeMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.totalScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.averageConsumeMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.lastConsumeMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.becomeMemberTime = in.readString();
        this.discount = (Float) in.readValue(Float.class.getClassLoader());
        this.cardName = in.readString();
        this.code = in.readString();
        this.isBindWx = (Integer) in.readValue(Integer.class.getClassLoader());

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild Member objects from a Parcel. createFromParcel
     * delegates to the protected constructor, and newArray supplies typed arrays when members are
     * parceled as an array.
     */
    public static final Parcelable.Creator<Member> CREATOR = new Parcelable.Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel source) {
            return new Member(source);
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };
}
