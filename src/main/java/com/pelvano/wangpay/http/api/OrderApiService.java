/*
 * Declares the Retrofit GET endpoints the app uses to browse, total and refund store orders, each
 * returning an RxJava Observable of a BaseResponse around the payload. The paged lookups of
 * stores, cashiers, sale workers and money codes supply the IDs that are then passed as filters to
 * orderList and the statistics calls. Filters are boxed types because Retrofit leaves a null
 * @Query value out of the URL, so null means that filter is not applied. A primitive int pageNo is
 * always sent. For refunds, reundOrderList reads the refunds recorded against an original tradeNo,
 * and createReundOrder sends a password, tradeNo and amount to create one.
 */
package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStatisticsCashier;
import com.pelvano.wangpay.bean.OrderStatisticsType;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.Worker;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Title: OrderApiService
 * @Description: 账单相关接口
 */
public interface OrderApiService {
    /**
     * 商户查询订单条件-门店列表
     *
     * @param pageNo 页码
     */
    @GET("api/StoreOrder_shopStoreListByQueryOrder")
    Observable<BaseResponse<List<ShopStore>>> shopStoreListByQueryOrder(@Query("pageNo") int pageNo);

    /**
     * 商户查询订单条件-门店内的收款员列表
     *
     * @param pageNo 页码
     */
    @GET("api/StoreOrder_cashierWorkerListByQueryOrder")
    Observable<BaseResponse<List<Worker>>> cashierWorkerListByQueryOrder(@Query("pageNo") int pageNo);

    /**
     * 商户查询订单条件-门店内的销售员列表
     *
     * @param pageNo 页码
     */
    @GET("api/StoreOrder_saleWorkerListByQueryOrder")
    Observable<BaseResponse<List<Worker>>> saleWorkerListByQueryOrder(@Query("pageNo") int pageNo);

    /**
     * 商户查询订单条件-收款码列表
     *
     * @param pageNo 页码
     */
    @GET("api/StoreOrder_moneyCodeListByQueryOrder")
    Observable<BaseResponse<List<MoneyCode>>> moneyCodeListByQueryOrder(@Query("pageNo") int pageNo);


    /**
     * 收银台条件-门店内的销售员列表
     */
    @GET("api/StoreOrder_saleWorkers")
    Observable<BaseResponse<List<Worker>>> saleWorkers();

    @Deprecated
    @GET("api/StoreOrder_instantOrderList")
    Observable<BaseResponse<List<OrderInfo>>> instantOrderList(@Query("shopStoreId") Long shopStoreId,
                                                               @Query("pageNo") int pageNo,
                                                               @Query("row") Integer row);
    /**
     * 根据单号查单
     */
    @GET("api/StoreOrder_singleOrder")
    Observable<BaseResponse<OrderInfo>> singleOrder(@Query("tradeNo") String tradeNo);

    /**
     * 查询订单列表
     */
    @GET("api/StoreOrder_orderList")
    Observable<BaseResponse<List<OrderInfo>>> orderList(@Query("payInterfaceChannelType") Integer payInterfaceChannelType,
                                                        @Query("payInterfacePartyType") Integer payInterfacePartyType,
                                                        @Query("tradeNo") String tradeNo,
                                                        @Query("startTime") String startTime,
                                                        @Query("endTime") String endTime,
                                                        @Query("shopStoreId") Long shopStoreId,
                                                        @Query("moneyCodeId") Long moneyCodeId,
                                                        @Query("cashierUserId") Long cashierUserId,
                                                        @Query("saleUserId") Long saleUserId,
                                                        @Query("posTerminalId") Long posTerminalId,
                                                        @Query("pageNo") Integer pageNo);

    /**
     * Takes the same filters as orderList except pageNo, and returns a single OrderStats aggregate
     * instead of a page of orders. Passing the same arguments used for the orderList call keeps
     * the totals matched to the listed orders. Each null filter is omitted. For example,
     * shopStoreId = 5 with every other argument null produces just
     * api/StoreOrder_orderListStatistics?shopStoreId=5.
     */
    @GET("api/StoreOrder_orderListStatistics")
    Observable<BaseResponse<OrderStats>> orderListStatistics(@Query("payInterfaceChannelType") Integer payInterfaceChannelType,
                                                             @Query("payInterfacePartyType") Integer payInterfacePartyType,
                                                             @Query("tradeNo") String tradeNo,
                                                             @Query("startTime") String startTime,
                                                             @Query("endTime") String endTime,
                                                             @Query("shopStoreId") Long shopStoreId,
                                                             @Query("moneyCodeId") Long moneyCodeId,
                                                             @Query("cashierUserId") Long cashierUserId,
                                                             @Query("saleUserId") Long saleUserId,
                                                             @Query("posTerminalId") Long posTerminalId);


    /**
     * Uses the same filters as orderListStatistics, but a single orderDate string replaces the
     * startTime/endTime range, and one OrderStatistics comes back. orderStatisticsByDate below
     * instead returns a list covering startDate to endDate. The date string is not checked here;
     * it is URL-encoded and sent as given.
     */
    @GET("api/StoreOrder_orderListStatisticsByDate")
    Observable<BaseResponse<OrderStatistics>> orderListStatisticsByDate(@Query("payInterfaceChannelType") Integer payInterfaceChannelType,
                                                                        @Query("payInterfacePartyType") Integer payInterfacePartyType,
                                                                        @Query("tradeNo") String tradeNo,
                                                                        @Query("orderDate") String orderDate,
                                                                        @Query("shopStoreId") Long shopStoreId,
                                                                        @Query("moneyCodeId") Long moneyCodeId,
                                                                        @Query("cashierUserId") Long cashierUserId,
                                                                        @Query("saleUserId") Long saleUserId,
                                                                        @Query("posTerminalId") Long posTerminalId);

    /**
     * 根据原订单号查询退款订单
     */
    @GET("api/StoreOrder_reundOrderList")
    Observable<BaseResponse<List<RefundOrderInfo>>> reundOrderList(@Query("originalTradeNo") String originalTradeNo);

    /**
     * 创建退款订单
     */
    @GET("api/StoreOrder_createReundOrder")
    Observable<BaseResponse<Object>> createReundOrder(@Query("passWord") String passWord,
                                                      @Query("tradeNo") String tradeNo,
                                                      @Query("payMoney") Double payMoney);

    /**
     * 根据门店ID查询产品订单统计信息
     */
    @GET("api/StoreOrder_orderStatsByDate")
    Observable<BaseResponse<OrderStats>> orderStatsByDate(@Query("shopStoreId") Long shopStoreId,
                                                          @Query("orderDate") String orderDate,
                                                          @Query("orderMonth") String orderMonth);
    /**
     * 根据门店ID查询渠道ID订单统计信息
     */
    @GET("api/StoreOrder_orderStatsByPayPartyType")
    Observable<BaseResponse<List<OrderStats>>> orderStatsByPayPartyType(@Query("shopStoreId") Long shopStoreId,
                                                          @Query("orderDate") String orderDate,
                                                          @Query("orderMonth") String orderMonth);

    /**
     * 按日统计产品订单
     */
    @GET("api/StoreOrder_orderStatisticsByDate")
    Observable<BaseResponse<List<OrderStatistics>>> orderStatisticsByDate(@Query("shopStoreId") Long shopStoreId,
                                                                          @Query("startDate") String startDate,
                                                                          @Query("endDate") String endDate);

    /**
     * 返回按收款员收款数据
     */
    @GET("api/StoreOrder_orderStatisticsByCashier")
    Observable<BaseResponse<List<OrderStatisticsCashier>>> orderStatisticsByCashier(@Query("shopStoreId") Long shopStoreId,
                                                                          @Query("startDate") String startDate,
                                                                          @Query("endDate") String endDate);

    /**
     * 返回按收款类型收款数据
     */
    @GET("api/StoreOrder_orderStatisticsByPayPartyType")
    Observable<BaseResponse<List<OrderStatisticsType>>> orderStatisticsByPayPartyType(@Query("shopStoreId") Long shopStoreId,
                                                                         @Query("startDate") String startDate,
                                                                         @Query("endDate") String endDate);

}
