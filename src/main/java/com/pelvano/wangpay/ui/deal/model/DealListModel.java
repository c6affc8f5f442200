/*
 * Implements the deal-list Model over OrderApiService on the SERVER_RELEASE host. Each of the
 * three queries forwards the caller's filters to one endpoint, inserting null as the third
 * argument. Each composes io_main scheduling before handleResult, as the detail Models do.
 */
package com.pelvano.wangpay.ui.deal.model;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.pelvano.wangpay.ui.deal.contract.DealListContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class DealListModel extends BaseModel implements DealListContract.Model {
    @Inject
    public DealListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 订单列表
     */
    @Override
    public Observable<List<OrderInfo>> getOrderList(Integer pageNum,
                                                    Integer pageSize,
                                                    String orderNo,
                                                    String status,
                                                    Long beginTime,
                                                    Long endTime,
                                                    Long minAmount,
                                                    Long maxAmount,
                                                    Long merchantId,
                                                    Integer payType) {
        // The third argument of orderList is always null, and the other filters follow in the
        // caller's order. payType, named isRefund in the contract, goes last, so a call with
        // pageNum 1, pageSize 20 and payType 1 sends (1, 20, null, orderNo, status, …, merchantId,
        // 1).
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .orderList(pageNum, pageSize, null, orderNo, status, beginTime, endTime, minAmount, maxAmount, merchantId, payType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 按日订单统计
     */
    @Override
    public Observable<OrderStatistics> getTodayStats(Integer pageNum, Integer pageSize, String orderNo, Long beginTime, Long endTime, Long minAmount, Long maxAmount, Long merchantId) {
        // orderListStatisticsByDate gets the same null third argument but no status, since this
        // query has none.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .orderListStatisticsByDate(pageNum, pageSize, null, orderNo, beginTime, endTime, minAmount, maxAmount, merchantId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * Forwards the status filter as getOrderList does, but with no tenth integer, to
     * orderListStatistics, and emits the OrderStats summary.
     */
    @Override
    public Observable<OrderStats> getListStatistics(Integer pageNum, Integer pageSize, String orderNo, String status, Long beginTime, Long endTime, Long minAmount, Long maxAmount, Long merchantId) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .orderListStatistics(pageNum, pageSize, null, orderNo, status, beginTime, endTime, minAmount, maxAmount, merchantId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
