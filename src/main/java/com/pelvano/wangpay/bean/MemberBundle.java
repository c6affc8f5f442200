/*
 * New-member details carried between screens inside a Parcel. Nine package-private fields are
 * exposed by getters, and none has a setter. writeToParcel and the protected Parcel constructor
 * handle them in the same order, and CREATOR routes unparcelling to that constructor.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The new member's details carried to the WeChat binding screen.
 */
public class MemberBundle implements Parcelable {
    String fullName;

    String phoneNum;

    /**
     * sex is a primitive int that defaults to 0 and is parcelled with writeInt/readInt. The other
     * non-String fields are boxed and may be null.
     */
    int sex;

    Long shopMemberCardId;

    String birthday;

    /**
     * The province, city and district ids are each optional on their own; any of them may be null
     * independently of the others.
     */
    Long provinceId;

    Long cityId;

    Long districtId;

    String remark;

    public String getFullName() {
        return fullName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getSex() {
        return sex;
    }

    public Long getShopMemberCardId() {
        return shopMemberCardId;
    }

    public String getBirthday() {
        return birthday;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public Long getCityId() {
        return cityId;
    }

    public Long getDistrictId() {
        return districtId;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is String, String, int, Long, String, then three Longs, then String, and the
        // Parcel constructor must mirror it. With provinceId null and cityId 5, writeValue writes
        // a null tag and then a tagged 5, and the reads give back null and 5.
        dest.writeString(this.fullName);
        dest.writeString(this.phoneNum);
        dest.writeInt(this.sex);
        // writeValue is used for the Long ids because it keeps null; writeLong would unbox them
        // and throw on null.
        dest.writeValue(this.shopMemberCardId);
        dest.writeString(this.birthday);
        dest.writeValue(this.provinceId);
        dest.writeValue(this.cityId);
        dest.writeValue(this.districtId);
        dest.writeString(this.remark);
    }

    public MemberBundle() {
    }

    /**
     * Each read must use the same kind of call as the matching write. Using readLong in place of
     * readValue here would consume the type tag as data and shift every later field.
     */
    protected MemberBundle(Parcel in) {
        this.fullName = in.readString();
        this.phoneNum = in.readString();
        this.sex = in.readInt();
        this.shopMemberCardId = (Long) in.readValue(Long.class.getClassLoader());
        this.birthday = in.readString();
        this.provinceId = (Long) in.readValue(Long.class.getClassLoader());
        this.cityId = (Long) in.readValue(Long.class.getClassLoader());
        this.districtId = (Long) in.readValue(Long.class.getClassLoader());
        this.remark = in.readString();
    }

    /**
     * CREATOR is the static field the Parcelable contract looks up. newArray only allocates an
     * empty array.
     */
    public static final Parcelable.Creator<MemberBundle> CREATOR = new Parcelable.Creator<MemberBundle>() {
        @Override
        public MemberBundle createFromParcel(Parcel source) {
            return new MemberBundle(source);
        }

        @Override
        public MemberBundle[] newArray(int size) {
            return new MemberBundle[size];
        }
    };
}
