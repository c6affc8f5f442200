/*
 * Implements the settings model by building requests on the release-host ApiService obtained
 * through the repository manager. Each method wraps the Retrofit call with RxSchedulers.io_main
 * and then RxHelper.handleResult. The composed observable is returned to the presenter, which
 * subscribes and forwards outcomes to the view.
 */
package com.pelvano.wangpay.ui.setting.model;

import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.UpgradeInfo;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.setting.contract.SettingContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;
import com.veldeza.commonlib.utils.DisplayUtil;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SettingModel extends BaseModel implements SettingContract.Model {

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Object> loginOut() {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class).loginOut()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UpgradeInfo> upGradeApp(int needShowVersion) {
        // Sends the literal platform name, the app's current version name read from the
        // application context, the caller's needShowVersion and a fixed 11. The fixed value is
        // passed through as-is.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class).appUpgrade("android",
                        DisplayUtil.getVersionName(WangApplication.getAppContext()), needShowVersion, 11)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
