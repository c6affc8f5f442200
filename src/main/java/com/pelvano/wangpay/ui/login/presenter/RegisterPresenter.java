/*
 * Drives the registration screen by forwarding its requests to the model and routing each outcome
 * back to the view. Each of the three public methods subscribes to a stream from mModel with an
 * RxSubscriber built on mContext. An emitted value triggers a view callback, and a
 * BaseCommonException is shown through showErrorTip with its code and message. Every
 * subscription's Disposable is passed to addDispose. The presenter enforces no order among these
 * calls, and each request runs independently of the others.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.ui.login.contract.RegisterContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * @description 注册（模块）
 */

public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> implements RegisterContract.Presenter {
    /**
     * Dagger injects the view and model here and hands them to the base class. The mModel,
     * mRootView and mContext used below are inherited from it.
     */
    @Inject
    public RegisterPresenter(RegisterContract.View v, RegisterContract.Model model) {
        super(v, model);
    }

    @Override
    public void findImageCaptcha() {
        // The emitted ImageCaptcha is passed unchanged to the view so it can display the image
        // challenge.
        mModel.findImageCaptcha().subscribe(new RxSubscriber<ImageCaptcha>(mContext) {
            @Override
            protected void _onNext(ImageCaptcha imageCaptcha) {
                mRootView.onGetImgCaptcha(imageCaptcha);
            }

            @Override
            protected void _onError(BaseCommonException baseHttpException) {
                // Every failure in this class is reported the same way, as the exception's code
                // plus its message, so the view cannot tell which request failed.
                mRootView.showErrorTip(baseHttpException.getCode(), baseHttpException.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                // Registering the Disposable with the base class lets the subscription be tracked
                // alongside the presenter's others.
                addDispose(d);
            }
        });
    }

    @Override
    public void registerCaptcha(String phone, String captcha, String imageCode) {
        // The phone number, the captcha and the image code the user typed are sent together. The
        // response payload is ignored, and only the arrival of a value leads to getSuccess.
        mModel.registerCaptcha(phone, captcha, imageCode).subscribe(new RxSubscriber<Object>(mContext) {
            @Override
            protected void _onNext(Object loginResponse) {
                mRootView.getSuccess();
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
    public void register(String phone, String captcha, String passWord) {
        // The response object is discarded, and any emitted value counts as a successful
        // registration.
        mModel.register(phone, captcha, passWord).subscribe(new RxSubscriber<Object>(mContext) {
            @Override
            protected void _onNext(Object loginResponse) {
                mRootView.registerSuccess();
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


}
