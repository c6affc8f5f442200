/*
 * Drives the account-opening submission. applyOpenPay forwards all twenty-one arguments unchanged
 * to the model and subscribes with an RxSubscriber built on mContext. Each emission becomes
 * applySuccess on the view, and each BaseCommonException becomes showErrorTip with its code and
 * message. The subscription's Disposable is handed to addDispose, so the base presenter keeps hold
 * of it.
 */
package com.pelvano.wangpay.ui.information.presenter;

import com.pelvano.wangpay.ui.information.contract.InformationContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class InformationPresenter extends BasePresenter<InformationContract.Model, InformationContract.View> implements InformationContract.Presenter {

    /**
     * Injected with the view and model that BasePresenter stores as mRootView and mModel.
     */
    @Inject
    public InformationPresenter(InformationContract.View rootView, InformationContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void applyOpenPay(String idFrontImage, String idBackImage, String idPersonalImage,
                             String businessLicenceImage, String shopSignImage, String shopConditionImages,
                             String alipayAccount, String contactEmail, String bankName,
                             String bankAccountName, String bankAccountNo, String bankLocation,
                             String promoterInfo, String alipayPersonName, String businessSimpleName,
                             String contactPersonName, String contactPhoneNum, String attachImages,
                             String bankFrontImage, String applyMark, int applyOrderType) {
        mModel.applyOpenPay(idFrontImage, idBackImage, idPersonalImage, businessLicenceImage, shopSignImage,
                shopConditionImages, alipayAccount, contactEmail, bankName, bankAccountName, bankAccountNo,
                bankLocation, promoterInfo, alipayPersonName, businessSimpleName, contactPersonName,
                contactPhoneNum, attachImages, bankFrontImage, applyMark, applyOrderType)
                .subscribe(new RxSubscriber<Boolean>(mContext) {
                    // The Boolean itself is not inspected, so an emitted false still reports
                    // success to the view.
                    @Override
                    protected void _onNext(Boolean result) {
                        mRootView.applySuccess();
                    }

                    @Override
                    protected void _onError(BaseCommonException exception) {
                        mRootView.showErrorTip(exception.getCode(), exception.getMessage());
                    }

                    // Registers the subscription with BasePresenter through addDispose as soon as
                    // it starts, before any result arrives.
                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }
}
