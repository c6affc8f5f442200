/*
 * Presents the forgot-password steps to its view: requesting an image captcha, sending the phone
 * captcha, and submitting the new password. Each method subscribes to the matching model call,
 * stores the Disposable with addDispose, reports success through its own view callback and any
 * failure through showErrorTip with the exception's code and message. The presenter keeps no state
 * between steps, so the view must carry the captcha key, phone and codes from one call to the
 * next.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.ui.login.contract.ModifyPassWordContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyPassWordPresenter extends BasePresenter<ModifyPassWordContract.Model, ModifyPassWordContract.View> implements ModifyPassWordContract.Presenter {

    @Inject
    public ModifyPassWordPresenter(ModifyPassWordContract.View rootView, ModifyPassWordContract.Model model) {
        super(rootView, model);
    }


    @Override
    public void findImageCaptcha() {
        mModel.findImageCaptcha()
                .subscribe(new RxSubscriber<ImageCaptcha>(mContext) {
                    @Override
                    protected void _onNext(ImageCaptcha response) {
                        // The ImageCaptcha is passed to the view as is; this is the only step
                        // whose response data reaches the view.
                        mRootView.onGetImgCaptcha(response);
                    }

                    @Override
                    protected void _onError(BaseCommonException exception) {
                        // The same error routing is used in all three steps.
                        mRootView.showErrorTip(exception.getCode(), exception.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void findPassCaptcha(String phone, String captcha, String key) {
        mModel.findPassCaptcha(phone, captcha, key)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object response) {
                        // The response object is dropped; onGetPassCaptcha takes no argument, so
                        // only the arrival of a value matters.
                        mRootView.onGetPassCaptcha();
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

    @Override
    public void modifyPassWord(String phone, String password, String captcha) {
        // phone, password and captcha are handed to the model unchanged; on success
        // onModifySuccess fires with no data.
        mModel.modifyPassWord(phone, password, captcha)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object response) {
                        mRootView.onModifySuccess();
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
