/*
 * Unwraps server BaseResponse envelopes inside an Rx chain and turns failure responses into
 * BaseCommonException errors.
 */
package com.veldeza.commonlib.rx;

import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * 处理服务器返回的 BaseResponse
 */
public class RxHelper {

    /**
     * 成功时发出 data (没有 data 的成功发出一个空对象, 只表示成功), 失败时以服务器的 code 和 msg 发出
     * BaseCommonException
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response -> {
            if (response.isSuccess()) {
                T data = response.getData();
                // RxJava 2 rejects null items, so a successful response without data emits a bare
                // Object in place of the missing value.
                return Observable.just(data != null ? data : (T) new Object());
            }
            return Observable.error(new BaseCommonException(response.getCode(), response.getMsg()));
        });
    }
}
