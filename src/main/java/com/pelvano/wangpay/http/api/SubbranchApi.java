package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.ShopStore;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @Title: SubbranchApi
 * @Description: 分店管理 api
 */
public interface SubbranchApi {

    /**
     * 店铺列表
     *
     * @param pageNo 页码
     */
    @GET("api/ShopStore_shopStoreList")
    Observable<BaseResponse<List<ShopStore>>> shopStoreList(@Query("pageNo") int pageNo);


    /**
     * 店铺创建
     *
     * @param storeName    店铺名
     * @param storeAddress 地址
     */
    @FormUrlEncoded
    @POST("api/ShopStore_createShopStore")
    Observable<BaseResponse<Boolean>> createShopStore(@Field("storeName") String storeName, @Field("storeAddress") String storeAddress);

    /**
     * 店铺修改
     *
     * @param shopStoreId  店铺Id
     * @param storeName    店铺名
     * @param storeAddress 地址
     */
    @FormUrlEncoded
    @POST("api/ShopStore_modifyShopStore")
    Observable<BaseResponse<Boolean>> modifyShopStore(@Field("shopStoreId") Long shopStoreId, @Field("storeName") String storeName, @Field("storeAddress") String storeAddress);

    /**
     * 店铺查单
     *
     * @param shopStoreId 店铺Id
     */
    @GET("api/ShopStore_singleShopStore")
    Observable<BaseResponse<ShopStore>> singleShopStore(@Query("shopStoreId") Long shopStoreId);


    /**
     * 店铺删除
     *
     * @param shopStoreId 店铺Id
     */
    @GET("api/ShopStore_removeShopStore")
    Observable<BaseResponse<Boolean>> removeShopStore(@Query("shopStoreId") Long shopStoreId);
}
