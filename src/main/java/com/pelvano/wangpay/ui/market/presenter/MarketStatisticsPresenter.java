/*
 * Loads the written-off coupon list page by page and adds per-day statistics, which are fetched as
 * needed and cached. getCashCouponList tags each item whose day is already in map. For each day
 * not yet seen, it records the day in cuurentSet and calls getCouponMarketStatistics, which stores
 * the result and tells the view only when every requested day has an entry. All callbacks share
 * the injected map and set, while getTodayStatistics uses neither.
 */
package com.pelvano.wangpay.ui.market.presenter;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.CashCouponStatistics;
import com.veldeza.commonlib.utils.TimeUtil;
import com.pelvano.wangpay.ui.market.contract.MarketStatisticsContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class MarketStatisticsPresenter extends BasePresenter<MarketStatisticsContract.Model, MarketStatisticsContract.View>
        implements MarketStatisticsContract.Presenter{
    /**
     * Cache of statistics keyed by the day string from dateFormatYMD. This class never removes
     * entries.
     */
    Map<String, CashCouponStatistics> map;
    /**
     * Days requested and not failed, so each day missing from map is fetched once until it loads.
     */
    Set<String> cuurentSet;

    @Inject
    public MarketStatisticsPresenter(MarketStatisticsContract.View rootView, MarketStatisticsContract.Model model, Map<String, CashCouponStatistics> map, Set<String> cuurentSet) {
        super(rootView, model);
        this.map = map;
        this.cuurentSet = cuurentSet;
    }

    @Override
    public void getCashCouponList(String startTime, String endTime, Integer pageIndex) {
        mModel.getCashCouponList(startTime, endTime, pageIndex).subscribe(new RxSubscriber<List<CashCouponMarket>>(mContext, false) {
            @Override
            protected void _onNext(List<CashCouponMarket> marketList) {
                for (CashCouponMarket cashCouponMarket : marketList) {
                    String usedTime = TimeUtil.getStringByFormat(cashCouponMarket.getUsedTime(), TimeUtil.dateFormatYMD);
                    CashCouponStatistics couponStatistics = map.get(usedTime);
                    // Example: with an empty map and items on days A, A and B, A is requested, the
                    // second A is skipped, and B is requested. That sends two requests and tags no
                    // item yet.
                    if (null == couponStatistics) {
                        // request each day's statistics only once
                        if (!cuurentSet.contains(usedTime)) {
                            cuurentSet.add(usedTime);
                            getCouponMarketStatistics(usedTime, usedTime);
                        }
                    } else {
                        cashCouponMarket.setMarketStatisticsTag(new CashCouponMarket.MarketStatisticsTag(usedTime, couponStatistics.getDeductionAmount(), couponStatistics.getUsedCount()));
                    }
                }
                // The list is delivered at once, even if some items have no tag yet. Their totals
                // arrive later through onReturnCouponStats.
                mRootView.onReturnCashCoupon(marketList);
            }

            @Override
            protected void _onError(BaseCommonException throwable) {
                mRootView.showErrorTip(throwable.getCode(), throwable.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    @Override
    public void getCouponMarketStatistics(String startTime, String endTime) {
        mModel.getCouponMarketStatistics(startTime, endTime).subscribe(new RxSubscriber<CashCouponStatistics>(mContext, false) {
            @Override
            protected void _onNext(CashCouponStatistics cashCouponStatistics) {
                // startTime serves as the cache key, and it matches the day string that
                // getCashCouponList passes as both bounds.
                cashCouponStatistics.setTag(startTime);
                map.put(startTime, cashCouponStatistics);
                Set<String> set = cuurentSet;
                String[] tags = new String[0];
                // Checks that every requested day now has an entry. Continuing the example, the
                // response for A leaves B missing so nothing is sent, and the response for B sends
                // the full map.
                tags = set.toArray(tags);
                boolean flag = true;
                for (String tag : tags) {
                    if (null == map.get(tag)) {
                        flag = false;
                    }
                }
                if (flag) {
                    mRootView.onReturnCouponStats(map);
                }
            }

            @Override
            protected void _onError(BaseCommonException throwable) {
                // On failure the day is dropped from cuurentSet, so getCashCouponList
                // requests it again.
                cuurentSet.remove(startTime);
                // Once the failed day is dropped, the map is reported if all remaining requested
                // days are cached. So a failure on the last pending day still delivers the days
                // that loaded.
                if (map.keySet().containsAll(cuurentSet)) {
                    mRootView.onReturnCouponStats(map);
                }
                mRootView.showErrorTip(throwable.getCode(), throwable.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    @Override
    public void getTodayStatistics(String startTime, String endTime) {
        // Reads through the model's getCouponMarketStatistics and passes the one result straight
        // to onReturnTodayStatistics.
        mModel.getCouponMarketStatistics(startTime, endTime).subscribe(new RxSubscriber<CashCouponStatistics>(mContext, false) {
            @Override
            protected void _onNext(CashCouponStatistics cashCouponStatistics) {
                mRootView.onReturnTodayStatistics(cashCouponStatistics);
            }

            @Override
            protected void _onError(BaseCommonException throwable) {
                mRootView.showErrorTip(throwable.getCode(), throwable.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }
}
