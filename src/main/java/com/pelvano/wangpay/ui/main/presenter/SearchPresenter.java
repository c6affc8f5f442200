/*
 * Loads a store's shop list and order list and tags orders with per-day totals. getOrderList
 * groups orders by creation day and attaches an OrderTag to each day whose OrderStatistics is
 * already in map. For each day not yet requested, as tracked in cuurentSet, it calls getTodayStats
 * once. Each statistics reply is stored in a map, and when every entry of the current map is
 * non-null, that whole map goes to the view. clearCache replaces both collections, so every date
 * is fetched again.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.main.contract.SearchContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.FragmentScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.TimeUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@FragmentScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View>
        implements SearchContract.Presenter {


    /**
     * Maps a day string in TimeUtil.dateFormatYMD form to that day's statistics; supplied by
     * injection and replaced by clearCache.
     */
    Map<String, OrderStatistics> map;
    /**
     * Days whose statistics have been requested and have not failed; this stops getOrderList from
     * asking twice for one day while a reply is pending.
     */
    Set<String> cuurentSet;

    @Inject
    public SearchPresenter(SearchContract.View rootView, SearchContract.Model model, Map<String, OrderStatistics> map, Set<String> cuurentSet) {
        super(rootView, model);
        this.map = map;
        this.cuurentSet = cuurentSet;
    }

    @Override
    public void getShopList(int supplierId) {
        // With errors dropped, a failed request gives the view no callback.
        mModel.getShopList(supplierId).
                subscribe(new RxSubscriber<List<ShopStore>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ShopStore> shopStores) {
                        mRootView.onReturnShopList(shopStores);
                    }

                    @Override
                    protected void _onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {

                    }
                });
    }

    @Override
    public void getOrderList(Long shopStoreId, Integer pageSize) {
        // The five leading filters are null, so only the store id and page size shape this
        // request.
        mModel.getOrderList(null, null, null, null, null, shopStoreId, pageSize)
                .subscribe(new RxSubscriber<List<OrderInfo>>(mContext, false) {
                    @Override
                    protected void _onNext(List<OrderInfo> list) {
                        for (OrderInfo order : list) {
                            // All orders created on the same date share one key.
                            String time = TimeUtil.getStringByFormat(order.getCreateTime(), TimeUtil.dateFormatYMD);
                            OrderStatistics statistic = map.get(time);
                            // An order whose day has no statistics yet goes to the view untagged;
                            // it gets a tag only on a later getOrderList, after the reply has been
                            // cached.
                            if (statistic == null) {
                                // request the day's statistics only once per date
                                if (!cuurentSet.contains(time)) {
                                    cuurentSet.add(time);
                                    getTodayStats(shopStoreId, time);
                                }
                            } else {
                                // Every order of one day receives a tag with the same day, total
                                // money and total count.
                                order.setOrderTag(new OrderInfo.OrderTag(time, statistic.getTotalMoney(), statistic.getTotalCount()));
                            }

                        }
                        // The list goes to the view at once, without waiting for any getTodayStats
                        // reply.
                        mRootView.onReturnOrderList(list);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }
                });

    }

    @Override
    public void getTodayStats(Long shopId, String time) {
        // A reply goes into the cache its request was made for, not one a store switch put in its place.
        Map<String, OrderStatistics> requested = map;
        mModel.getTodayStats(shopId, time).subscribe(new RxSubscriber<OrderStatistics>(mContext, false) {
                                                         @Override
                                                         protected void _onNext(OrderStatistics orderStatistics) {
                                                             requested.put(time, orderStatistics);
                                                             String[] keys = {};
                                                             // toArray with a zero-length array returns a new
                                                             // array sized to the key set, a snapshot of the keys
                                                             // taken at this moment.
                                                             keys = map.keySet().toArray(keys);
                                                             boolean flag = true;
                                                             for (String key : keys) {
                                                                 // A key stored with a null value holds back the
                                                                 // report.
                                                                 if (map.get(key) == null) {
                                                                     flag = false;
                                                                 }
                                                             }
                                                             if (flag) {
                                                                 // The check and the report read the current map,
                                                                 // which after clearCache is a different object from
                                                                 // requested.
                                                                 mRootView.onReturnOrderStats(map);
                                                             }

                                                         }

                                                         @Override
                                                         protected void _onSubscribe(Disposable disposable) {
                                                             addDispose(disposable);
                                                         }

                                                         // On failure the date is dropped from cuurentSet,
                                                         // so the next getOrderList requests it again.
                                                         @Override
                                                         protected void _onError(BaseCommonException e) {
                                                             cuurentSet.remove(time);
                                                         }
                                                     }

        );
    }

    /**
     * New empty objects replace the injected ones, so the next getOrderList requests every day
     * again instead of finding it in cuurentSet.
     */
    public void clearCache() {
        cuurentSet = new HashSet<>();
        map = new HashMap<>();
    }
}
