/*
 * Generic envelope that the server reply is deserialized into. Callers can only read its fields,
 * and isSuccess checks only code, so a successful response may still carry null data.
 */
package com.veldeza.commonlib.http.entity;

import java.io.Serializable;

/**
 * 服务器统一返回格式 {"code":1,"msg":"...","data":...}, code 为 1 表示成功
 */
public class BaseResponse<T> implements Serializable {
    public static final int SUCCESS = 1;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
