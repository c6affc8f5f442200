/*
 * Builds the five filter-list requests for the order query. Each method gets a Retrofit service
 * for the release host from the repository manager and makes the call. It then composes
 * RxSchedulers.io_main and RxHelper.handleResult, which turn the response into the typed list.
 * Nothing is cached here: every returned Observable issues its request when subscribed.
 */
package com.pelvano.wangpay.ui.search.model;

import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.pelvano.wangpay.http.api.TerminalApiService;
import com.pelvano.wangpay.ui.search.contract.SearchContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * The "...ByQueryOrder" lists of the order query, all from HostType.SERVER_RELEASE.
 */
public class SearchModel extends BaseModel implements SearchContract.Model {

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service is fetched from the repository manager on each call; whether the same service
     * object comes back is up to that manager.
     */
    private OrderApiService orderApi() {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class);
    }

    @Override
    public Observable<List<ShopStore>> getStoreList(int pageNo) {
        return orderApi().shopStoreListByQueryOrder(pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<Worker>> getCashierList(int pageNo) {
        return orderApi().cashierWorkerListByQueryOrder(pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<Worker>> getSalerList(int pageNo) {
        return orderApi().saleWorkerListByQueryOrder(pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<MoneyCode>> getMoneyCodeList(int pageNo) {
        return orderApi().moneyCodeListByQueryOrder(pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<PosTerminal>> getTerminalList() {
        // Terminals come from a separate service and take no page number, so the whole list
        // arrives in one response.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, TerminalApiService.class)
                .getPosTerminalListForQuery()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
