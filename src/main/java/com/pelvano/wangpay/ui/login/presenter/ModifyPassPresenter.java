/*
 * Runs the change-password request for its view: modifyPass subscribes to the model call,
 * registers the Disposable through addDispose, calls doSuccess on the view when a value arrives
 * and showErrorTip with code and message when the request fails.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.ui.login.contract.ModifyPassContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyPassPresenter extends BasePresenter<ModifyPassContract.Model, ModifyPassContract.View> implements ModifyPassContract.Presenter {

    @Inject
    public ModifyPassPresenter(ModifyPassContract.View rootView, ModifyPassContract.Model model) {
        super(rootView, model);
    }


    @Override
    public void modifyPass(String oldPass, String newPass) {
        // Old and new passwords are passed straight through; checks such as matching or length are
        // not done here.
        mModel.modifyPass(oldPass, newPass)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object response) {
                        mRootView.doSuccess();
                    }

                    @Override
                    protected void _onError(BaseCommonException exception) {
                        mRootView.showErrorTip(exception.getCode(), exception.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }
}
