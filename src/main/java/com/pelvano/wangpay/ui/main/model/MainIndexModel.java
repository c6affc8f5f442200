/*
 * Loads today's order statistics for a store, the dynamic function list for the running app
 * version, ad banners and the applet list. Order statistics come from OrderApiService and the
 * other three from ApiService, all on the SERVER_RELEASE host. Each result passes through
 * RxSchedulers.io_main() and RxHelper.handleResult() before it reaches the caller.
 */
package com.pelvano.wangpay.ui.main.model;

import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.ADBannerItem;
import com.pelvano.wangpay.bean.AppletBean;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.pelvano.wangpay.ui.main.contract.MainIndexContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;
import com.veldeza.commonlib.utils.DisplayUtil;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MainIndexModel extends BaseModel implements MainIndexContract.Model {


    @Inject
    public MainIndexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<OrderStatistics> getTodayStats(Long storeId, String date) {
        // Of the nine arguments only the fourth, date, and the fifth, storeId, are set; the other
        // seven are sent as null.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .orderListStatisticsByDate(null, null, null, date, storeId, null, null, null, null)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<DynamicFunction>> getDynamicFunction() {
        // The function list is requested for the version name read from the application context,
        // so the result can differ between app versions.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .dynFunctionList(DisplayUtil.getVersionName(WangApplication.getAppContext()))
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<ADBannerItem>> getADBanner() {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .adBannerList()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<AppletBean>> getAppletList() {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .appletList()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
