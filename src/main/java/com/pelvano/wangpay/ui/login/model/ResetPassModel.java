/*
 * Drives the password-reset requests: an image captcha fetch, a captcha request for a phone, and
 * the call that sets a new password. It uses the same endpoints in the same way as
 * ModifyPassWordModel: each method resolves ApiService for HostType.SERVER_RELEASE, composes
 * io_main then handleResult, and returns the unsubscribed Observable. No values are kept between
 * calls.
 */
package com.pelvano.wangpay.ui.login.model;

import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.login.contract.ResetPassContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ResetPassModel extends BaseModel implements ResetPassContract.Model {

    @Inject
    public ResetPassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ImageCaptcha> findImageCaptcha() {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .findImageCaptcha()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * phone, captcha and key pass straight to findPassCaptcha; an empty or null value is sent as
     * is.
     */
    @Override
    public Observable<Object> findPassCaptcha(String phone, String captcha, String key) {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .findPassCaptcha(phone,captcha,key)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * Although named modifyPassWord, this hits the findPassWord endpoint with phone, new password
     * and captcha.
     */
    @Override
    public Observable<Object> modifyPassWord(String phone, String password, String captcha) {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .findPassWord(phone,password,captcha)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
