/*
 * Loads and changes one user function setting for a settings screen. Each method asks the model
 * for an observable, subscribes with an RxSubscriber and forwards what arrives to the view. Each
 * subscription's Disposable is passed to addDispose before results flow. mModel, mRootView and
 * mContext are not declared here and are used as inherited from BasePresenter.
 */
package com.pelvano.wangpay.ui.setting.presenter;

import com.pelvano.wangpay.bean.UserFuncInfo;
import com.pelvano.wangpay.ui.setting.contract.SettingMusicContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SettingMusicPresenter extends BasePresenter<SettingMusicContract.Model
        , SettingMusicContract.View>
        implements SettingMusicContract.Presenter {

    /**
     * Receives the view and model through injection and hands both to BasePresenter.
     */
    @Inject
    public SettingMusicPresenter(SettingMusicContract.View rootView, SettingMusicContract.Model model) {
        super(rootView, model);
    }


    /**
     * Fetches the setting for the given type and passes the resulting UserFuncInfo straight to the
     * view; the subscriber gets a false second argument here, unlike the one-argument form in
     * modifyUserFuncInfo.
     */
    @Override
    public void singleUserFuncInfo(int type) {

        // Any failure shows a tip with code 1 carrying the exception's message.
        mModel.singleUserFuncInfo(type).subscribe(new RxSubscriber<UserFuncInfo>(mContext, false) {
            @Override
            protected void _onNext(UserFuncInfo info) {
                mRootView.onUserFuncInfo(info);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                mRootView.showErrorTip(1, e.getMessage());
            }

            // Handing the Disposable to addDispose keeps the subscription held by the presenter
            // instead of dropped.
            @Override
            protected void _onSubscribe(Disposable respond) {
                addDispose(respond);
            }
        });
    }

    /**
     * Sends the new paramValue for funcId; the emitted Object is ignored, so the view only learns
     * of success through onSuccess with no payload.
     */
    @Override
    public void modifyUserFuncInfo(int funcId, int paramValue) {
        mModel.modifyUserFuncInfo(funcId,paramValue).subscribe(new RxSubscriber<Object>(mContext) {
            @Override
            protected void _onNext(Object o) {
                mRootView.onSuccess();
            }

            @Override
            protected void _onSubscribe(Disposable respond) {
                addDispose(respond);
            }

            @Override
            protected void _onError(BaseCommonException e) {

            }
        });
    }
}
