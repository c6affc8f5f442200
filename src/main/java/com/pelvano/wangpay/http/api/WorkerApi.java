/*
 * Declares the shop-worker endpoints for Retrofit: add, edit, delete, list by store and page,
 * reset password, and fetch one worker by login id. Add and edit POST form fields, and the rest
 * are GET requests with query parameters. Each returns an RxJava 2 Observable of BaseResponse.
 */
package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.Worker;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A null argument is left out of the request by Retrofit. So calling shopWorkerList(null, 1) sends
 * only pageNo=1. modifyShopWorker has no phoneNum field, so only createShopWorker sets the phone
 * number.
 */
public interface WorkerApi {
    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：添加员工</li></ul>
     */
    @FormUrlEncoded
    @POST("api/ShopWorker_createShopWorker")
    Observable<BaseResponse<Boolean>> createShopWorker(@Field("shopStoreId") Long shopStoreId,
                                                       @Field("phoneNum") String phoneNum,
                                                       @Field("fullName") String fullName,
                                                       @Field("headLogo") String headLogo,
                                                       @Field("workerType") Integer workerType);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：编辑员工</li></ul>
     */
    @FormUrlEncoded
    @POST("api/ShopWorker_modifyShopWorker")
    Observable<BaseResponse<Boolean>> modifyShopWorker(@Field("shopWorkerUserId") Long shopWorkerUserId,
                                                       @Field("shopStoreId") Long shopStoreId,
                                                       @Field("fullName") String fullName,
                                                       @Field("headLogo") String headLogo,
                                                       @Field("workerType") Integer workerType);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：删除员工</li></ul>
     */
    @GET("api/ShopWorker_removeShopWorker")
    Observable<BaseResponse<Boolean>> removeShopWorker(@Query("shopWorkerUserId") Long shopWorkerUserId);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：员工列表查询</li></ul>
     */
    @GET("api/ShopWorker_shopWorkerList")
    Observable<BaseResponse<List<Worker>>> shopWorkerList(@Query("shopStoreId") Long shopStoreId, @Query("pageNo") Integer pageNo);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：员工密码重置</li></ul>
     */
    @GET("api/ShopWorker_shopWorkerResetPass")
    Observable<BaseResponse<Boolean>> shopWorkerResetPass(@Query("shopWorkerUserId") Long shopWorkerUserId);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：根据登录id查找员工信息</li></ul>
     */
    @GET("api/ShopWorker_singleShopWorker")
    Observable<BaseResponse<Worker>> singleShopWorker(@Query("shopWorkerUserId") Long shopWorkerUserId);
}
