/*
 * Defines model, view and presenter roles for order statistics: totals by date, breakdowns by pay
 * party type and by cashier, a paged order list and a paged shop list. Model calls return RxJava
 * Observables, while presenter calls return nothing. Their results can therefore reach the screen
 * only through the View's onReturn callbacks, whose parameter types match the seven Model result
 * types one for one.
 */
package com.pelvano.wangpay.ui.main.contract;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStatisticsCashier;
import com.pelvano.wangpay.bean.OrderStatisticsType;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.bean.ShopStore;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ChartContract {

    interface Model extends IModel {
        /**
         * shopId is a boxed Long, so null can be passed; what a null shop means and how the time
         * strings are formatted are left to the implementation.
         */
        Observable<OrderStats> getOrderStatsByDate(Long shopId, String startTime, String endTime);

        Observable<List<OrderStatistics>> orderStatisticsByDate(Long shopId, String startTime, String endTime);

        Observable<List<OrderStats>> orderStatsByPayPartyType(Long shopId, String beginTime, String endTime);

        Observable<List<OrderStatisticsType>> orderStatisticsByPayPartyType(Long shopId, String startTime, String endTime);

        Observable<List<OrderStatisticsCashier>> orderStatisticsByCashier(Long shopId, String startTime, String endTime);

        /**
         * pageIndex is a primitive and cannot be null, while status is boxed and may be.
         */
        Observable<List<OrderInfo>> orderList(Long shopId, int pageIndex, Integer status);

        Observable<List<ShopStore>> getShopList(int pageIndex);
    }

    interface View extends IView {
        void onReturnDateStats(OrderStats stats);

        void onReturnOrderByDate(List<OrderStatistics> data);

        void onReturnTypeStats(List<OrderStats> data);

        void onReturnOrderByType(List<OrderStatisticsType> data);

        void onReturnOrderByCashier(List<OrderStatisticsCashier> data);
        void onReturnOrderInfo(List<OrderInfo> data);

        void onReturnShopList(List<ShopStore> data);
    }

    interface Presenter extends IPresenter {

        void getOrderByDate(Long shopId, String startTime, String endTime);

        void getOrderByType(Long shopId, String startTime, String endTime);

        void getOrderByCashier(Long shopId, String startTime, String endTime);

        void getOrderStatsByDate(Long shopId, String startTime, String endTime);

        void orderStatsByPayPartyType(Long shopId, String startTime, String endTime);

        void getOrderInfo(Long shopId, int pageIndex, Integer status);

        void getShopList(int pageIndex);
    }
}
