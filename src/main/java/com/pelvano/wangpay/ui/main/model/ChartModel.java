/*
 * Loads order statistics, order lists and store lists from OrderApiService on the SERVER_RELEASE
 * host. Each method takes the Retrofit service from the repository manager, applies
 * RxSchedulers.io_main() and then RxHelper.handleResult(), and returns the Observable without
 * subscribing, so no request is made until the caller subscribes. Two methods reshape the result
 * after handleResult. Daily statistics are padded to 30 consecutive dates, and pay-type statistics
 * are padded to eight fixed types when fewer than eight arrive.
 */
package com.pelvano.wangpay.ui.main.model;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStatisticsCashier;
import com.pelvano.wangpay.bean.OrderStatisticsType;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.config.ExtraConstant;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.pelvano.wangpay.ui.main.contract.ChartContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;
import com.veldeza.commonlib.utils.TimeUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChartModel extends BaseModel implements ChartContract.Model {

    @Inject
    public ChartModel(IRepositoryManager repositoryManager) {
        // Hands the repository manager to BaseModel; every method below reaches the network
        // through mRepositoryManager.
        super(repositoryManager);
    }

    /**
     * 订单按天统计
     */
    @Override
    public Observable<List<OrderStatistics>> orderStatisticsByDate(Long storeId, String startDate,
                                                                   String endDate) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .orderStatisticsByDate(storeId, startDate, endDate)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult())
                .map(list -> {
                    // 从开始日期起补全30天数据，没有数据的日期填0
                    List<OrderStatistics> newList = new ArrayList<>();
                    // The result always has exactly 30 entries starting at startDate. endDate is
                    // only sent to the server and does not bound this loop, so server rows dated
                    // outside those 30 are left out.
                    for (int i = 0; i < 30; i++) {
                        // Each date is produced in TimeUtil.dateFormatYMD, the form that the
                        // endsWith match below compares against.
                        String date = TimeUtil.getStringByOffset(startDate, TimeUtil.dateFormatYMD, 5, i);
                        OrderStatistics orderStatistics = new OrderStatistics();
                        orderStatistics.setOrderDate(date);
                        orderStatistics.setTotalCount(0);
                        orderStatistics.setTotalMoney(0.0);
                        for (OrderStatistics statistics : list) {
                            // Using endsWith rather than equals lets a server date with extra
                            // leading text still match the generated date string.
                            if (statistics.getOrderDate().endsWith(date)) {
                                orderStatistics.setTotalCount(statistics.getTotalCount());
                                orderStatistics.setTotalMoney(statistics.getTotalMoney());
                                // Removing the match from the server list keeps it from being used
                                // again and shortens later scans. The break straight after it
                                // stops the for-each from advancing over a changed list, which
                                // would throw ConcurrentModificationException. Example: rows for
                                // day 0 and day 3 give 30 entries where only indexes 0 and 3 carry
                                // counts and money, and the other 28 hold 0 and 0.0.
                                list.remove(statistics);
                                break;
                            }
                        }
                        newList.add(orderStatistics);
                    }
                    return newList;
                });
    }

    /**
     * 订单按不同支付类型进行统计
     */
    @Override
    public Observable<List<OrderStatisticsType>> orderStatisticsByPayPartyType(Long storeId, String startDate,
                                                                               String endDate) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .orderStatisticsByPayPartyType(storeId, startDate, endDate)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 订单按不同店员进行统计
     */
    @Override
    public Observable<List<OrderStatisticsCashier>> orderStatisticsByCashier(Long storeId, String startDate,
                                                                             String endDate) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .orderStatisticsByCashier(storeId, startDate, endDate)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 订单列表
     */
    @Override
    public Observable<List<OrderInfo>> orderList(Long storeId, int pageNum, Integer pageSize) {
        // Calls instantOrderList; pageNum and pageSize are passed through unchanged, and pageSize,
        // being an Integer, may be null.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .instantOrderList(storeId, pageNum, pageSize)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 查询店铺列表
     */
    @Override
    public Observable<List<ShopStore>> getShopList(int queryOrder) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .shopStoreListByQueryOrder(queryOrder)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 根据时间段和门店id统计订单总数和总金额
     */
    @Override
    public Observable<OrderStats> getOrderStatsByDate(Long storeId, String startDate, String endDate) {
        // Returns a single OrderStats total for the range rather than a list.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .orderStatsByDate(storeId, startDate, endDate)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 根据时间段和门店id按支付类型统计订单总数和总金额
     */
    @Override
    public Observable<List<OrderStats>> orderStatsByPayPartyType(Long storeId, String startDate,
                                                                 String endDate) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .orderStatsByPayPartyType(storeId, startDate, endDate)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult())
                .map(list -> {
                    // 不足8种支付类型时按固定顺序补全，缺少的类型填0
                    if (list.size() < 8) {
                        List<OrderStats> newList = new ArrayList<>();
                        // Builds one slot per pay type in the fixed order WX, ALIPAY, QQ, JD, BFB,
                        // union, YIPAY, HEBAO, each starting at count 0 and money 0.0.
                        for (int i = 0; i < 8; i++) {
                            OrderStats orderStats = new OrderStats();
                            orderStats.setTotalCount(0);
                            orderStats.setTotalMoney(0.0);
                            switch (i) {
                                case 0:
                                    orderStats.setPayInterfacePartyType(ExtraConstant.PAY_TYPE_WX);
                                    break;
                                case 1:
                                    orderStats.setPayInterfacePartyType(ExtraConstant.PAY_TYPE_ALIPAY);
                                    break;
                                case 2:
                                    orderStats.setPayInterfacePartyType(ExtraConstant.PAY_TYPE_QQ);
                                    break;
                                case 3:
                                    orderStats.setPayInterfacePartyType(ExtraConstant.PAY_TYPE_JD);
                                    break;
                                case 4:
                                    orderStats.setPayInterfacePartyType(ExtraConstant.PAY_TYPE_BFB);
                                    break;
                                case 5:
                                    orderStats.setPayInterfacePartyType(ExtraConstant.PAY_TYPE_union);
                                    break;
                                case 6:
                                    orderStats.setPayInterfacePartyType(ExtraConstant.PAY_TYPE_YIPAY);
                                    break;
                                case 7:
                                    orderStats.setPayInterfacePartyType(ExtraConstant.PAY_TYPE_HEBAO);
                                    break;
                                // Never reached, since i only runs from 0 to 7.
                                default:
                                    break;
                            }
                            for (OrderStats stats : list) {
                                if (orderStats.getPayInterfacePartyType() == stats.getPayInterfacePartyType()) {
                                    // The server object replaces the placeholder outright, so its
                                    // count and money pass through unchanged. When two server rows
                                    // share a type the first wins, and rows with a type outside
                                    // the eight are dropped. Example: three rows for WX, JD and an
                                    // unlisted type give eight entries, with WX at index 0 and JD
                                    // at index 3 taken from the server and six zero slots.
                                    orderStats = stats;
                                    break;
                                }
                            }
                            newList.add(orderStats);
                        }
                        return newList;
                    } else {
                        // With eight or more entries the server list comes back untouched and in
                        // the server's order; only shorter lists are rebuilt.
                        return list;
                    }
                });
    }
}
