/*
 * Declares the Retrofit endpoints for marketing coupons: publishing a coupon batch, paging batches
 * and the coupons within a batch, and deleting, counting and stopping a batch. It also covers
 * looking up one member's coupons, writing off a coupon by its code, and paging write-offs and
 * statistics over a date range. The batch calls cashCouponList, cashCouponBatchDelete,
 * cashCouponBatchCount and stopCashCoupon all send the same cashCouponBatchOrderId query
 * parameter. publishCashCoupon is the only method that posts a form body; every other method is a
 * GET with query parameters.
 */
package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponBatch;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.CashCouponStatistics;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A null boxed argument is omitted from the request, so cashCouponList(id, null, 2) asks for page
 * 2 and sends no usedStatus parameter. cashCouponBatchList takes a primitive int page number,
 * which is always sent. In writeOffCashCouponList the argument named daySize is sent under the key
 * pageSize, so the page size is set through it. publishCashCoupon sends expireDay as a String and
 * sends the Integer flags openReceiveAfterPay, openReceiveInYSC and openShareFission as form
 * fields, dropping each one that is null. stopCashCoupon and writeOffCashCoupon return their
 * result as a Boolean payload inside BaseResponse.
 */
public interface CouponApi {
    //发布优惠券：/api/CashCoupon_publishCashCoupon
    @FormUrlEncoded
    @POST("api/CashCoupon_publishCashCoupon")
    Observable<BaseResponse<CashCoupon>> publishCashCoupon(@Field("title") String title,
                                                           @Field("expireDay") String expireDay,
                                                           @Field("totalCount") Integer totalCount,
                                                           @Field("price") Double price,
                                                           @Field("minUsePrice") Double minUsePrice,
                                                           @Field("introduce") String introduce,
                                                           @Field("openReceiveAfterPay") Integer openReceiveAfterPay,
                                                           @Field("openReceiveInYSC") Integer openReceiveInYSC,
                                                           @Field("openShareFission") Integer openShareFission,
                                                           @Field("receiveMaxCount") Integer receiveMaxCount);

    //获取营销型优惠券列表：/api/CashCoupon_cashCouponBatchList
    @GET("api/CashCoupon_cashCouponBatchList")
    Observable<BaseResponse<List<CashCoupon>>> cashCouponBatchList(@Query("pageNo") int pageNo);

    //根据cashCouponBatchOrderId获取优惠券明细集合：/api/CashCoupon_cashCouponList
    @GET("api/CashCoupon_cashCouponList")
    Observable<BaseResponse<List<CashCouponMarket>>> cashCouponList(@Query("cashCouponBatchOrderId") Long couponId, @Query("usedStatus") Integer status, @Query("pageNo") Integer pageNo);

    //根据cashCouponBatchOrderId删除优惠券：/api/CashCoupon_cashCouponBatchDelete
    @GET("api/CashCoupon_cashCouponBatchDelete")
    Observable<BaseResponse<Object>> cashCouponBatchDelete(@Query("cashCouponBatchOrderId") Long couponId);

    //根据cashCouponBatchOrderId获取优惠券信息：/api/CashCoupon_cashCouponBatchCount
    @GET("api/CashCoupon_cashCouponBatchCount")
    Observable<BaseResponse<CashCouponBatch>> cashCouponBatchCount(@Query("cashCouponBatchOrderId") Long couponId);

    //查询会员的优惠券：/api/CashCoupon_findUserCashCoupons
    @GET("api/CashCoupon_findUserCashCoupons")
    Observable<BaseResponse<List<MemberCouponDetail>>> findUserCashCoupons(@Query("customerUserId") Long userId);

    //停止自动领取营销型优惠券  /api/CashCoupon_stopCashCoupon
    @GET("api/CashCoupon_stopCashCoupon")
    Observable<BaseResponse<Boolean>> stopCashCoupon(@Query("cashCouponBatchOrderId") Long batchOrderId);

    //核销营销型优惠券  /api/CashCoupon_writeOffCashCoupon
    @GET("api/CashCoupon_writeOffCashCoupon")
    Observable<BaseResponse<Boolean>> writeOffCashCoupon(@Query("cashCouponCode") String couponCode);

    //分页查询核销营销型优惠券  /api/CashCoupon_writeOffCashCouponList
    @GET("api/CashCoupon_writeOffCashCouponList")
    Observable<BaseResponse<List<CashCouponMarket>>> writeOffCashCouponList(@Query("startDate") String startDate,
                                                                            @Query("endDate") String endDate,
                                                                            @Query("cashCouponCode") String cashCouponCode,
                                                                            @Query("pageNo") Integer pageNo,
                                                                            @Query("pageSize") Integer daySize);

    //优惠券发布、领取、核销统计  /api/CashCoupon_cashCouponMarketStatistics
    @GET("api/CashCoupon_cashCouponMarketStatistics")
    Observable<BaseResponse<CashCouponStatistics>> couponMarketStatistics(@Query("startDate") String startDate,
                                                                          @Query("endDate") String endDate);
}
