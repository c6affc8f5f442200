/*
 * Holds the main screen's network calls: shop payment check, open-pay info, pay channel, user
 * info, app upgrade check, push channel update, card colours, the store list and first-screen
 * popup ads. Every method gets a Retrofit service from mRepositoryManager, applies
 * RxSchedulers.io_main() and RxHelper.handleResult(), and returns the Observable unsubscribed. All
 * calls use the SERVER_RELEASE host except getCardColor, which uses EASY_CITY_RELEASE.
 * @ActivityScope lets one instance be shared within an activity-scoped component.
 */
package com.pelvano.wangpay.ui.main.model;

import com.app.abby.xbanner.Ads;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.CardColor;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UpgradeInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.http.api.SubbranchApi;
import com.pelvano.wangpay.http.api.VipCardApiService;
import com.pelvano.wangpay.ui.main.contract.MainContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;
import com.veldeza.commonlib.utils.DisplayUtil;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Object> checkShopPay() {
        // checkShopPay and getPayChannel repeat the calls in GatheringModel, with the same host,
        // API interface and chain.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .checkShopPay()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OperatorInfo> applyOpenPayInfo() {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .applyOpenPayInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }


    @Override
    public Observable<PayChannel> getPayChannel() {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .payChannel()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserInfo> getMineUserInfo() {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .userInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UpgradeInfo> upGradeApp(int modelId) {
        // The version sent is the version name, a dot, then the version code, so name 2.1 with
        // code 15 becomes 2.1.15. The platform string Android and the final 11 are fixed.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .appUpgrade("Android",
                        DisplayUtil.getVersionName(WangApplication.getAppContext()) + "." + DisplayUtil.getVersionCode(WangApplication.getAppContext()),
                        modelId,
                        11)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * deviceType is an Integer and may be null; both values are passed to modifyPushInfo
     * unchanged.
     */
    @Override
    public Observable<Object> updateChannelId(String channelId, Integer deviceType) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .modifyPushInfo(channelId, deviceType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<CardColor>> getCardColor() {
        // Uses the EASY_CITY_RELEASE host and VipCardApiService, the only call here not on
        // SERVER_RELEASE.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .getCardColors()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<ShopStore>> getShopStoreList(int id) {
        // id is forwarded to SubbranchApi.shopStoreList, and the list comes from the
        // SERVER_RELEASE host.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, SubbranchApi.class)
                .shopStoreList(id)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<Ads>> firstScreenPopupAdList() {
        // Popup ads come back as the banner library's Ads type rather than a bean from this app.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .firstScreenPopupAdList()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
