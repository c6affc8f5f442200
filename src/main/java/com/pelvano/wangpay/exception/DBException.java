/*
 * Checked exception for failed database operations, optionally carrying a message.
 */
package com.pelvano.wangpay.exception;

/**
 * 描述：数据库操作相关异常捕获
 */
public class DBException extends Exception {

    public DBException() {
    }

    public DBException(String msg) {
        super(msg);
    }

}
