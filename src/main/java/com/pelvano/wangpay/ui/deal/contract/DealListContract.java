/*
 * Declares the contract for the deal-list screen, where three queries share the same filters:
 * paging, order number, time range, amount range and merchant. The Model returns each result as an
 * RxJava Observable, and the Presenter exposes the same three calls with the same parameters but
 * no return value. The View has one callback for each kind of result. The filter set differs by
 * query: only the order list takes a tenth integer argument, and the daily statistics take no
 * status.
 */
package com.pelvano.wangpay.ui.deal.contract;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStats;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DealListContract {
    interface Model extends IModel {
        /**
         * Paged order query; every filter is a boxed type, so each may be null at the type level.
         * The tenth argument is named isRefund here but payType in DealListModel, which forwards
         * it as the last argument of orderList.
         */
        Observable<List<OrderInfo>> getOrderList(Integer pageNum,
                                                 Integer pageSize,
                                                 String orderNo,
                                                 String status,
                                                 Long beginTime,
                                                 Long endTime,
                                                 Long minAmount,
                                                 Long maxAmount,
                                                 Long merchantId,
                                                 Integer isRefund);

        /**
         * Takes the same filters as getOrderList without status and the tenth integer, and emits a
         * single OrderStatistics.
         */
        Observable<OrderStatistics> getTodayStats(Integer pageNum,
                                                  Integer pageSize,
                                                  String orderNo,
                                                  Long beginTime,
                                                  Long endTime,
                                                  Long minAmount,
                                                  Long maxAmount,
                                                  Long merchantId);

        /**
         * Takes the status filter but not the tenth integer, and emits an OrderStats summary.
         */
        Observable<OrderStats> getListStatistics(Integer pageNum,
                                                 Integer pageSize,
                                                 String orderNo,
                                                 String status,
                                                 Long beginTime,
                                                 Long endTime,
                                                 Long minAmount,
                                                 Long maxAmount,
                                                 Long merchantId);
    }

    interface View extends IView {
        void onReturnOrderInfo(List<OrderInfo> list);

        void onReturnOrderStatistics(OrderStats orderStats);

        /**
         * Receives a String-keyed map of OrderStatistics, which is a different shape from the
         * single OrderStatistics that Model.getTodayStats emits.
         */
        void onReturnOrderStats(Map<String,OrderStatistics> orderStats);
    }

    interface Presenter extends IPresenter {
        /**
         * The argument lists match the Model methods one for one, in the same order.
         */
        void getOrderList(Integer pageNum,
                          Integer pageSize,
                          String orderNo,
                          String status,
                          Long beginTime,
                          Long endTime,
                          Long minAmount,
                          Long maxAmount,
                          Long merchantId,
                          Integer isRefund);

        void getTodayStats(Integer pageNum,
                           Integer pageSize,
                           String orderNo,
                           Long beginTime,
                           Long endTime,
                           Long minAmount,
                           Long maxAmount,
                           Long merchantId);

        void getListStatistics(Integer pageNum,
                               Integer pageSize,
                               String orderNo,
                               String status,
                               Long beginTime,
                               Long endTime,
                               Long minAmount,
                               Long maxAmount,
                               Long merchantId);
    }
}
