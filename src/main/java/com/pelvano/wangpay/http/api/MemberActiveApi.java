/*
 * Declares the Retrofit endpoints for shop member card activities: publishing an activity from a
 * caller-built map of form fields, closing one, paging a card's activities and fetching one
 * activity's detail. closeActive and activeDetail both take the shopMemberActivityId key.
 */
package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.MemberActive;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * pubActivity turns each map entry into a form field named by its key, using the value's string
 * form. Retrofit rejects a map that contains a null key or value, so absent options must be left
 * out of the map rather than mapped to null.
 */
public interface MemberActiveApi {
    //发布活动：/api/ShopMemberActivity_pubActivity
    @FormUrlEncoded
    @POST("api/ShopMemberActivity_pubActivity")
    Observable<BaseResponse<Boolean>> pubActivity(@FieldMap Map<String, Object> params);

    //停用活动：/api/ShopMemberActivity_closeActivity
    @FormUrlEncoded
    @POST("api/ShopMemberActivity_closeActivity")
    Observable<BaseResponse<Boolean>> closeActive(@Field("shopMemberActivityId") Long activeId);

    //查询会员卡下所有活动列表：/api/ShopMemberActivity_shopMemberActivityList
    @POST("api/ShopMemberActivity_shopMemberActivityList")
    @FormUrlEncoded
    Observable<BaseResponse<List<MemberActive>>> shopMemberActivityList(@Field("shopMemberCardId") Long cardId,
                                                                        @Field("activityType") Integer activityType,
                                                                        @Field("isEnable") Integer isEnable,
                                                                        @Field("pageNo") Integer pageNo);

    //单个会员活动/api/ShopMemberActivity_activityDetail
    @GET("api/ShopMemberActivity_activityDetail")
    Observable<BaseResponse<MemberActive>> activeDetail(@Query("shopMemberActivityId") Long activeId);
}
