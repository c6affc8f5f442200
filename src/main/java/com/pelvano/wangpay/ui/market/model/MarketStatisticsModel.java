/*
 * Builds the network observables for the market screen. On each call it gets the CouponApi service
 * for the EASY_CITY_RELEASE host from the repository manager. Every observable is composed first
 * with RxSchedulers.io_main and then with RxHelper.handleResult, and the presenter subscribes to
 * it.
 */
package com.pelvano.wangpay.ui.market.model;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.CashCouponStatistics;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.CouponApi;
import com.pelvano.wangpay.ui.market.contract.MarketStatisticsContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MarketStatisticsModel extends BaseModel implements MarketStatisticsContract.Model {
    @Inject
    public MarketStatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<CashCouponMarket>> getCashCouponList(String startTime, String endTime, Integer pageIndex) {
        // The page index is passed through unchanged, together with a null third argument and a
        // fixed 10 that callers cannot change.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, CouponApi.class)
                .writeOffCashCouponList(startTime, endTime, null, pageIndex, 10).compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CashCouponStatistics> getCouponMarketStatistics(String startTime, String endTime) {
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, CouponApi.class)
                .couponMarketStatistics(startTime, endTime).compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CashCouponStatistics> getTodayStatistics(String startTime, String endTime) {
        // Sends the same couponMarketStatistics request, with the same arguments, as
        // getCouponMarketStatistics.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, CouponApi.class)
                .couponMarketStatistics(startTime, endTime).compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }
}
