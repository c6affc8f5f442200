/*
 * Mutable bean pairing a function type code and a status code with a minimum instalment price. All
 * three are primitives, so unset fields read as 0 or 0.0 rather than null.
 */
package com.pelvano.wangpay.bean;

public class UserFuncInfo {

    /**功能类型*/
    int userFuncType;

    /**功能状态*/
    int userFuncStatus;

    /**
     * Stored as a double, so any price arithmetic on it is binary floating point.
     */
    double minInstalmentPrice;

    public int getUserFuncType() {
        return userFuncType;
    }

    public void setUserFuncType(int userFuncType) {
        this.userFuncType = userFuncType;
    }

    public int getUserFuncStatus() {
        return userFuncStatus;
    }

    public void setUserFuncStatus(int userFuncStatus) {
        this.userFuncStatus = userFuncStatus;
    }


    public double getMinInstalmentPrice() {
        return minInstalmentPrice;
    }

    public void setMinInstalmentPrice(double minInstalmentPrice) {
        this.minInstalmentPrice = minInstalmentPrice;
    }
}
