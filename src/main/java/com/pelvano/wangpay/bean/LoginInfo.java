/*
 * Login result in which id and sessionId are read-only, while userName, userNickname and
 * userPassword have setters and can be changed in place. It is Serializable, and every field is
 * serialised, including the password.
 */
package com.pelvano.wangpay.bean;

import java.io.Serializable;

/**
 * A login result, also kept in the saved account list (so Serializable).
 */
public class LoginInfo implements Serializable {
    /**
     * The version stays at 1 so that account lists written earlier can still be read. Changing it,
     * or making an incompatible field change, breaks reading them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id is a boxed Long and may be null.
     */
    Long id;

    String sessionId;

    String userName;

    String userNickname;

    String userPassword;

    public Long getId() {
        return id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
