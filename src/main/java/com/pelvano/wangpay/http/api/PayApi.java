/*
 * Declares the Retrofit calls that create payment orders and take payment for them. The create
 * calls are @FormUrlEncoded POSTs whose @Field values travel in the form body, and Retrofit leaves
 * out null fields. createOrder and createFuiouOrder return a BaseOrder. payQrcode, payFuiouQrcode
 * and payByF2F act on an existing order named by tradeNo: the QR calls return a code for the
 * customer to scan, and payByF2F charges a scanned authCode. createf2fOrder and
 * createFuiouf2fOrder send the amount and authCode in one request and return a PayResult directly.
 */
package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.bean.PayResult;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @Title: PayApi
 * @Description: 生成支付二维码的接口
 */
public interface PayApi {

    /**
     * The Java argument order is tradeNo, party type, then channel type. The query names, not the
     * position, decide which value the server reads for each field.
     */
    @GET("api/StoreOrder_payQrcode")
    Observable<BaseResponse<PayQrCode>> payQrcode(@Query("tradeNo") String tradeNo,
                                                  @Query("payInterfacePartyType") Integer payInterfacePartyType,
                                                  @Query("payInterfaceChannelType") Integer payInterfaceChannelType);

    /**
     * Takes the same values as payQrcode but puts the channel type first. Both type arguments are
     * Integer, so swapping them still compiles and silently sends them under each other's names.
     * For example, payFuiouQrcode(3, "T1", 2) sends payInterfaceChannelType=3 and
     * payInterfacePartyType=2.
     */
    @GET("api/StoreOrder_payFuiouQrcode")
    Observable<BaseResponse<PayQrCode>> payFuiouQrcode(@Query("payInterfaceChannelType") Integer payInterfaceChannelType,
                                                       @Query("tradeNo") String tradeNo,
                                                       @Query("payInterfacePartyType") Integer payInterfacePartyType);
    /**
     * 直接创建订单
     */
    @FormUrlEncoded
    @POST("api/StoreOrder_createOrder")
    Observable<BaseResponse<BaseOrder>> createOrder(@Field("saleUserId") Long saleUserId,
                                                    @Field("payMoney") Double payMoney,
                                                    @Field("orderMark") String orderMark,
                                                    @Field("payInterfaceChannelType") Integer payInterfaceChannelType);

    /**
     * 直接创建订单,生成富友
     */
    @FormUrlEncoded
    @POST("api/StoreOrder_createFuiouOrder")
    Observable<BaseResponse<BaseOrder>> createFuiouOrder(@Field("payInterfaceChannelType") Integer payInterfaceChannelType,
                                                    @Field("saleUserId") Long saleUserId,
                                                    @Field("payMoney") Double payMoney,
                                                    @Field("orderMark") String orderMark);

    /**
     * 扫二维码付款
     */
    @GET("api/StoreOrder_payByF2F")
    Observable<BaseResponse<PayResult>> payByF2F(@Query("tradeNo") String tradeNo,
                                                 @Query("payInterfacePartyType") Integer payInterfacePartyType,
                                                 @Query("authCode") String authCode,
                                                 @Query("payInterfaceChannelType") Integer payInterfaceChannelType);

    /**
     * 直接创建扫二维码付款的订单
     */
    @FormUrlEncoded
    @POST("api/StoreOrder_createf2fOrder")
    Observable<BaseResponse<PayResult>> createf2fOrder(@Field("saleUserId") Long saleUserId,
                                                       @Field("payMoney") Double payMoney,
                                                       @Field("orderMark") String orderMark,
                                                       @Field("payInterfacePartyType") Integer payInterfacePartyType,
                                                       @Field("payInterfaceChannelType") Integer payInterfaceChannelType,
                                                       @Field("authCode") String authCode,
                                                       @Field("orderCategory") Integer orderCategory);

    /**
     * 直接创建扫二维码付款的订单,生成富友
     */
    @FormUrlEncoded
    @POST("api/StoreOrder_createFuiouf2fOrder")
    Observable<BaseResponse<PayResult>> createFuiouf2fOrder(@Field("saleUserId") Long saleUserId,
                                                       @Field("payMoney") Double payMoney,
                                                       @Field("orderMark") String orderMark,
                                                       @Field("payInterfaceChannelType") Integer payInterfaceChannelType,
                                                       @Field("payInterfacePartyType") Integer payInterfacePartyType,
                                                       @Field("authCode") String authCode);
}
