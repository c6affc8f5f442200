/*
 * Defines a three-step password change: fetch an image captcha, request a captcha for a phone
 * number using the image's token and the typed text, then submit the new password. Each Model step
 * returns an Observable and has a matching View callback. The Presenter's final step takes a
 * confirmation password, while the Model's takes an oemNo instead.
 */
package com.pelvano.wangpay.ui.login.contract;

import com.pelvano.wangpay.bean.ImageCaptcha;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface ModifyPassWordContract {

    interface View extends IView {

        void onGetImgCaptcha(ImageCaptcha imageCaptcha);

        void onGetPassCaptcha();

        void onModifySuccess();
    }

    interface Model extends IModel {

        Observable<ImageCaptcha> findImageCaptcha();

        Observable<Object> findPassCaptcha(String phoneNumber, String imageCaptchaToken, String inputImageCaptcha);

        Observable<Object> modifyPassWord(String oemNo, String shoperPhone, String loginPassword);
    }

    interface Presenter extends IPresenter {
        void findImageCaptcha();

        void findPassCaptcha(String phoneNumber, String imageCaptchaToken, String inputImageCaptcha);

        void modifyPassWord(String shoperPhone, String loginPassword, String confirmPassword);
    }
}
