/*
 * Drives the password-recovery screen by forwarding its requests to the model and reporting each
 * outcome to the view. Each public method subscribes to a stream from mModel with an RxSubscriber
 * built on mContext. A value leads to a view callback, while a BaseCommonException reaches
 * showErrorTip as its code and message. Each Disposable goes to addDispose. The presenter imposes
 * no order on the calls: fetching the image captcha, requesting the reset code and changing the
 * password are independent requests.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.ui.login.contract.ResetPassContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * @description 找回密码（模块）
 */

public class ResetPassPresenter extends BasePresenter<ResetPassContract.Model, ResetPassContract.View> implements ResetPassContract.Presenter {
    /**
     * Dagger supplies the view and model, and the base class keeps them as mRootView and mModel.
     */
    @Inject
    public ResetPassPresenter(ResetPassContract.View v, ResetPassContract.Model model) {
        super(v, model);
    }

    @Override
    public void findImageCaptcha() {
        mModel.findImageCaptcha().subscribe(new RxSubscriber<ImageCaptcha>(mContext) {
            @Override
            protected void _onNext(ImageCaptcha imageCaptcha) {
                // The ImageCaptcha is forwarded unchanged for the view to render.
                mRootView.onGetImgCaptcha(imageCaptcha);
            }

            @Override
            protected void _onError(BaseCommonException baseHttpException) {
                // The error code and message are passed through as received, with no distinction
                // between requests.
                mRootView.showErrorTip(baseHttpException.getCode(), baseHttpException.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    @Override
    public void findPassCaptcha(String phone, String captcha, String imageCode) {
        // The phone number, the captcha and the image code are sent together. The payload is
        // ignored, and only an emitted value triggers onGetPassCaptcha.
        mModel.findPassCaptcha(phone, captcha, imageCode).subscribe(new RxSubscriber<Object>(mContext) {
            @Override
            protected void _onNext(Object loginResponse) {
                mRootView.onGetPassCaptcha();
            }

            @Override
            protected void _onError(BaseCommonException baseHttpException) {
                mRootView.showErrorTip(baseHttpException.getCode(), baseHttpException.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    @Override
    public void modifyPassWord(String phone, String captcha, String newPassWord) {
        // The new password is sent with the phone number and the captcha. Any emitted value is
        // treated as success and leads to onModifySuccess.
        mModel.modifyPassWord(phone, captcha, newPassWord).subscribe(new RxSubscriber<Object>(mContext) {
            @Override
            protected void _onNext(Object loginResponse) {
                mRootView.onModifySuccess();
            }

            @Override
            protected void _onError(BaseCommonException baseHttpException) {
                mRootView.showErrorTip(baseHttpException.getCode(), baseHttpException.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                // The Disposable is handed to the base class with addDispose, as in the other two
                // requests.
                addDispose(d);
            }
        });
    }

}
