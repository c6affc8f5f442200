/*
 * Declares the app's core Retrofit endpoints for login, registration and passwords, ads, feedback,
 * upgrades, user and account info, funds and transaction records, place lookup, payment channel
 * and fees, and withdrawals. Each method returns an RxJava Observable that emits the server's
 * BaseResponse wrapper around the typed payload. addFeedBack is the only method that posts a form
 * body; every other method is a GET that carries its arguments as query parameters. registCaptcha
 * and findPassCaptcha are used with findImageCaptcha and send an imageCaptchaToken and
 * imageCaptchaCode along with the user name. The place lookups form a chain from province to city
 * to district to business circle, and each level takes the parent level's id.
 */
package com.pelvano.wangpay.http.api;

import com.app.abby.xbanner.Ads;
import com.pelvano.wangpay.bean.ADBannerItem;
import com.pelvano.wangpay.bean.AccountInfo;
import com.pelvano.wangpay.bean.AgreementBean;
import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.AppletBean;
import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.bean.ChangeCashOrder;
import com.pelvano.wangpay.bean.ChangeCashOrderDetail;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.FeeAmt;
import com.pelvano.wangpay.bean.FeeRate;
import com.pelvano.wangpay.bean.FeedBack;
import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.TranOrder;
import com.pelvano.wangpay.bean.TranRecord;
import com.pelvano.wangpay.bean.UpgradeInfo;
import com.pelvano.wangpay.bean.UserFuncInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.veldeza.commonlib.db.model.BusinessCircle;
import com.veldeza.commonlib.db.model.City;
import com.veldeza.commonlib.db.model.District;
import com.veldeza.commonlib.db.model.Province;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL and keeps any
 * path segment that the base URL ends with. A boxed argument (Integer, Long or Double) passed as
 * null is dropped from the query, so tranRecords(null, null, 1) sends only pageNo=1. Primitive
 * arguments such as usePl, isUserCheck, appType, userFuncType and minInstalmentPrice are always
 * sent. changeCash takes the same account type and amount as changeCashQueryFeeAmt, plus a
 * feeMoney. The request runs when the returned Observable is subscribed, and it runs again for
 * each new subscription.
 */
public interface ApiService {
    //登陆：/api/Login_login
    @GET("api/Login_login")
    Observable<BaseResponse<LoginInfo>> login(@Query("userName") String userName, @Query("passWord") String password, @Query("device") String device, @Query("deviceSysVersion") String deviceSysVersion, @Query("deviceCode") String deviceCode, @Query("channelId") String channelId, @Query("usePl") int usePl, @Query("pfAppVersion") String pfAppVersion);

    //注销登陆：/api/Login_loginOut
    @GET("api/Login_loginOut")
    Observable<BaseResponse<Object>> loginOut();

    //注册：/api/Login_regist
    @GET("api/Login_regist")
    Observable<BaseResponse<Object>> register(@Query("userName") String username, @Query("passWord") String pass, @Query("captcha") String captcha);

    //注册时验证码：/api/Login_registCaptcha
    @GET("api/Login_registCaptcha")
    Observable<BaseResponse<Object>> registCaptcha(@Query("userName") String username, @Query("imageCaptchaToken") String imageToken, @Query("imageCaptchaCode") String imageCode);

    //忘记密码验证码：/api/Login_findPassCaptcha
    @GET("api/Login_findPassCaptcha")
    Observable<BaseResponse<Object>> findPassCaptcha(@Query("userName") String username, @Query("imageCaptchaToken") String imageToken, @Query("imageCaptchaCode") String imageCode);

    //忘记密码：/api/Login_findPassWord
    @GET("api/Login_findPassWord")
    Observable<BaseResponse<Object>> findPassWord(@Query("userName") String username, @Query("passWord") String pass, @Query("captcha") String captcha);

    //修改密码：/api/Member_modifyPass
    @GET("api/Member_modifyPass")
    Observable<BaseResponse<Object>> modifyPass(@Query("oldPassWord") String oldPass, @Query("newPassWord") String newPass);

    //获取第一屏幕轮播图：/api/Ad_firstScreenRotaryAdList
    @GET("api/Ad_firstScreenRotaryAdList")
    Observable<BaseResponse<List<ADBannerItem>>> adBannerList();

    //获取第一屏幕弹窗：/api/Ad_firstScreenPopupAdList
    @GET("api/Ad_firstScreenPopupAdList")
    Observable<BaseResponse<List<Ads>>> firstScreenPopupAdList();

    //获取第一屏幕小程序：/api/Ad_firstScreenExpandAdList
    @GET("api/Ad_firstScreenExpandAdList")
    Observable<BaseResponse<List<AppletBean>>> appletList();

    //提交反馈意见：/api/FeedBack_addFeedBack
    @FormUrlEncoded
    @POST("api/FeedBack_addFeedBack")
    Observable<BaseResponse<Boolean>> addFeedBack(@Field("title") String title, @Field("content") String content, @Field("images") String path);

    //查看个人反馈意见：/api/FeedBack_selfFeedBack
    @GET("api/FeedBack_selfFeedBack")
    Observable<BaseResponse<List<FeedBack>>> selfFeedBack();

    //应用更新信息：/api/Complex_appUpgrade
    @GET("api/Complex_appUpgrade")
    Observable<BaseResponse<UpgradeInfo>> appUpgrade(@Query("device") String device, @Query("fullVersion") String appVersion,
                                                     @Query("isUserCheck") int isUserCheck, @Query("appType") int appType);

    //动态功能列表：/api/Complex_dynFunctionList
    @GET("api/Complex_dynFunctionList")
    Observable<BaseResponse<List<DynamicFunction>>> dynFunctionList(@Query("fullVersion") String appVersion);

    //修改手机设备信息：/api/Login_modifyPushInfo
    @GET("api/Login_modifyPushInfo")
    Observable<BaseResponse<Object>> modifyPushInfo(@Query("channelId") String clientId, @Query("usePl") Integer pfType);

    //修改个人信息：/api/Member_modifyMyInfo
    @GET("api/Member_modifyMyInfo")
    Observable<BaseResponse<Object>> modifyMyInfo(@Query("headLogo") String path);

    //查询用户信息：/api/Member_myInfo
    @GET("api/Member_myInfo")
    Observable<BaseResponse<UserInfo>> userInfo();

    //查询商户账户信息：/api/Shoper_accountInfo
    @GET("api/Shoper_accountInfo")
    Observable<BaseResponse<AccountInfo>> accountInfo();

    //获取资金账户：/api/Tran_myAmountAccount
    @GET("api/Tran_myAmountAccount")
    Observable<BaseResponse<AmountAccount>> myAmountAccount(@Query("amountAccountType") Integer type);

    //查询交易记录：/api/Tran_tranRecords
    @GET("api/Tran_tranRecords")
    Observable<BaseResponse<List<TranRecord>>> tranRecords(@Query("amountAccountType") Integer accountType, @Query("tranType") Long tranType, @Query("pageNo") Integer pageNo);

    //查询单个交易记录：/api/Tran_tranSingleRecord
    @GET("api/Tran_tranSingleRecord")
    Observable<BaseResponse<TranRecord>> tranSingleRecord(@Query("tranOrderId") String orderId);

    //自动清算及提现功能开通申请：/api/Shoper_applyOpenPayInfo
    @GET("api/Shoper_applyOpenPayInfo")
    Observable<BaseResponse<OperatorInfo>> applyOpenPayInfo();

    //查询开通功能状态：/api/UserFunc_singleUserFuncInfo
    @GET("api/UserFunc_singleUserFuncInfo")
    Observable<BaseResponse<UserFuncInfo>> singleUserFuncInfo(@Query("userFuncType") int userFuncType);

    //提交修改开通支付结算信息：/api/UserFunc_modifyUserFuncInfo
    @GET("api/UserFunc_modifyUserFuncInfo")
    Observable<BaseResponse<Object>> modifyUserFuncInfo(@Query("userFuncType") int userFuncType, @Query("userFuncStatus") int userFuncStatus,
                                                        @Query("minInstalmentPrice") double minInstalmentPrice);

    //获取省：/api/Place_provinceList
    @GET("api/Place_provinceList")
    Observable<BaseResponse<List<Province>>> provinceList();

    //根据省ID获取市：/api/Place_cityList
    @GET("api/Place_cityList")
    Observable<BaseResponse<List<City>>> cityList(@Query("provinceId") Long provinceId);

    //获取市下镇的列表：/api/Place_districtList
    @GET("api/Place_districtList")
    Observable<BaseResponse<List<District>>> districtList(@Query("cityId") Long cityId);

    //获取镇下面商圈的列表：/api/Place_businessCircleList
    @GET("api/Place_businessCircleList")
    Observable<BaseResponse<List<BusinessCircle>>> businessCircleList(@Query("districtId") Long districtId);

    //查询支付通道：/api/Shoper_payChannel
    @GET("api/Shoper_payChannel")
    Observable<BaseResponse<PayChannel>> payChannel();

    //查询费率：/api/Shoper_payFeeRate
    @GET("api/Shoper_payFeeRate")
    Observable<BaseResponse<List<FeeRate>>> payFeeRate(@Query("payInterfaceChannelType") Integer type);

    //获取图形验证码：/api/ImageCaptca_findImageCaptcha
    @GET("api/ImageCaptca_findImageCaptcha")
    Observable<BaseResponse<ImageCaptcha>> findImageCaptcha();

    //支付前检查支付条件：/api/Shoper_checkShopPay
    @GET("api/Shoper_checkShopPay")
    Observable<BaseResponse<Object>> checkShopPay();

    //商户支付合同：/api/Shoper_contractSignList
    @GET("api/Shoper_contractSignList")
    Observable<BaseResponse<List<AgreementBean>>> contractSignList();

    //提现查询可提金额：/api/Tran_changeCashQueryFeeAmt
    @GET("api/Tran_changeCashQueryFeeAmt")
    Observable<BaseResponse<FeeAmt>> changeCashQueryFeeAmt(@Query("amountAccountType") Integer accountType, @Query("money") Double money);

    //提现申请：/api/Tran_changeCash
    @GET("api/Tran_changeCash")
    Observable<BaseResponse<TranOrder>> changeCash(@Query("amountAccountType") Integer accountType, @Query("money") Double money, @Query("feeMoney") Double feeMoney);

    //提现订单记录列表：/api/Tran_changeCashOrderList
    @GET("api/Tran_changeCashOrderList")
    Observable<BaseResponse<List<ChangeCashOrder>>> changeCashOrderList(@Query("amountAccountType") Integer accountType, @Query("pageNo") Integer pageNo);

    //单个提现订单：/api/Tran_singleChangeCashOrder
    @GET("api/Tran_singleChangeCashOrder")
    Observable<BaseResponse<ChangeCashOrderDetail>> singleChangeCashOrder(@Query("orderNumber") String orderNumber);

    //提现获取绑定银行卡：/api/Tran_myBindBankCardInfo
    @GET("api/Tran_myBindBankCardInfo")
    Observable<BaseResponse<BankInfo>> myBindBankCardInfo(@Query("amountAccountType") Integer accountType);
}
