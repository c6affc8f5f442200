/*
 * Shared thread-switching transformer for Observable chains, applied with compose.
 */
package com.veldeza.commonlib.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换
 */
public class RxSchedulers {

    /**
     * 在 io 线程请求, 在主线程接收结果
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        // subscribeOn puts the upstream work on the io pool, and observeOn moves the emissions to
        // the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
