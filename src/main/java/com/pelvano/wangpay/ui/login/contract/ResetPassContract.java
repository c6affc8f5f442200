/*
 * Defines the password-reset flow: load an image captcha, request a phone captcha with the image's
 * token and the typed text, then set the new password. Model steps return Observables, and the
 * View has one callback per step. Unlike the modify-password contract, the Model's last step here
 * takes the confirmation password rather than an oemNo.
 */
package com.pelvano.wangpay.ui.login.contract;

import com.pelvano.wangpay.bean.ImageCaptcha;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface ResetPassContract {

    interface View extends IView {

        void onGetImgCaptcha(ImageCaptcha imageCaptcha);

        void onGetPassCaptcha();

        void onModifySuccess();
    }

    interface Model extends IModel {

        Observable<ImageCaptcha> findImageCaptcha();

        Observable<Object> findPassCaptcha(String phoneNumber, String imageCaptchaToken, String inputImageCaptcha);

        Observable<Object> modifyPassWord(String shoperPhone, String loginPassword, String confirmPassword);
    }

    interface Presenter extends IPresenter {
        void findImageCaptcha();

        void findPassCaptcha(String phoneNumber, String imageCaptchaToken, String inputImageCaptcha);

        void modifyPassWord(String shoperPhone, String loginPassword, String confirmPassword);
    }
}
