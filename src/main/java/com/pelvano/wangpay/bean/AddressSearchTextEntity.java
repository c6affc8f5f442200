/*
 * Holds one address search result, made of a title, a snippet, a map coordinate and two display
 * flags, and makes it Parcelable so it can pass between Android components.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class AddressSearchTextEntity implements Parcelable {
    String title;
    String snippet;
    /**
     * Fields are package-private, so classes in this package can read and write them without going
     * through the accessors.
     */
    boolean isShowDistance;
    LatLonPoint mLatLonPoint;
    boolean isChoose;

    /**
     * isChoose is not a parameter and starts false; it changes only through setChoose or when read
     * from a parcel.
     */
    public AddressSearchTextEntity(String title, String snippet, boolean isShowDistance, LatLonPoint latLonPoint) {
        this.title = title;
        this.snippet = snippet;
        this.isShowDistance = isShowDistance;
        this.mLatLonPoint = latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public boolean isShowDistance() {
        return isShowDistance;
    }

    public void setShowDistance(boolean showDistance) {
        isShowDistance = showDistance;
    }

    public LatLonPoint getLatLonPoint() {
        return mLatLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.mLatLonPoint = latLonPoint;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.snippet);
        // Each flag is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isShowDistance ? (byte) 1 : (byte) 0);
        // The point is nested as its own Parcelable with the same flags; a null point is written
        // and read back as null.
        dest.writeParcelable(this.mLatLonPoint, flags);
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
    }

    protected AddressSearchTextEntity(Parcel in) {
        this.title = in.readString();
        this.snippet = in.readString();
        this.isShowDistance = in.readByte() != 0;
        // Reads happen in write order; LatLonPoint's class loader is passed so the nested
        // parcelable can be rebuilt.
        this.mLatLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
        this.isChoose = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AddressSearchTextEntity> CREATOR = new Parcelable.Creator<AddressSearchTextEntity>() {
        @Override
        public AddressSearchTextEntity createFromParcel(Parcel source) {
            return new AddressSearchTextEntity(source);
        }

        @Override
        public AddressSearchTextEntity[] newArray(int size) {
            return new AddressSearchTextEntity[size];
        }
    };
}
