/*
 * Defines registration in three steps: load an image captcha, request a phone captcha using the
 * image's token and the typed text, then register. The Presenter's register takes the phone
 * captcha, while the Model's takes an oemNo instead. Results come back to the View through
 * onGetImgCaptcha, getSuccess and registerSuccess.
 */
package com.pelvano.wangpay.ui.login.contract;

import com.pelvano.wangpay.bean.ImageCaptcha;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface RegisterContract {

    interface View extends IView {

        void onGetImgCaptcha(ImageCaptcha imageCaptcha);

        void getSuccess();

        void registerSuccess();

    }

    interface Model extends IModel {
        Observable<ImageCaptcha> findImageCaptcha();

        Observable<Object> register(String oemNo, String shoperPhone, String loginPassword);

        Observable<Object> registerCaptcha(String shoperPhone, String imageCaptchaToken, String imageCaptcha);
    }

    interface Presenter extends IPresenter {
        void findImageCaptcha();

        void register(String shoperPhone, String loginPassword, String captcha);

        void registerCaptcha(String shoperPhone, String imageCaptchaToken, String imageCaptcha);
    }
}
