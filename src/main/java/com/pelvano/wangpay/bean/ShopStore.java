/*
 * Describes one store and serves three roles. Realm stores it with shopStoreId as its primary key,
 * and it passes between components as a Parcelable through CREATOR. It also supplies selection and
 * filter lists through IStringSelectInterface and FiltrateData, whose getStringTile and
 * getFiltrateName both return storeName. isSelect is an ordinary field, so Realm persists it and
 * the Parcel carries it along with the store data. toString prints five of the seven fields and
 * leaves out isSelect and mainUserId.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvano.wangpay.ui.search.adapter.FiltrateData;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 门店信息
 */
public class ShopStore extends RealmObject implements IStringSelectInterface, FiltrateData, Parcelable {
    /**
     * Realm enforces that this value is unique, so a second object with the same id cannot be
     * inserted as a new row.
     */
    @PrimaryKey long shopStoreId;
    long shoperUserId;
    String storeName;
    String storeAddress;
    int isMaster;
    boolean isSelect;
    long mainUserId;

    /**
     * Realm needs a public no-argument constructor. Setting isSelect to false repeats the Java
     * default, so new stores start unselected.
     */
    public ShopStore() {
        this.isSelect = false;
    }

    public long getShopStoreId() {
        return shopStoreId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShopStoreId(long shopStoreId) {
        this.shopStoreId = shopStoreId;
    }

    public long getShoperUserId() {
        return shoperUserId;
    }

    public void setShoperUserId(long shoperUserId) {
        this.shoperUserId = shoperUserId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public int getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }

    public long getMainUserId() {
        return mainUserId;
    }

    public void setMainUserId(long mainUserId) {
        this.mainUserId = mainUserId;
    }

    @Override
    public String toString() {
        return "ShopStore{" +
                "shopStoreId=" + shopStoreId +
                ", shoperUserId=" + shoperUserId +
                ", storeName='" + storeName + '\'' +
                ", storeAddress='" + storeAddress + '\'' +
                ", isMaster=" + isMaster +
                '}';
    }

    @Override
    public String getStringTile() {
        return this.storeName;
    }

    @Override
    public String getFiltrateName() {
        return storeName;
    }

    @Override
    public Long getFiltrateId() {
        return this.shopStoreId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written directly as a primitive or String, so no type tags are involved.
        // The Parcel constructor must read them back in this same order.
        dest.writeLong(this.shopStoreId);
        dest.writeLong(this.shoperUserId);
        dest.writeString(this.storeName);
        dest.writeString(this.storeAddress);
        dest.writeInt(this.isMaster);
        // The boolean is encoded as one byte, 1 for true and 0 for false. The reader turns any
        // non-zero byte back into true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeLong(this.mainUserId);
    }

    /**
     * Builds a plain object that is not attached to any Realm. Its fields mirror writeToParcel in
     * the same order.
     */
    protected ShopStore(Parcel in) {
        this.shopStoreId = in.readLong();
        this.shoperUserId = in.readLong();
        this.storeName = in.readString();
        this.storeAddress = in.readString();
        this.isMaster = in.readInt();
        this.isSelect = in.readByte() != 0;
        this.mainUserId = in.readLong();
    }

    /**
     * Android looks this field up by name when unparcelling, so its name and modifiers must not
     * change.
     */
    public static final Creator<ShopStore> CREATOR = new Creator<ShopStore>() {
        @Override
        public ShopStore createFromParcel(Parcel source) {
            return new ShopStore(source);
        }

        @Override
        public ShopStore[] newArray(int size) {
            return new ShopStore[size];
        }
    };

    @Override
    public String allData() {
        return "全部门店";
    }
}
