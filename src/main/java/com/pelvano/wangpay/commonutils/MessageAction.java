package com.pelvano.wangpay.commonutils;

/**
 * An EventBus message: a code telling what happened, a text and an optional payload.
 */
public class MessageAction<T> {
    private int code;
    private String msg;
    private T data;

    public MessageAction(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
