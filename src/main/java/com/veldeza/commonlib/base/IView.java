/*
 * Callbacks a presenter uses to end loading or refresh, report errors and get a Context.
 */
package com.veldeza.commonlib.base;

import android.content.Context;

/**
 * MVP 的 View 层
 */
public interface IView {

    void showErrorTip(int code, String msg);

    void stopLoading();

    void stopRefresh();

    Context getCurrentContext();
}
