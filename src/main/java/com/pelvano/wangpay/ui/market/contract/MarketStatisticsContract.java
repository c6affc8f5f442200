/*
 * Groups the three roles of the market statistics screen. The presenter takes time-range and page
 * requests, gets observables from the model, and sends results back through the view callbacks.
 * Per-day statistics arrive as a map keyed by day, while today's figures arrive as one object.
 */
package com.pelvano.wangpay.ui.market.contract;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.CashCouponStatistics;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MarketStatisticsContract {
    interface View extends IView{
        void onReturnCashCoupon(List<CashCouponMarket> marketList);
        /**
         * Receives the whole per-day cache in one call, not one entry at a time.
         */
        void onReturnCouponStats(Map<String, CashCouponStatistics> marketList);
        void onReturnTodayStatistics(CashCouponStatistics cashCouponStatistics);
    }

    interface Model extends IModel {
        Observable<List<CashCouponMarket>> getCashCouponList(String startTime, String endTime, Integer pageIndex);
        Observable<CashCouponStatistics> getCouponMarketStatistics(String startTime, String endTime);
        Observable<CashCouponStatistics> getTodayStatistics(String startTime, String endTime);
    }

    interface Presenter extends IPresenter {
        void getCashCouponList(String startTime, String endTime, Integer pageIndex);

        void getCouponMarketStatistics(String startTime, String endTime);
        void getTodayStatistics(String startTime, String endTime);
    }
}
