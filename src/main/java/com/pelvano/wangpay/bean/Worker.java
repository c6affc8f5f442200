/*
 * Describes one shop worker: worker and store ids, phone, name, avatar, a type code, an owner
 * flag, a status, a store name and a selection mark. Through its interfaces it serves three roles:
 * a selectable item titled by the full name, a filter entry named by the full name and keyed by
 * the worker id, and a Parcelable. As a Parcelable it writes and reads all ten fields in one fixed
 * order, so it can pass between Android components. The int constants are codes held in
 * workerType.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvano.wangpay.ui.search.adapter.FiltrateData;

public  class Worker implements IStringSelectInterface ,FiltrateData, Parcelable{

    private static final long serialVersionUID = -1843647463290730288L;

    /**
     * These are type codes held in workerType; this class tests only SALER, in allData.
     */
    public static final int LEADER = 100;
    public static final int CASHIER = 101;
    public static final int SALER = 102;
    public static final int CFO = 103;
    public static final int SHOPOWNER = 104;

    /**
     * 店员id
     */
    long shopWorkerUserId;
    /**门店id*/
    long shopStoreId;
    /**联系方式*/
    String phoneNum;
    /**全名*/
    String fullName;
    /**头像*/
    String headLogo;
    /**店员类型*/
    int workerType;
    /**店员是否是店主*/
    int isShoper;
    /**店员状态*/
    int workerStatus;



    /**店员所属门店*/
    String shopStoreName = "";

    /**
     * Selection mark toggled through setSelect. It is written to and read from the parcel, so a
     * parcelled copy keeps the mark.
     */
    boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public long getShopWorkerUserId() {
        return shopWorkerUserId;
    }

    public void setShopWorkerUserId(long shopWorkerUserId) {
        this.shopWorkerUserId = shopWorkerUserId;
    }

    public long getShopStoreId() {
        return shopStoreId;
    }

    public void setShopStoreId(long shopStoreId) {
        this.shopStoreId = shopStoreId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getHeadLogo() {
        return headLogo;
    }

    public void setHeadLogo(String headLogo) {
        this.headLogo = headLogo;
    }

    public int getWorkerType() {
        return workerType;
    }

    public void setWorkerType(int workerType) {
        this.workerType = workerType;
    }

    public int getIsShoper() {
        return isShoper;
    }

    public void setIsShoper(int isShoper) {
        this.isShoper = isShoper;
    }

    public String getShopStoreName() {
        return shopStoreName;
    }

    public void setShopStoreName(String shopStoreName) {
        this.shopStoreName = shopStoreName;
    }

    /**
     * Returns the same text as getFiltrateName, so both interfaces show the full name, which is
     * null if it was never set.
     */
    @Override
    public String getStringTile() {
        return fullName;
    }

    public int getWorkerStatus() {
        return workerStatus;
    }

    public void setWorkerStatus(int workerStatus) {
        this.workerStatus = workerStatus;
    }

    /**
     * Leaves out isSelect and shopStoreName, so two workers that differ only in those fields print
     * the same.
     */
    @Override
    public String toString() {
        return "Worker{" +
                "shopWorkerUserId=" + shopWorkerUserId +
                ", shopStoreId=" + shopStoreId +
                ", phoneNum='" + phoneNum + '\'' +
                ", fullName='" + fullName + '\'' +
                ", headLogo='" + headLogo + '\'' +
                ", workerType=" + workerType +
                ", isShoper=" + isShoper +
                ", workerStatus=" + workerStatus +
                '}';
    }


    /**
     * Reads in exactly the order writeToParcel writes: two longs, three strings, three ints, a
     * byte, then the store name. Adding or reordering a field in one method but not the other
     * shifts every later read and yields wrong values.
     */
    protected Worker(Parcel in) {
        shopWorkerUserId = in.readLong();
        shopStoreId = in.readLong();
        phoneNum = in.readString();
        fullName = in.readString();
        headLogo = in.readString();
        workerType = in.readInt();
        isShoper = in.readInt();
        workerStatus = in.readInt();
        // A byte stands for the boolean: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        isSelect = in.readByte() != 0;
        shopStoreName = in.readString();
    }



    @Override
    public String getFiltrateName() {
        return fullName;
    }

    @Override
    public Long getFiltrateId() {
        // Boxes the primitive id into a Long, so the result is never null.
        return shopWorkerUserId;
    }

    @Override
    public String allData() {
        // Only SALER gets the all-salespeople label. Every other type code, including CASHIER,
        // LEADER, CFO and SHOPOWNER, gets the all-cashiers label.
        return workerType == SALER ?  "所有销售员" : "所有收银员";
    }



    /**
     * Android uses this field to rebuild a Worker from a parcel and to allocate Worker arrays. It
     * must stay public static and named CREATOR for the framework to find it.
     */
    public static final Creator<Worker> CREATOR = new Creator<Worker>() {
        @Override
        public Worker createFromParcel(Parcel in) {
            return new Worker(in);
        }

        @Override
        public Worker[] newArray(int size) {
            return new Worker[size];
        }
    };

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    @Override
    public int describeContents() {
        // Returns 0, meaning the parcel content holds no file descriptors.
        return 0;
    }

    /**
     * The write order here must mirror the reads in the Parcel constructor, field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(shopWorkerUserId);
        dest.writeLong(shopStoreId);
        dest.writeString(phoneNum);
        dest.writeString(fullName);
        dest.writeString(headLogo);
        dest.writeInt(workerType);
        dest.writeInt(isShoper);
        dest.writeInt(workerStatus);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(shopStoreName);
    }

}
