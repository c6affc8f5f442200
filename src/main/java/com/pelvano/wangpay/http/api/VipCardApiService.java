/*
 * Declares the HTTP endpoints for shop members and member cards: creating, querying, editing and
 * deleting them, binding a member to a WeChat QR code, recharging, paying with a member code,
 * scores and statistics. Retrofit turns each method into a request. Methods marked @FormUrlEncoded
 * POST their @Field values as a form body, and the others GET with @Query parameters. Each call
 * returns an RxJava 2 Observable of BaseResponse wrapping the typed payload, so the Retrofit
 * instance that builds this interface needs an RxJava 2 call adapter.
 */
package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.CardColor;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.bean.MemberOrder;
import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.MemberTotalStatistics;
import com.pelvano.wangpay.bean.RechargeOrder;
import com.pelvano.wangpay.bean.ScoreHistory;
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

public interface VipCardApiService {

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：断言绑定状态</li></ul>
     */
    @FormUrlEncoded
    @POST("api/ShopMember_checkIsBindWx")
    Observable<BaseResponse<Boolean>> checkIsBindWx(@Field("shopMemberId") Long shopMemberId);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：创建会员</li></ul>
     */
    @FormUrlEncoded
    @POST("api/ShopMember_createShopMember")
    Observable<BaseResponse<Object>> createShopMember(@Field("fullName") String fullName,
                                                      @Field("phoneNum") String phoneNum,
                                                      @Field("sex") Integer sex, @Field("shopMemberCardId") Long shopMemberCardId,
                                                      @Field("birthday") String birthday, @Field("provinceId") Long provinceId,
                                                      @Field("cityId") Long cityId, @Field("districtId") Long districtId,
                                                      @Field("remark") String remark);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：创建会员卡</li></ul>
     */
    @FormUrlEncoded
    @POST("api/ShopMemberCard_createShopMemberCard")
    Observable<BaseResponse<Object>> createShopMemberCard(@Field("cardName") String cardName,
                                                          @Field("cardBackGroup") String cardBackGroup,
                                                          @Field("isFreeDelivery") Integer isFreeDelivery,
                                                          @Field("discount") Float discount,
                                                          @Field("initialIntegral") Integer initialIntegral,
                                                          @Field("integralSwitch") Integer integralSwitch,
                                                          @Field("fullConsume") Double fullConsume,
                                                          @Field("integral") Integer integral,
                                                          @Field("integralDesc") String integralDesc,
                                                          @Field("highSwitch") Integer highSwitch,
                                                          @Field("cardLevel") Integer cardLevel,
                                                          @Field("cumulateConsumeCount") Integer cumulateConsumeCount,
                                                          @Field("cumulateConsumeMoney") Double cumulateConsumeMoney,
                                                          @Field("cumulateScore") Integer cumulateScore,
                                                          @Field("startTime") String startTime,
                                                          @Field("endTime") String endTime,
                                                          @Field("servicePhone") String servicePhone,
                                                          @Field("useNotice") String useNotice,
                                                          @Field("expireType") Integer expireType,
                                                          @Field("expireDayNum") Integer expireDayNum,
                                                          @Field("openReceiveAfterPay") Integer openReceiveAfterPay,
                                                          @Field("openReceiveInYSC") Integer openReceiveInYSC,
                                                          @Field("cardSlogan") String cardSlogan,
                                                          @Field("shopMemberCardColorId") Long shopMemberCardColorId,
                                                          @Field("openReceiveInQrc") Integer openReceiveInQrc,
                                                          @Field("isDefault") Integer isDefault);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：查询会员</li></ul>
     */
    @GET("api/ShopMember_findShopMember")
    Observable<BaseResponse<Member>> findShopMember(@Query("shopMemberId") Long shopMemberId,
                                                    @Query("code") String code,
                                                    @Query("phoneNum") String phoneNum);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：查询会员卡</li></ul>
     */
    @GET("api/ShopMemberCard_findShopMemberCard")
    Observable<BaseResponse<MemberCard>> findShopMemberCard(@Query("shopMemberCardId") Long shopMemberCardId);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：生成会员信息，及绑定微信二维码的地址</li></ul>
     */
    @FormUrlEncoded
    @POST("api/ShopMember_getBindWxQrValue")
    Observable<BaseResponse<BindQrCode>> getBindWxQrValue(@Field("fullName") String fullName,
                                                          @Field("phoneNum") String phoneNum,
                                                          @Field("sex") Integer sex,
                                                          @Field("shopMemberCardId") Long shopMemberCardId,
                                                          @Field("birthday") String birthday,
                                                          @Field("provinceId") Long provinceId,
                                                          @Field("cityId") Long cityId,
                                                          @Field("districtId") Long districtId,
                                                          @Field("remark") String remark);

    /**
     * This overload posts to the same endpoint as the nine-field version above, but the form field
     * names come from the map keys. Callers must use the same keys, such as fullName, phoneNum and
     * sex, for the server to read the request the same way. For example, a map holding
     * fullName="A" and sex=1 sends the body fullName=A&sex=1. Unlike the positional overload,
     * which drops null fields, Retrofit throws an IllegalArgumentException when a map value is
     * null. Values are sent through their string form.
     */
    @FormUrlEncoded
    @POST("api/ShopMember_getBindWxQrValue")
    Observable<BaseResponse<BindQrCode>> getBindWxQrValue(@FieldMap Map<String, Object> params);
    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：获取会员卡颜色接口</li></ul>
     */
    @GET("api/ShopMemberCard_getCardColors")
    Observable<BaseResponse<List<CardColor>>> getCardColors();

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：会员总数据统计</li></ul>
     */
    @GET("api/ShopMember_getShopMemberData")
    Observable<BaseResponse<MemberTotalStatistics>> getShopMemberData();

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：根据日期，获取会员数据统计</li></ul>
     */
    @GET("api/ShopMember_getShopMemberOrderDataByDate")
    Observable<BaseResponse<MemberDateStatistics>> getShopMemberData(@Query("orderDate") String orderDate);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：获取会员统计-账单详情列表</li></ul>
     */
    @FormUrlEncoded
    @POST("api/ShopMember_getShopMemberOrders")
    Observable<BaseResponse<List<MemberOrder>>> getShopMemberOrders(@Field("secondShopMemberOrderType") Integer secondShopMemberOrderType,
                                                                    @Field("startTime") String startTime,
                                                                    @Field("endTime") String endTime,
                                                                    @Field("shopStoreId") Long shopStoreId,
                                                                    @Field("operatingUserId") Long operatingUserId,
                                                                    @Field("pageNo") Integer pageNo);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：修改会员积分</li></ul>
     */
    @GET("api/ShopMemberScore_modifyScore")
    Observable<BaseResponse<Object>> modifyScore(@Query("shopMemberId") Long shopMemberId,
                                                 @Query("userScore") Integer userScore,
                                                 @Query("useType") Integer useType);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：修改会员信息</li></ul>
     */
    @FormUrlEncoded
    @POST("api/ShopMember_modifyShopMember")
    Observable<BaseResponse<Object>> modifyShopMember(@Field("shopMemberId") Long shopMemberId,//id
                                                      @Field("fullName") String fullName,
                                                      @Field("sex") Integer sex,
                                                      @Field("shopMemberCardId") Long shopMemberCardId,
                                                      @Field("birthday") String birthday,
                                                      @Field("provinceId") Long provinceId,
                                                      @Field("cityId") Long cityId,
                                                      @Field("districtId") Long districtId,
                                                      @Field("remark") String remark);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：修改会员卡</li></ul>
     */
    @FormUrlEncoded
    @POST("api/ShopMemberCard_modifyShopMemberCard")
    Observable<BaseResponse<Object>> modifyShopMemberCard(@Field("shopMemberCardId") Long shopMemberCardId,
                                                          @Field("cardName") String cardName,
                                                          @Field("cardBackGroup") String cardBackGroup,
                                                          @Field("isFreeDelivery") Integer isFreeDelivery,
                                                          @Field("discount") Float discount,
                                                          @Field("initialIntegral") Integer initialIntegral,
                                                          @Field("integralSwitch") Integer integralSwitch,
                                                          @Field("fullConsume") Double fullConsume,
                                                          @Field("integral") Integer integral,
                                                          @Field("integralDesc") String integralDesc,
                                                          @Field("highSwitch") Integer highSwitch,
                                                          @Field("cardLevel") Integer cardLevel,
                                                          @Field("cumulateConsumeCount") Integer cumulateConsumeCount,
                                                          @Field("cumulateConsumeMoney") Double cumulateConsumeMoney,
                                                          @Field("cumulateScore") Integer cumulateScore,
                                                          @Field("startTime") String startTime,
                                                          @Field("endTime") String endTime,
                                                          @Field("servicePhone") String servicePhone,
                                                          @Field("useNotice") String useNotice,
                                                          @Field("expireType") Integer expireType,
                                                          @Field("expireDayNum") Integer expireDayNum,
                                                          @Field("openReceiveAfterPay") Integer openReceiveAfterPay,
                                                          @Field("openReceiveInYSC") Integer openReceiveInYSC,
                                                          @Field("cardSlogan") String cardSlogan,
                                                          @Field("shopMemberCardColorId") Long shopMemberCardColorId,
                                                          @Field("openReceiveInQrc") Integer openReceiveInQrc,
                                                          @Field("isDefault") Integer isDefault);


    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：获取旧会员绑定二维码</li></ul>
     */
    @FormUrlEncoded
    @POST("api/ShopMember_oldShopMemberBindWxCode")
    Observable<BaseResponse<BindQrCode>> oldShopMemberBindWxCode(@Field("shopMemberId") Long shopMemberId);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：会员卡核销</li></ul>
     */
    @FormUrlEncoded
    @POST("api/ShopMember_payByShopMemberCode")
    Observable<BaseResponse<MemberRecharge>> payByShopMemberCode(@Field("payMoney") Double payMoney,
                                                                 @Field("shopMemberCode") String shopMemberCode);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：删除会员</li></ul>
     */
    @GET("api/ShopMember_removeShopMember")
    Observable<BaseResponse<Object>> removeShopMember(@Query("shopMemberId") Long shopMemberId);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：删除会员卡</li></ul>
     */
    @GET("api/ShopMemberCard_removeShopMemberCard")
    Observable<BaseResponse<Object>> removeShopMemberCard(@Query("shopMemberCardId") Long shopMemberCardId);

    /**
     * <p><b>Using description:</b>积分记录</p>
     */
    @GET("api/ShopMemberScore_scoreHistoryList")
    Observable<BaseResponse<List<ScoreHistory>>> scoreHistoryList(@Query("shopMemberId") Long shopMemberId,
                                                                  @Query("pageNo") Integer pageNo);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：会员卡列表查询</li></ul>
     */
    @GET("api/ShopMemberCard_shopMemberCardList")
    Observable<BaseResponse<List<MemberCard>>> shopMemberCardList(@Query("pageNo") Integer pageNo);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：会员列表查询</li></ul>
     */
    @GET("api/ShopMember_shopMemberList")
    Observable<BaseResponse<List<Member>>> shopMemberList(@Query("phoneNum") String phoneNum,
                                                          @Query("shopMemberCardId") Long shopMemberCardId,
                                                          @Query("pageNo") Integer pageNo);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：会员充值</li></ul>
     */
    @FormUrlEncoded
    @POST("api/ShopMember_shopMemberRecharge")
    Observable<BaseResponse<RechargeOrder>> shopMemberRecharge(@Field("shopMemberId") Long shopMemberId,
                                                               @Field("payMoney") Double payMoney,
                                                               @Field("receiptType") Integer receiptType);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：测试是否绑定成微信</li></ul>
     */
    @GET("api/ShopMember_testBindWx")
    Observable<BaseResponse<Boolean>> testBindWx(@Query("shopMemberId") Long shopMemberId);

    /**
     * <p><b>Using description:</b></p>
     * <ul><li>1.备注：切换会员卡状态</li></ul>
     */
    @GET("api/ShopMemberCard_toggleSwitchShopMemberCard")
    Observable<BaseResponse<Object>> toggleSwitchShopMemberCard(@Query("shopMemberCardId") Long shopMemberCardId,
                                                                @Query("isEnable") Integer isEnable);

}
