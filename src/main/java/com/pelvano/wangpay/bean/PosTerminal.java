/*
 * Shop terminal record that travels in a Parcel and also acts as a search filter entry. Twelve
 * package-private fields are exposed by getters only. writeToParcel and the protected Parcel
 * constructor handle all twelve in the same order, and the FiltrateData methods map the terminal's
 * name and id onto the filter's view.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvano.wangpay.ui.search.adapter.FiltrateData;

/**
 * A terminal device of the shop. Passed as a Parcelable extra; also a search filter item.
 */
public class PosTerminal implements FiltrateData, Parcelable {
    /**
     * The boxed ids and bindMoneyCodeCount may be null. The primitive posPackageTemplateId and the
     * two isCanBind* ints default to 0.
     */
    Long posTerminalId;

    String posTerminalName;

    String posTerminalNo;

    String posTerminalSerialNo;

    Long shopStoreId;

    String storeName;

    /**
     * This id is a primitive long, unlike the two boxed Long ids, so it can't be null and is
     * parcelled with writeLong.
     */
    long posPackageTemplateId;

    String productName;

    String productImage;

    Integer bindMoneyCodeCount;

    /**
     * The two isCanBind* values are kept as the raw ints received; nothing in this class
     * interprets them.
     */
    int isCanBindMoneyCode;

    int isCanBindPosPackageTemplate;

    public Long getPosTerminalId() {
        return posTerminalId;
    }

    public String getPosTerminalName() {
        return posTerminalName;
    }

    public String getPosTerminalNo() {
        return posTerminalNo;
    }

    public String getPosTerminalSerialNo() {
        return posTerminalSerialNo;
    }

    public Long getShopStoreId() {
        return shopStoreId;
    }

    public String getStoreName() {
        return storeName;
    }

    public long getPosPackageTemplateId() {
        return posPackageTemplateId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public Integer getBindMoneyCodeCount() {
        return bindMoneyCodeCount;
    }

    public int getIsCanBindMoneyCode() {
        return isCanBindMoneyCode;
    }

    public int getIsCanBindPosPackageTemplate() {
        return isCanBindPosPackageTemplate;
    }

    /**
     * The filter name is posTerminalName and the filter id is posTerminalId; either may be null.
     */
    @Override
    public String getFiltrateName() {
        return posTerminalName;
    }

    @Override
    public Long getFiltrateId() {
        return posTerminalId;
    }

    /**
     * Returns a fixed label string for the filter option that covers every terminal, independent
     * of this instance.
     */
    @Override
    public String allData() {
        return "所有终端设备";
    }

    /**
     * 0 means none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The call used for each field follows its declared type: writeValue for the boxed Longs
        // and the Integer (null is kept), writeString for the Strings, and writeLong/writeInt for
        // the primitives. The Parcel constructor repeats the same twelve-step order.
        dest.writeValue(this.posTerminalId);
        dest.writeString(this.posTerminalName);
        dest.writeString(this.posTerminalNo);
        dest.writeString(this.posTerminalSerialNo);
        dest.writeValue(this.shopStoreId);
        dest.writeString(this.storeName);
        // This is the seventh field. Writing it with writeValue while it is still read with
        // readLong would shift every later field.
        dest.writeLong(this.posPackageTemplateId);
        dest.writeString(this.productName);
        dest.writeString(this.productImage);
        dest.writeValue(this.bindMoneyCodeCount);
        // The two trailing ints are the last values written. A field added after them must be
        // appended at the end of both methods, in the same position.
        dest.writeInt(this.isCanBindMoneyCode);
        dest.writeInt(this.isCanBindPosPackageTemplate);
    }

    /**
     * The no-arg constructor leaves the object fields null and the primitives 0.
     */
    public PosTerminal() {
    }

    /**
     * The reads mirror the writes one by one, and each readValue cast must match the type written
     * at that position. A Long written first comes back as a Long, or as null.
     */
    protected PosTerminal(Parcel in) {
        this.posTerminalId = (Long) in.readValue(Long.class.getClassLoader());
        this.posTerminalName = in.readString();
        this.posTerminalNo = in.readString();
        this.posTerminalSerialNo = in.readString();
        this.shopStoreId = (Long) in.readValue(Long.class.getClassLoader());
        this.storeName = in.readString();
        this.posPackageTemplateId = in.readLong();
        this.productName = in.readString();
        this.productImage = in.readString();
        this.bindMoneyCodeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isCanBindMoneyCode = in.readInt();
        this.isCanBindPosPackageTemplate = in.readInt();
    }

    /**
     * CREATOR is the static field the Parcelable contract looks up when unparcelling. newArray
     * only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<PosTerminal> CREATOR = new Parcelable.Creator<PosTerminal>() {
        @Override
        public PosTerminal createFromParcel(Parcel source) {
            return new PosTerminal(source);
        }

        @Override
        public PosTerminal[] newArray(int size) {
            return new PosTerminal[size];
        }
    };
}
