/*
 * Loads the overall member statistics, the member bill pages, and the totals for each day that the
 * bills fall on. getOrderList fills the injected adapter and, for every bill day not yet in map,
 * starts getDateStatistics once. currentSet marks which days have been requested. When a day's
 * totals arrive, they are stored in map and attached to every bill of that day already in the
 * adapter, and the adapter is redrawn. clearCache empties both collections so the totals can be
 * fetched again.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.bean.MemberOrder;
import com.pelvano.wangpay.bean.MemberTotalStatistics;
import com.pelvano.wangpay.ui.vip.adapter.MemberOrderAdapter;
import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.TimeUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Member statistics and the member bill list. Bills are put into the shared adapter list and each
 * one gets its day's totals (the section header), fetched once per day and kept in map.
 */
public class MemberStatisticsPresenter extends BasePresenter<MemberStatisticsContract.Model, MemberStatisticsContract.View>
        implements MemberStatisticsContract.Presenter {

    /**
     * Day totals keyed by the string dayOf produces. Lookups and updates must use dayOf so the
     * keys always match.
     */
    Map<String, MemberDateStatistics> map;
    /**
     * Days whose totals were already requested.
     */
    Set<String> currentSet;
    /**
     * The list the screen shows; this presenter writes bills and their totals into it directly.
     */
    MemberOrderAdapter mAdapter;

    @Inject
    public MemberStatisticsPresenter(MemberStatisticsContract.View rootView, MemberStatisticsContract.Model model,
                                     Map<String, MemberDateStatistics> map, Set<String> currentSet,
                                     MemberOrderAdapter adapter) {
        super(rootView, model);
        this.map = map;
        this.currentSet = currentSet;
        this.mAdapter = adapter;
    }

    @Override
    public void getTotalStatistics() {
        // Overall totals only report errors; they do not touch the refresh or loading state.
        mModel.getTotalStatistics().subscribe(new RxSubscriber<MemberTotalStatistics>(mContext, false) {
            @Override
            protected void _onNext(MemberTotalStatistics statistics) {
                mRootView.onReturnTotalStatistics(statistics);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                mRootView.showErrorTip(e.getCode(), e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    @Override
    public void getDateStatistics(String date) {
        mModel.getDateStatistics(date).subscribe(new RxSubscriber<MemberDateStatistics>(mContext, false) {
            @Override
            protected void _onNext(MemberDateStatistics statistics) {
                // If the server leaves the date empty, the requested day is filled in so the
                // section header still has one.
                if (statistics.getDate() == null) {
                    statistics.setDate(date);
                }
                map.put(date, statistics);
                // The totals are attached to every bill of that day already held by the adapter,
                // including bills from earlier pages. The match uses the same dayOf key, so a bill
                // finished at any time that day matches.
                for (MemberOrder order : mAdapter.getData()) {
                    if (date.equals(dayOf(order))) {
                        order.setMemberDateStatistics(statistics);
                    }
                }
                // Redraws the whole list, since the updated bills may be anywhere in it.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void _onError(BaseCommonException e) {
                // Removing the day lets a later page request it again. A failed day is otherwise
                // left without totals and shows no error.
                currentSet.remove(date);
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    /**
     * Loads one page of bills (all types, no date range); page 1 replaces the list.
     */
    @Override
    public void getOrderList(int page) {
        mModel.getOrderList(null, null, null, page).subscribe(new RxSubscriber<List<MemberOrder>>(mContext, false) {
            @Override
            protected void _onNext(List<MemberOrder> orders) {
                // Example: a page has three bills, two on one day and one on a day already in map.
                // The cached day is attached at once. For the other day, currentSet.add returns
                // true only for the first of its bills, so one request is made, and the second
                // bill is matched when that response walks the adapter.
                for (MemberOrder order : orders) {
                    String day = dayOf(order);
                    MemberDateStatistics statistics = map.get(day);
                    if (statistics != null) {
                        order.setMemberDateStatistics(statistics);
                    } else if (day != null && currentSet.add(day)) {
                        getDateStatistics(day);
                    }
                }
                // Page 1 replaces the list, as on refresh; later pages are appended after the
                // bills already shown.
                if (page == 1) {
                    mAdapter.replaceData(orders);
                } else {
                    mAdapter.addData(orders);
                }
                mRootView.stopRefresh();
                mRootView.stopLoading();
            }

            @Override
            protected void _onError(BaseCommonException e) {
                mRootView.stopLoading();
                mRootView.stopRefresh();
                mRootView.showErrorTip(e.getCode(), e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    /**
     * Forgets the day totals, so the next page 1 fetches them again.
     */
    public void clearCache() {
        // Only the caches are emptied; bills already in the adapter keep the totals attached to
        // them.
        map.clear();
        currentSet.clear();
    }

    private static String dayOf(MemberOrder order) {
        // Converts a bill's finish time into the day key, using TimeUtil's year-month-day format.
        return TimeUtil.getStringByFormat(order.getFinishTime(), TimeUtil.dateFormatYMD);
    }
}
