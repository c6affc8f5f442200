/*
 * Sends create and modify requests for a store through the injected model and reports the result
 * to the view. Each method subscribes to the model's stream with an RxSubscriber built on
 * mContext. An emitted item calls doSuccess. A failure passes the exception's code and message to
 * showErrorTip. The subscription's Disposable is handed to the base presenter through addDispose.
 * Both methods follow this same flow; modifying also sends the store id.
 */
package com.pelvano.wangpay.ui.subbranch.presenter;

import com.pelvano.wangpay.ui.subbranch.contract.AddSubbranchContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddSubbranchPresenter extends BasePresenter<AddSubbranchContract.Model, AddSubbranchContract.View> implements AddSubbranchContract.Presenter {

    @Inject
    public AddSubbranchPresenter(AddSubbranchContract.View rootView, AddSubbranchContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void createShopStore(String address, String addressNum) {
        // The emitted value is never read, so any item the model emits counts as success.
        mModel.createShopStore(address, addressNum).subscribe(new RxSubscriber<Object>(mContext) {
            @Override
            protected void _onNext(Object object) {
                mRootView.doSuccess();
            }

            @Override
            protected void _onError(BaseCommonException msg) {
                mRootView.showErrorTip(msg.getCode(),msg.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    @Override
    public void modifyShopStore(Long id, String address, String addressNum) {
        // id selects the store to change; the address and addressNum are forwarded unchanged.
        mModel.modifyShopStore(id, address, addressNum).subscribe(new RxSubscriber<Object>(mContext) {
            @Override
            protected void _onNext(Object object) {
                mRootView.doSuccess();
            }

            @Override
            protected void _onError(BaseCommonException msg) {
                mRootView.showErrorTip(msg.getCode(),msg.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }
}
