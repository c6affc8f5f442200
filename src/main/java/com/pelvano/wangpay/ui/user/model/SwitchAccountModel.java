/*
 * Sends the login and user-info requests through the repository's API service for the release
 * host. Each observable is switched to the io and main schedulers, then passed through
 * RxHelper.handleResult, so callers receive the result value rather than the raw response.
 */
package com.pelvano.wangpay.ui.user.model;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.user.contract.SwitchAccountContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SwitchAccountModel extends BaseModel implements SwitchAccountContract.Model {

    @Inject
    public SwitchAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginInfo> login(String phone, String password, String osVersion, String uniqueId, String channelId, Integer usePl, String versionCode) {
        // The caller's arguments are passed in order, with the literal "android" inserted as the
        // third argument, between password and osVersion.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .login(phone,  password, "android", osVersion, uniqueId, channelId,usePl, versionCode)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserInfo> getUserInfo() {
        // Takes no arguments, so whatever identifies the user has to reach the service some other
        // way than through this call.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .userInfo()
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }
}
