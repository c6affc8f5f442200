/*
 * Carries a merchant's account profile as plain getter/setter fields, grouping contact, identity,
 * business registration, bank and promoter details, and moves it between Android components by
 * flattening it into a Parcel. writeToParcel and the Parcel constructor visit the same 31 fields
 * in one fixed sequence, and that sequence differs from the order the fields are declared in. The
 * CREATOR hands each incoming parcel to that constructor, and toString prints the fields in the
 * same sequence. No method checks or normalises a value, so any field may be null at any time.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountInfo implements Parcelable {

    private String alipayAccount;
    private String contactEmail;
    /**
     * Boxed rather than primitive so an unset id stays null; for the same reason it is parceled
     * with writeValue instead of writeLong.
     */
    private Long promoterUserId;
    private String promoterPhoneNum;
    private String promoterFullName;
    private String idRealName;
    private String identityNum;
    private String businessSimpleName;
    private String contactPhoneNum;
    private String businessName;
    private String businessRegistNumber;
    private String businessCity;
    /**
     * Both region ids are boxed Longs kept separately from the businessCity text; nothing in this
     * class keeps the name and the ids consistent with each other.
     */
    private Long businessCityId;
    private Long businessProvinceId;
    private String businessAddress;
    private String businessRange;
    private String businessStartExpiryDate;
    private String businessEndExpiryDate;
    /**
     * Boxed Integer so null stays distinct from every set value; this class gives its values no
     * meaning of its own and never compares them.
     */
    private Integer isBusinessNoExpiryDate;
    private String bankAccountName;
    private String bankAccountNo;
    private String bankLocation;
    private String webSite;
    private String appName;
    private String promoterInfo;
    private String alipayPersonName;

    /**
     * Validity range held as raw strings with no parsing or format check, and nothing here ties
     * the end date to isIdNoExpiryDate, so both can be set at once.
     */
    private String idStartExpiryDate;
    private String idEndExpiryDate;
    private Integer isIdNoExpiryDate;

    /**
     * Every accessor below is a plain field read or write with no validation, so setters accept
     * null, empty or malformed text as given and getters may return null.
     */
    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public Long getPromoterUserId() {
        return promoterUserId;
    }

    public void setPromoterUserId(Long promoterUserId) {
        this.promoterUserId = promoterUserId;
    }

    public String getPromoterPhoneNum() {
        return promoterPhoneNum;
    }

    public void setPromoterPhoneNum(String promoterPhoneNum) {
        this.promoterPhoneNum = promoterPhoneNum;
    }

    public String getPromoterFullName() {
        return promoterFullName;
    }

    public void setPromoterFullName(String promoterFullName) {
        this.promoterFullName = promoterFullName;
    }

    public String getIdRealName() {
        return idRealName;
    }

    public void setIdRealName(String idRealName) {
        this.idRealName = idRealName;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public String getIdStartExpiryDate() {
        return idStartExpiryDate;
    }

    public void setIdStartExpiryDate(String idStartExpiryDate) {
        this.idStartExpiryDate = idStartExpiryDate;
    }

    public String getIdEndExpiryDate() {
        return idEndExpiryDate;
    }

    public void setIdEndExpiryDate(String idEndExpiryDate) {
        this.idEndExpiryDate = idEndExpiryDate;
    }

    public Integer getIsIdNoExpiryDate() {
        return isIdNoExpiryDate;
    }

    public void setIsIdNoExpiryDate(Integer isIdNoExpiryDate) {
        this.isIdNoExpiryDate = isIdNoExpiryDate;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessRegistNumber() {
        return businessRegistNumber;
    }

    public void setBusinessRegistNumber(String businessRegistNumber) {
        this.businessRegistNumber = businessRegistNumber;
    }

    public String getBusinessCity() {
        return businessCity;
    }

    public void setBusinessCity(String businessCity) {
        this.businessCity = businessCity;
    }

    public Long getBusinessCityId() {
        return businessCityId;
    }

    public void setBusinessCityId(Long businessCityId) {
        this.businessCityId = businessCityId;
    }

    public Long getBusinessProvinceId() {
        return businessProvinceId;
    }

    public void setBusinessProvinceId(Long businessProvinceId) {
        this.businessProvinceId = businessProvinceId;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getBusinessRange() {
        return businessRange;
    }

    public void setBusinessRange(String businessRange) {
        this.businessRange = businessRange;
    }

    public String getBusinessStartExpiryDate() {
        return businessStartExpiryDate;
    }

    public void setBusinessStartExpiryDate(String businessStartExpiryDate) {
        this.businessStartExpiryDate = businessStartExpiryDate;
    }

    public String getBusinessEndExpiryDate() {
        return businessEndExpiryDate;
    }

    public void setBusinessEndExpiryDate(String businessEndExpiryDate) {
        this.businessEndExpiryDate = businessEndExpiryDate;
    }

    public Integer getIsBusinessNoExpiryDate() {
        return isBusinessNoExpiryDate;
    }

    public void setIsBusinessNoExpiryDate(Integer isBusinessNoExpiryDate) {
        this.isBusinessNoExpiryDate = isBusinessNoExpiryDate;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankLocation() {
        return bankLocation;
    }

    public void setBankLocation(String bankLocation) {
        this.bankLocation = bankLocation;
    }

    public String getWebSite() {
        return webSite;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPromoterInfo() {
        return promoterInfo;
    }

    public void setPromoterInfo(String promoterInfo) {
        this.promoterInfo = promoterInfo;
    }

    public String getAlipayPersonName() {
        return alipayPersonName;
    }

    public void setAlipayPersonName(String alipayPersonName) {
        this.alipayPersonName = alipayPersonName;
    }

    public String getBusinessSimpleName() {
        return businessSimpleName;
    }

    public void setBusinessSimpleName(String businessSimpleName) {
        this.businessSimpleName = businessSimpleName;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    /**
     * Declared below its accessors, but Java declaration order has no effect on behaviour; what
     * matters is its slot in the parcel sequence, twelfth, right after businessSimpleName.
     */
    private String contactPersonName;

    public String getContactPhoneNum() {
        return contactPhoneNum;
    }

    public void setContactPhoneNum(String contactPhoneNum) {
        this.contactPhoneNum = contactPhoneNum;
    }

    @Override
    public String toString() {
        // Concatenates every field in parcel order into one string; text fields are wrapped in
        // single quotes and numeric ones are not, and a null field is rendered as the word null,
        // so an unset alipayAccount prints as alipayAccount='null'.
        return "AccountInfo{" +
                "alipayAccount='" + alipayAccount + '\'' +
                ", alipayPersonName='" + alipayPersonName + '\'' +
                ", promoterUserId=" + promoterUserId +
                ", promoterPhoneNum='" + promoterPhoneNum + '\'' +
                ", promoterFullName='" + promoterFullName + '\'' +
                ", idRealName='" + idRealName + '\'' +
                ", identityNum='" + identityNum + '\'' +
                ", idStartExpiryDate='" + idStartExpiryDate + '\'' +
                ", idEndExpiryDate='" + idEndExpiryDate + '\'' +
                ", isIdNoExpiryDate=" + isIdNoExpiryDate +
                ", businessSimpleName='" + businessSimpleName + '\'' +
                ", contactPersonName='" + contactPersonName + '\'' +
                ", contactEmail='" + contactEmail + '\'' +
                ", contactPhoneNum='" + contactPhoneNum + '\'' +
                ", businessName='" + businessName + '\'' +
                ", businessRegistNumber='" + businessRegistNumber + '\'' +
                ", businessCity='" + businessCity + '\'' +
                ", businessCityId=" + businessCityId +
                ", businessProvinceId=" + businessProvinceId +
                ", businessAddress='" + businessAddress + '\'' +
                ", businessRange='" + businessRange + '\'' +
                ", businessStartExpiryDate='" + businessStartExpiryDate + '\'' +
                ", businessEndExpiryDate='" + businessEndExpiryDate + '\'' +
                ", isBusinessNoExpiryDate=" + isBusinessNoExpiryDate +
                ", bankName='" + bankName + '\'' +
                ", bankAccountName='" + bankAccountName + '\'' +
                ", bankAccountNo='" + bankAccountNo + '\'' +
                ", bankLocation='" + bankLocation + '\'' +
                ", webSite='" + webSite + '\'' +
                ", appName='" + appName + '\'' +
                ", promoterInfo='" + promoterInfo + '\'' +
                '}';
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Like contactPersonName this sits apart from the other fields, yet it is the twenty-fifth
     * value in the parcel, between isBusinessNoExpiryDate and bankAccountName.
     */
    private String bankName;


    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor, so no special content
        // flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: every value must be read back at the same position
        // in the Parcel constructor, so adding, removing or reordering one field means editing
        // both methods together, or every later field is read into the wrong slot.
        dest.writeString(this.alipayAccount);
        dest.writeString(this.alipayPersonName);
        // writeValue stores a type tag with the value, so a null Long round-trips as null, whereas
        // writeLong would throw on unboxing a null.
        dest.writeValue(this.promoterUserId);
        dest.writeString(this.promoterPhoneNum);
        dest.writeString(this.promoterFullName);
        dest.writeString(this.idRealName);
        dest.writeString(this.identityNum);
        dest.writeString(this.idStartExpiryDate);
        dest.writeString(this.idEndExpiryDate);
        // The Integer flags use writeValue for the same null-preserving reason as the Long ids.
        dest.writeValue(this.isIdNoExpiryDate);
        dest.writeString(this.businessSimpleName);
        dest.writeString(this.contactPersonName);
        dest.writeString(this.contactEmail);
        dest.writeString(this.contactPhoneNum);
        dest.writeString(this.businessName);
        dest.writeString(this.businessRegistNumber);
        dest.writeString(this.businessCity);
        dest.writeValue(this.businessCityId);
        dest.writeValue(this.businessProvinceId);
        dest.writeString(this.businessAddress);
        dest.writeString(this.businessRange);
        dest.writeString(this.businessStartExpiryDate);
        dest.writeString(this.businessEndExpiryDate);
        dest.writeValue(this.isBusinessNoExpiryDate);
        // bankName is written here, so its read in the Parcel constructor must stay between
        // isBusinessNoExpiryDate and bankAccountName.
        dest.writeString(this.bankName);
        dest.writeString(this.bankAccountName);
        dest.writeString(this.bankAccountNo);
        dest.writeString(this.bankLocation);
        dest.writeString(this.webSite);
        dest.writeString(this.appName);
        dest.writeString(this.promoterInfo);
    }

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public AccountInfo() {
    }

    /**
     * Rebuilds an instance by reading the 31 values in exactly the order writeToParcel wrote them;
     * being protected, it is reachable only from this package, subclasses and the CREATOR.
     */
    protected AccountInfo(Parcel in) {
        // readString returns null for an entry written from a null string, so unset text fields
        // stay unset after the round trip.
        this.alipayAccount = in.readString();
        this.alipayPersonName = in.readString();
        // readValue returns Object, hence the cast; the Long class loader is passed for resolving
        // the tagged type, and a null that was written comes back as null.
        this.promoterUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.promoterPhoneNum = in.readString();
        this.promoterFullName = in.readString();
        this.idRealName = in.readString();
        this.identityNum = in.readString();
        this.idStartExpiryDate = in.readString();
        this.idEndExpiryDate = in.readString();
        // Read at the tenth slot, matching where writeToParcel put it after idEndExpiryDate.
        this.isIdNoExpiryDate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.businessSimpleName = in.readString();
        this.contactPersonName = in.readString();
        this.contactEmail = in.readString();
        this.contactPhoneNum = in.readString();
        this.businessName = in.readString();
        this.businessRegistNumber = in.readString();
        this.businessCity = in.readString();
        this.businessCityId = (Long) in.readValue(Long.class.getClassLoader());
        this.businessProvinceId = (Long) in.readValue(Long.class.getClassLoader());
        this.businessAddress = in.readString();
        this.businessRange = in.readString();
        this.businessStartExpiryDate = in.readString();
        this.businessEndExpiryDate = in.readString();
        // The last boxed value in the sequence; everything after it is a string read with
        // readString.
        this.isBusinessNoExpiryDate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bankName = in.readString();
        this.bankAccountName = in.readString();
        this.bankAccountNo = in.readString();
        this.bankLocation = in.readString();
        this.webSite = in.readString();
        this.appName = in.readString();
        this.promoterInfo = in.readString();
    }

    /**
     * Android finds this static field by its name CREATOR to rebuild instances; createFromParcel
     * delegates to the Parcel constructor above.
     */
    public static final Parcelable.Creator<AccountInfo> CREATOR = new Parcelable.Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel source) {
            return new AccountInfo(source);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, for the framework
            // to fill.
            return new AccountInfo[size];
        }
    };
}
