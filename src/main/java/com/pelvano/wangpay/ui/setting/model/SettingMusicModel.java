/*
 * Implements the music settings model, fetching and updating a single user function entry through
 * the release-host ApiService from the repository manager. Both calls are composed with the same
 * scheduler and result-handling transformers before being returned for the presenter to subscribe
 * to.
 */
package com.pelvano.wangpay.ui.setting.model;

import com.pelvano.wangpay.bean.UserFuncInfo;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.setting.contract.SettingMusicContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SettingMusicModel extends BaseModel implements SettingMusicContract.Model {

    @Inject
    public SettingMusicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserFuncInfo> singleUserFuncInfo(int id) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class).
                singleUserFuncInfo(id)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> modifyUserFuncInfo(int id, int status) {
        // The status chosen by the caller is sent along with a fixed 3.0 third argument that
        // callers cannot change.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class).
                modifyUserFuncInfo(id,status,3.0)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

}
