/*
 * Backs the forgot-password flow with three requests: fetching an image captcha, requesting a
 * captcha for a phone, and setting a new password. Each call resolves ApiService for
 * HostType.SERVER_RELEASE, invokes one endpoint, applies RxSchedulers.io_main() and then
 * RxHelper.handleResult(), and returns the Observable without subscribing. No state is kept
 * between calls, so the caller must pass in the phone, key and captcha codes each time.
 */
package com.pelvano.wangpay.ui.login.model;

import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.login.contract.ModifyPassWordContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ModifyPassWordModel extends BaseModel implements ModifyPassWordContract.Model {

    @Inject
    public ModifyPassWordModel(IRepositoryManager repositoryManager) {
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
     * phone, captcha and key are forwarded in that order, unchanged and unchecked; the emitted
     * Object carries no data the callers use.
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
     * Despite the method name, this calls the findPassWord endpoint with the phone, the new
     * password and the captcha.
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
