/*
 * Base Observer for requests that owns a loading dialog for the length of the subscription:
 * onSubscribe may show it, and onComplete or onError dismisses it. Errors are turned into
 * BaseCommonException, toasted when the dialog flag is on, checked for the login code, and then
 * passed to the subclass. Subclasses implement the three underscore hooks instead of the Observer
 * methods.
 */
package com.veldeza.commonlib.rx;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.utils.ToastUitl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求的订阅者. showDialog 为 true 时请求期间显示加载框, 失败时提示错误信息; 任何失败都以
 * BaseCommonException 交给 _onError, 需要登录时打开登录页面
 */
public abstract class RxSubscriber<T> implements Observer<T> {
    private Context mContext;
    private boolean mShowDialog;
    private ProgressDialog mLoadingDialog;

    public RxSubscriber(Context context) {
        this(context, true);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.mShowDialog = showDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The dialog needs a live Activity window. With any other Context, or with a finishing
        // activity, the request runs without a dialog.
        if (mShowDialog && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            mLoadingDialog = ProgressDialog.show(mContext, null, "加载中...", true, false);
        }
        _onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        BaseCommonException exception;
        if (e instanceof BaseCommonException) {
            exception = (BaseCommonException) e;
        } else {
            // Any failure that is not a server error, such as a network exception, is wrapped with
            // the NET_ERROR code and a generic message, and the original cause is kept.
            exception = new BaseCommonException(BaseCommonException.NET_ERROR, "网络异常，请稍后重试", e);
        }
        if (mShowDialog && !TextUtils.isEmpty(exception.getMessage())) {
            ToastUitl.showShort(exception.getMessage());
        }
        if (exception.getCode() == BaseCommonException.NEED_LOGIN) {
            // The login page is opened before _onError runs, so the subclass sees the error after
            // navigation has already started.
            BaseApplication.getApp().getAppComponent().needLoginConfig().startLogin(mContext);
        }
        _onError(exception);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // The field is cleared in every case, so a second dismiss call does nothing.
        mLoadingDialog = null;
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(BaseCommonException e);

    protected abstract void _onSubscribe(Disposable d);
}
