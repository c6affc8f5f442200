/*
 * Stores a status record for one order number. Realm persists it keyed by tranNo, and it travels
 * between components as a Parcelable. It holds an optional id, an int status, a modify time and a
 * count of polls, and it defines a table-name constant. writeToParcel and the protected Parcel
 * constructor share one field order, and CREATOR joins them for Android.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TranOrderStatus extends RealmObject implements Parcelable {

    public static final String table_name = "tran_order_status";

    /**
     * id is boxed and not the primary key, so it may be null. writeValue keeps that null through
     * parcelling.
     */
    private Integer id;
    /**
     * Realm keys rows by tranNo, so a Realm holds at most one status object per order number.
     */
    @PrimaryKey
    private String tranNo; // 订单号
    private int status;
    private String modifyTime;
    /**
     * pollTime starts at 0 for a new object. This class never increments it; callers set it
     * through setPollTime.
     */
    private int pollTime; // 轮询的次数


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTranNo() {
        return tranNo;
    }

    public void setTranNo(String tranNo) {
        this.tranNo = tranNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }


    public int getPollTime() {
        return pollTime;
    }

    public void setPollTime(int pollTime) {
        this.pollTime = pollTime;
    }

    @Override
    public String toString() {
        return "TranOrderStatus{" +
                "id=" + id +
                ", tranNo='" + tranNo + '\'' +
                ", status=" + status +
                ", modifyTime='" + modifyTime + '\'' +
                ", pollTime=" + pollTime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order id, tranNo, status, modifyTime, pollTime. The Parcel constructor
        // must read them in that same order.
        dest.writeValue(this.id);
        dest.writeString(this.tranNo);
        dest.writeInt(this.status);
        dest.writeString(this.modifyTime);
        dest.writeInt(this.pollTime);
    }

    /**
     * Realm needs a public no-argument constructor. It is written out because the Parcel
     * constructor would otherwise remove the implicit one.
     */
    public TranOrderStatus() {
    }

    /**
     * Creates an object not attached to any Realm. A parcelled copy therefore has to be saved to
     * Realm again before its changes persist.
     */
    protected TranOrderStatus(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tranNo = in.readString();
        this.status = in.readInt();
        this.modifyTime = in.readString();
        this.pollTime = in.readInt();
    }

    /**
     * Android locates this field by name when unparcelling, so it must stay public static final
     * and be named CREATOR.
     */
    public static final Parcelable.Creator<TranOrderStatus> CREATOR = new Parcelable.Creator<TranOrderStatus>() {
        @Override
        public TranOrderStatus createFromParcel(Parcel source) {
            return new TranOrderStatus(source);
        }

        @Override
        public TranOrderStatus[] newArray(int size) {
            return new TranOrderStatus[size];
        }
    };
}
