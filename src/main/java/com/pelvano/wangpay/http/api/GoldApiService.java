/*
 * Declares the Retrofit GET endpoints for gold coins: checking whether gold coin use is on,
 * switching it on, reading its rules, paging coin bills and claiming one bill.
 */
package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.GoldCoin;
import com.pelvano.wangpay.bean.GoldProduceInfo;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * newGoldCoinList drops useBillStatus when it is null and then sends only pageNo. getGolnCoin
 * claims a bill by its goldCoinBillId and returns a Boolean payload.
 */
public interface GoldApiService {
    //判断是否开启金币使用：/api/GoldCoinMall_isOpenedGoldCoin
    @GET("api/GoldCoinMall_isOpenedGoldCoin")
    Observable<BaseResponse<Boolean>> isOpenGoldCoin();

    //开启金币使用：/api/GoldCoinMall_openGoldCoin
    @GET("api/GoldCoinMall_openGoldCoin")
    Observable<BaseResponse<Boolean>> openGoldCoin();

    //获取金币使用规则：/api/GoldCoinMall_getProduceInfo
    @GET("api/GoldCoinMall_getProduceInfo")
    Observable<BaseResponse<GoldProduceInfo>> getProduceInfo();

    //获取赠送金币列表：/api/GoldCoinMall_goldCoinBillList
    @GET("api/GoldCoinMall_goldCoinBillList")
    Observable<BaseResponse<List<GoldCoin>>> newGoldCoinList(@Query("useBillStatus") Integer status, @Query("pageNo") Integer pageNo);

    //根据ID领取金币：/api/GoldCoinMall_getGoldCoin
    @GET("api/GoldCoinMall_getGoldCoin")
    Observable<BaseResponse<Boolean>> getGolnCoin(@Query("goldCoinBillId") Long billId);
}
