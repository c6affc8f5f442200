/*
 * Supplies the search screen's remote queries, each built the same way: fetch a service for the
 * SERVER_RELEASE host from the repository manager, call one endpoint, then chain io_main() and
 * handleResult() in that order. The shop list goes through SubbranchApi, while the order list and
 * the statistics use OrderApiService.
 */
package com.pelvano.wangpay.ui.main.model;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.pelvano.wangpay.http.api.SubbranchApi;
import com.pelvano.wangpay.ui.main.contract.SearchContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SearchModel extends BaseModel implements SearchContract.Model{

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<ShopStore>> getShopList(int page) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, SubbranchApi.class)
                .shopStoreList(page)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * Maps seven arguments onto orderList's eleven: positions seven to ten are always null and
     * payState goes last. For example, getOrderList(1, 20, "abc", b, e, 5L, 1) sends (1, 20,
     * "abc", b, e, 5L, null, null, null, null, 1).
     */
    @Override
    public Observable<List<OrderInfo>> getOrderList(Integer page, Integer pageSize, String s, String begTm, String endTm, Long shopId, Integer payState) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .orderList(page,pageSize, s, begTm, endTm, shopId, null, null, null, null, payState)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * Only begTm and shopId are sent, in the fourth and fifth of nine positions; no end time is
     * passed and the other seven arguments are null.
     */
    @Override
    public Observable<OrderStatistics> getTodayStats(Long shopId, String begTm) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .orderListStatisticsByDate(null,null, null, begTm, shopId, null, null, null, null)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
