/*
 * Declares the Retrofit endpoints for pre-authorization orders. They cover filtered and paged
 * listing, single-order detail, the finish and refund list for an original order, statistics over
 * a date range, and the finish and cancel actions. The order's tradeNo links the calls. It is a
 * filter in preOrderList and the key of singlePreOrder, finishPreAuthOrder and cancelPreAuthOrder,
 * and it is sent as originalTradeNo to preFinishOrderList.
 */
package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.AuthorizedCount;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every preOrderList filter is a boxed type, so any filter left null is omitted from the query; a
 * call with only pageNo set to 1 sends just pageNo=1. The POST methods send form-encoded bodies,
 * and a null field is dropped there as well. finishPreAuthOrder takes payMoney as a String, so it
 * is sent exactly as the caller formats it, for example "12.50". Both finish and cancel put the
 * password in the form body rather than in the URL.
 */
public interface AuthorizedApi {
    //查询预授权列表：/api/StoreOrder_preOrderList
    @GET("api/StoreOrder_preOrderList")
    Observable<BaseResponse<List<OrderInfo>>> preOrderList(@Query("payInterfaceChannelType") Integer payInterfaceChannelType,
                                                           @Query("payInterfacePartyType") Integer payInterfacePartyType,
                                                           @Query("tradeNo") String tradeNo,
                                                           @Query("startTime") String startTimes,
                                                           @Query("endTime") String endTimes,
                                                           @Query("shopStoreId") Long shopStoreId,
                                                           @Query("moneyCodeId") Long moneyCodeId,
                                                           @Query("cashierUserId") Long cashierUserId,
                                                           @Query("saleUserId") Long saleUserId,
                                                           @Query("posTerminalId") Long posTerminalId,
                                                           @Query("orderStatus") Integer orderStatus,
                                                           @Query("pageNo") Integer pageNo);

    //查询单笔预授权订单详情：/api/StoreOrder_singlePreOrder
    @GET("api/StoreOrder_singlePreOrder")
    Observable<BaseResponse<OrderInfo>> singlePreOrder(@Query("tradeNo") String tradeNo);

    //查询单笔预授权订单完成退款列表：/api/StoreOrder_preFinishOrderList
    @FormUrlEncoded
    @POST("api/StoreOrder_preFinishOrderList")
    Observable<BaseResponse<List<RefundOrderInfo>>> preFinishOrderList(@Field("originalTradeNo") String tradeNo);

    //预授权统计：/api/StoreOrder_orderStatisticsByPreOrder
    @GET("api/StoreOrder_orderStatisticsByPreOrder")
    Observable<BaseResponse<AuthorizedCount>> orderStatisticsByPreOrder(@Query("shopStoreId") Long shopStoreId,
                                                                        @Query("startDate") String startDate,
                                                                        @Query("endDate") String endDate,
                                                                        @Query("orderStatus") Integer orderStatus);

    //预授权完成：/api/StoreOrder_finishPreAuthOrder
    @FormUrlEncoded
    @POST("api/StoreOrder_finishPreAuthOrder")
    Observable<BaseResponse<Object>> finishPreAuthOrder(@Field("tradeNo") String tradeNo,
                                                        @Field("payMoney") String payMoney,
                                                        @Field("passWord") String password);

    //预授权撤销：/api/StoreOrder_cancelPreAuthOrder
    @FormUrlEncoded
    @POST("api/StoreOrder_cancelPreAuthOrder")
    Observable<BaseResponse<Object>> cancelPreAuthOrder(@Field("tradeNo") String tradeNo,
                                                        @Field("passWord") String password);
}
