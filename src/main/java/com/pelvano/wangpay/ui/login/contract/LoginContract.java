/*
 * Declares the login screen's three roles. The Model returns RxJava Observables for logging in,
 * loading the user's info and loading the payment channel. The Presenter exposes the same three
 * actions as void calls, and the View receives each result through its own callback. Login takes
 * the phone, password, an oemNo, the typed image captcha with its token, a device token, an int
 * flag named isSerialNum and a push token.
 */
package com.pelvano.wangpay.ui.login.contract;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.UserInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface LoginContract {

    interface View extends IView {
        //登录成功
        void loginSuccess(LoginInfo result);
        //获取用户信息
        void onReturnUserInfo(UserInfo userInfo);
        //获取支付通道成功
        void onReturnPayChannel(PayChannel channel);
    }

    interface Model extends IModel {
        Observable<LoginInfo> login(String shoperPhone, String loginPassword, String oemNo, String imageCaptcha, String mImageCaptchaToken, String deviceToken, int isSerialNum, String pushToken);

        Observable<UserInfo> getUserInfo();

        Observable<PayChannel> getPayChannel();
    }

    interface Presenter extends IPresenter {
        //获取支付通道
        void getPayChannel();

        //获取用户信息
        void getUserInfo();

        void login(String shoperPhone, String loginPassword, String oemNo, String imageCaptcha, String imageCaptchaToken, String deviceToken, int isSerialNum, String pushToken);
    }
}
