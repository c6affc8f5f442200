/*
 * Loads the filtered order list, the list-wide totals and per-day statistics for the deal list
 * screen. getOrderList tags each order with its day's totals when they are already in map, and
 * otherwise starts one getTodayStats request per missing day. getTodayStats fills map and tells
 * the view once every requested day has been answered. map caches statistics by formatted date and
 * cuurentSet records which dates were requested; both come from the injector and persist between
 * calls, so a day is not requested again while pending or after success. getListStatistics touches
 * neither.
 */
package com.pelvano.wangpay.ui.deal.presenter;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.ui.deal.contract.DealListContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.TimeUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class DealListPresenter extends BasePresenter<DealListContract.Model, DealListContract.View> implements DealListContract.Presenter {


    /**
     * Keyed by the order's createTime formatted with TimeUtil.dateFormatYMD; getTodayStats adds a
     * key when its request succeeds.
     */
    Map<String, OrderStatistics> map;
    /**
     * Dates whose statistics were requested. A date stays here while its request is pending or
     * after it succeeds, and is removed if it fails, which lets a later getOrderList ask for it
     * again.
     */
    Set<String> cuurentSet;

    @Inject
    public DealListPresenter(DealListContract.View view, DealListContract.Model model,
                             Map<String, OrderStatistics> map, Set<String> cuurentSet) {
        super(view, model);
        this.map = map;
        this.cuurentSet = cuurentSet;
    }


    @Override
    public void getOrderList(Integer payInterfaceChannelType, Integer payInterfacePartyType, String startTime, String endTime, Long shopStoreId, Long moneyCodeId, Long cashierUserId, Long saleUserId, Long posTerminalId, Integer orderStatus) {
        mModel.getOrderList(payInterfaceChannelType, payInterfacePartyType, startTime, endTime,
                shopStoreId, moneyCodeId, cashierUserId, saleUserId, posTerminalId, orderStatus)
                .subscribe(new RxSubscriber<List<OrderInfo>>(mContext,false) {
                    @Override
                    protected void _onNext(List<OrderInfo> orderInfos) {

                        for (OrderInfo info : orderInfos) {
                            // Orders created on the same calendar day produce the same key, so
                            // they share one tag and one statistics request.
                            String date = TimeUtil.getStringByFormat(info.getCreateTime(), TimeUtil.dateFormatYMD);
                            OrderStatistics orderStatistics = map.get(date);
                            // With no cached statistics the order is left untagged in this pass,
                            // and the day's totals reach the view later through
                            // onReturnOrderStats.
                            if (orderStatistics == null) {
                                // request the day's statistics once per date
                                if (!cuurentSet.contains(date)) {
                                    // Marking the date before the request stops the other orders
                                    // of that day, and later list loads, from starting a duplicate
                                    // request while this one is pending.
                                    cuurentSet.add(date);
                                    // The day request reuses the channel, party, store and staff
                                    // filters, but passes the single day as date instead of
                                    // startTime, endTime or orderStatus.
                                    getTodayStats(payInterfaceChannelType,payInterfacePartyType,date, shopStoreId, moneyCodeId, cashierUserId, saleUserId, posTerminalId);
                                }
                            } else {
                                info.setOrderTag(new OrderInfo.OrderTag(date, orderStatistics.getTotalMoney(), orderStatistics.getTotalCount()));
                            }

                        }
                        // The list goes to the view at once, without waiting for any statistics
                        // requests started above.
                        mRootView.onReturnOrderInfo(orderInfos);


                    }

                    @Override
                    protected void _onError(BaseCommonException baseCommonException) {
                        mRootView.showErrorTip(baseCommonException.getCode(), baseCommonException.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });

    }

    @Override
    public void getTodayStats(Integer payInterfaceChannelType, Integer payInterfacePartyType,String date,  Long shopStoreId, Long moneyCodeId, Long cashierUserId, Long saleUserId, Long posTerminalId) {
        mModel.getTodayStats(payInterfaceChannelType, payInterfacePartyType,date, shopStoreId, moneyCodeId, cashierUserId, saleUserId, posTerminalId)
                .subscribe(new RxSubscriber<OrderStatistics>(mContext,false) {
                    @Override
                    protected void _onNext(OrderStatistics orderStatistics) {

                        // Example: a list with orders on days A, A and B and an empty map requests
                        // A and B, leaving cuurentSet as {A, B}. When A answers, B has no entry,
                        // so nothing is sent. When B answers, both are present and the view gets
                        // the whole map.
                        map.put(date, orderStatistics);
                        Set<String> set = cuurentSet;
                        String[] keyset = new String[]{};
                        keyset = set.toArray(keyset);
                        boolean befinish = true;


                        // Checking every key of the copied set amounts to asking whether map holds
                        // an entry for each requested date.
                        for (String key : keyset) {
                            OrderStatistics orderStatistics1 = map.get(key);
                            if (orderStatistics1 == null) {
                                befinish = false;
                            }


                        }

                        // Only the response that completes the batch triggers the callback. The
                        // view receives the map object itself, including days cached from earlier
                        // loads.
                        if (befinish) {
                            mRootView.onReturnOrderStats(map);
                        }

                    }

                    @Override
                    protected void _onError(BaseCommonException baseCommonException) {
                        // Dropping the failed date lets the remaining responses complete the batch
                        // and lets a later list load retry it. If this was the last outstanding
                        // request, the view still gets the map: with cuurentSet {A, B} and A
                        // cached, a failure for B leaves {A} and sends the map.
                        cuurentSet.remove(date);
                        if (map.keySet().containsAll(cuurentSet)) {
                            mRootView.onReturnOrderStats(map);
                        }
                        // The error tip is shown after any map delivery above.
                        mRootView.showErrorTip(baseCommonException.getCode(),baseCommonException.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void getListStatistics(Integer payInterfaceChannelType, Integer payInterfacePartyType, String startTime, String endTime, Long shopStoreId, Long moneyCodeId, Long cashierUserId, Long saleUserId, Long posTerminalId) {
        // The list-wide totals use startTime and endTime but no orderStatus. They go straight to
        // onReturnOrderStatistics without reading or changing map or cuurentSet.
        mModel.getListStatistics(payInterfaceChannelType, payInterfacePartyType, startTime, endTime, shopStoreId, moneyCodeId, cashierUserId, saleUserId, posTerminalId)
                .subscribe(new RxSubscriber<OrderStats>(mContext,false) {
                    @Override
                    protected void _onNext(OrderStats orderStats) {

                        mRootView.onReturnOrderStatistics(orderStats);

                    }

                    @Override
                    protected void _onError(BaseCommonException baseCommonException) {
                        mRootView.showErrorTip(baseCommonException.getCode(), baseCommonException.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });

    }
}
