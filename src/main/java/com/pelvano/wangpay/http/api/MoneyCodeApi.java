/*
 * Declares the Retrofit endpoints for payment QR codes: paged listing, creation for a store,
 * renaming, removal and single lookup, with moneyCodeId as the key once a code exists.
 * moneyCodeList and deviceCodeList call the same path, and deviceCodeList adds a posTerminalId
 * filter.
 */
package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.MoneyCode;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * createMoneyCode sends its shopId argument under the key shopStoreId, and the caller supplies the
 * QR code value. modifyMoneyCode can change only codeName. A null posTerminalId in deviceCodeList
 * is dropped, which leaves the same request as moneyCodeList for that page.
 */
public interface MoneyCodeApi {
    //查询二维码列表：/api/MoneyCode_moneyCodeList
    @GET("api/MoneyCode_moneyCodeList")
    Observable<BaseResponse<List<MoneyCode>>> moneyCodeList(@Query("pageNo") Integer pageNo);

    //创建门店静态二维码：/api/MoneyCode_createMoneyCode
    @FormUrlEncoded
    @POST("api/MoneyCode_createMoneyCode")
    Observable<BaseResponse<Object>> createMoneyCode(@Field("shopStoreId") Long shopId,
                                                     @Field("codeName") String codeName,
                                                     @Field("qrCodeValue") String codeValue);

    //修改二维码：/api/MoneyCode_modifyMoneyCode
    @FormUrlEncoded
    @POST("api/MoneyCode_modifyMoneyCode")
    Observable<BaseResponse<Object>> modifyMoneyCode(@Field("moneyCodeId") Long codeId, @Field("codeName") String name);

    //删除二维码：/api/MoneyCode_removeMoneyCode
    @GET("api/MoneyCode_removeMoneyCode")
    Observable<BaseResponse<Object>> removeMoneyCode(@Query("moneyCodeId") Long codeId);

    //查询单个二维码：/api/MoneyCode_singleMoneyCode
    @GET("api/MoneyCode_singleMoneyCode")
    Observable<BaseResponse<MoneyCode>> singleMoneyCode(@Query("moneyCodeId") Long codeId);

    //根据设备查询二维码列表：/api/MoneyCode_moneyCodeList
    @GET("api/MoneyCode_moneyCodeList")
    Observable<BaseResponse<List<MoneyCode>>> deviceCodeList(@Query("posTerminalId") Long deviceId, @Query("pageNo") Integer pageNo);
}
