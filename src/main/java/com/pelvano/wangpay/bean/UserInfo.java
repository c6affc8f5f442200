/*
 * Holds the logged-in user's id, full name, worker and user type codes and avatar. The avatar is
 * the only field with a setter, so outside the package it alone can be changed once the object
 * exists.
 */
package com.pelvano.wangpay.bean;

import java.io.Serializable;

/**
 * The logged-in user. Kept with DataHelper.saveDeviceData, so Serializable.
 */
public class UserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    Long userId;

    String fullName;

    Integer workerType;

    Integer userType;

    String headLogo;

    public Long getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public Integer getWorkerType() {
        return workerType;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getHeadLogo() {
        return headLogo;
    }

    public void setHeadLogo(String headLogo) {
        this.headLogo = headLogo;
    }
}
