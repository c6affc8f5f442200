/*
 * Supplies the registration requests: an image captcha fetch, a phone captcha request, and the
 * final register call. Each resolves ApiService for HostType.SERVER_RELEASE, calls one endpoint,
 * composes RxSchedulers.io_main() then RxHelper.handleResult(), and hands back the Observable for
 * the caller to subscribe. The captcha request and register both emit Object, so only arrival or
 * error carries meaning.
 */
package com.pelvano.wangpay.ui.login.model;

import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.login.contract.RegisterContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RegisterModel extends BaseModel implements RegisterContract.Model {

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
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
     * Forwards phone, captcha and key unchanged to the registCaptcha endpoint; no validation is
     * done here.
     */
    @Override
    public Observable<Object> registerCaptcha(String phone, String captcha, String key) {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .registCaptcha(phone,captcha,key)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * The password is forwarded exactly as given, with no hashing, trimming or length check in
     * this method.
     */
    @Override
    public Observable<Object> register(String phone, String password, String captcha) {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .register(phone,password,captcha)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }


}
