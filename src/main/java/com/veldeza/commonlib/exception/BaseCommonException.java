/*
 * Unchecked exception that carries an int code beside its message. The code is fixed at
 * construction and read through getCode, and NEED_LOGIN and NET_ERROR are the two named values.
 */
package com.veldeza.commonlib.exception;

/**
 * 请求失败: 服务器返回的错误码和信息, 或本地错误
 */
public class BaseCommonException extends RuntimeException {
    /**
     * 会话失效, 需要重新登录
     */
    public static final int NEED_LOGIN = 401;
    /**
     * 网络或解析等本地错误
     */
    public static final int NET_ERROR = 1000;

    private int code;

    public BaseCommonException(int code, String message) {
        super(message);
        this.code = code;
    }

    public BaseCommonException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
