/*
 * Builds the network calls behind the login screen: logging in, fetching the user's info and
 * fetching pay channels. Each method looks up ApiService from the injected repository manager for
 * HostType.SERVER_RELEASE, calls one endpoint, and composes RxSchedulers.io_main() and then
 * RxHelper.handleResult() onto it. Nothing is subscribed here; the presenter subscribes to the
 * Observable that is returned.
 */
package com.pelvano.wangpay.ui.login.model;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.login.contract.LoginContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All eight arguments go to ApiService.login in the order they arrive, with no checking, so a
     * null or empty phone or pass reaches the endpoint unchanged.
     */
    @Override
    public Observable<LoginInfo> login(String phone, String pass,String deviceId, String deviceName,
                                       String appVersion,String channel, int usePl,String converClientId) {
        // The service is fetched from the repository manager on every call rather than kept in a
        // field, and the scheduler transformer is composed before handleResult.
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .login(phone,pass,deviceId,deviceName,appVersion,channel,usePl,converClientId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserInfo> getUserInfo() {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .userInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PayChannel> getPayChannel() {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .payChannel()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }


}
