/*
 * Links a view and a model, taking the context from the view at construction, so rootView must be
 * non-null. Disposables are gathered in a lazily created CompositeDisposable. unDispose clears it,
 * while onDestroy clears it, destroys the model, and drops the model, the view and the composite.
 */
package com.veldeza.commonlib.base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter 基类. 请求的 Disposable 交给 addDispose, 页面销毁时一起取消
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;
    protected Context mContext;
    protected CompositeDisposable mCompositeDisposable;

    public BasePresenter(V rootView, M model) {
        this.mRootView = rootView;
        this.mModel = model;
        this.mContext = rootView.getCurrentContext();
    }

    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unDispose() {
        if (mCompositeDisposable != null) {
            // Unlike dispose(), clear() leaves the composite usable for later addDispose calls.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onDestroy() {
        unDispose();
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = null;
        mRootView = null;
        mCompositeDisposable = null;
    }
}
