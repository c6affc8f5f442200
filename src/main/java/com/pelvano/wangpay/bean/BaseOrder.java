/*
 * Minimal payment order of an amount and two trade number strings, parceled in a fixed three-field
 * order.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseOrder implements Parcelable {
    /**
     * Primitive double, so an unset amount reads as 0.0 rather than null, and it is written with
     * writeDouble instead of a tagged value.
     */
    double payMoney;
    String tradeNo;
    String outTradeNo;

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public BaseOrder() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order payMoney, tradeNo, outTradeNo must match the reads in the Parcel constructor.
        dest.writeDouble(this.payMoney);
        dest.writeString(this.tradeNo);
        dest.writeString(this.outTradeNo);
    }

    protected BaseOrder(Parcel in) {
        this.payMoney = in.readDouble();
        this.tradeNo = in.readString();
        this.outTradeNo = in.readString();
    }

    /**
     * createFromParcel always builds a plain BaseOrder, never a subclass, even when the parcel
     * came from one.
     */
    public static final Parcelable.Creator<BaseOrder> CREATOR = new Parcelable.Creator<BaseOrder>() {
        @Override
        public BaseOrder createFromParcel(Parcel source) {
            return new BaseOrder(source);
        }

        @Override
        public BaseOrder[] newArray(int size) {
            return new BaseOrder[size];
        }
    };
}
