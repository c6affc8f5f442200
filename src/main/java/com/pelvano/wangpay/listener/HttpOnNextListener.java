/*
 * Callback for an HTTP result: onNext must be implemented, while onCancel and onError do nothing
 * unless overridden.
 */
package com.pelvano.wangpay.listener;

public abstract class HttpOnNextListener<T> {
    /**
     * 成功后的回调方法
     */
    public abstract void onNext(T result);

    /**
     * 取消调用
     */
    public void onCancel() {

    }


    /**
     * 错误返回
     */
    public void onError(Throwable e) {

    }
}
