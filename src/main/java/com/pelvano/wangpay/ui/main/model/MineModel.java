/*
 * Serves the account page's remote data. Each method asks the repository manager for a service
 * interface on the SERVER_RELEASE host and calls one endpoint. It then chains
 * RxSchedulers.io_main() and RxHelper.handleResult(), in that order, and returns the resulting
 * Observable, which delivers nothing until the caller subscribes. Five calls go through ApiService
 * and the shop-store list goes through OrderApiService. No state is kept here besides the
 * repository manager received at construction.
 */
package com.pelvano.wangpay.ui.main.model;

import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.AccountInfo;
import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.pelvano.wangpay.ui.main.contract.MineContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;
import com.veldeza.commonlib.utils.DisplayUtil;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MineModel extends BaseModel implements MineContract.Model {

    /**
     * Dagger builds this through the injected constructor; the manager handed to BaseModel is what
     * every method below reads as mRepositoryManager.
     */
    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The type value is forwarded unchanged to myAmountAccount; no range check happens here.
     */
    @Override
    public Observable<AmountAccount> amountAccount(int type) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .myAmountAccount(type)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<AccountInfo> accountInfo() {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .accountInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * The logo update is sent as modifyMyInfo(imgPath), and the emitted value is typed only as
     * Object.
     */
    @Override
    public Observable<Object> updateLogo(String imgPath) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .modifyMyInfo(imgPath)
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

    /**
     * Unlike the other calls here, this one uses OrderApiService; withOrder is passed through
     * unchanged.
     */
    @Override
    public Observable<List<ShopStore>> getShopStoreList(int withOrder) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .shopStoreListByQueryOrder(withOrder)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * The app version name is read from WangApplication's context on every call and sent as the
     * only request argument.
     */
    @Override
    public Observable<List<DynamicFunction>> getDynamicFunction() {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .dynFunctionList(DisplayUtil.getVersionName(WangApplication.getAppContext()))
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
