package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.ShopCategory;
import com.pelvano.wangpay.bean.ShopInfo;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @Title: ShopApi
 * @Description: 商户开户API
 */
public interface ShopApi {
    /**
     * 申请开户提交
     *
     * @param idFrontImage                身份证正面图
     * @param idBackImage                 身份证反面图
     * @param idPersonalImage             本人手持身份证
     * @param businessLicenceImage        营业执照图
     * @param shopSignImage               店铺招牌图
     * @param shopConditionImages         店内照
     * @param attachImages                附加图片
     * @param alipayAccount               支付宝账号
     * @param contactEmail                邮箱
     * @param bankName                    开户行
     * @param bankAccountName             银行账号名
     * @param bankAccountNo               结算卡号
     * @param bankLocation                开户行地址
     * @param promoterInfo                推广人信息
     * @param alipayPersonName            支付宝实名认证名
     * @param businessSimpleName          商户简称
     * @param contactPersonName           联系人姓名
     * @param contactPhoneNum             联系人手机号
     * @param applyMark                   申请人备注
     * @param bankFrontImage              银行卡面图
     * @param applyOrderType              申请单类型
     */
    @FormUrlEncoded
    @POST("api/Shoper_applyOpenPay")
    Observable<BaseResponse<Boolean>> applyOpenPay(@Field("idFrontImage") String idFrontImage,
                                                   @Field("idBackImage") String idBackImage,
                                                   @Field("idPersonalImage") String idPersonalImage,
                                                   @Field("businessLicenceImage") String businessLicenceImage,
                                                   @Field("shopSignImage") String shopSignImage,
                                                   @Field("shopConditionImages") String shopConditionImages,
                                                   @Field("attachImages") String attachImages,
                                                   @Field("alipayAccount") String alipayAccount,
                                                   @Field("contactEmail") String contactEmail,
                                                   @Field("bankName") String bankName,
                                                   @Field("bankAccountName") String bankAccountName,
                                                   @Field("bankAccountNo") String bankAccountNo,
                                                   @Field("bankLocation") String bankLocation,
                                                   @Field("promoterInfo") String promoterInfo,
                                                   @Field("alipayPersonName") String alipayPersonName,
                                                   @Field("businessSimpleName") String businessSimpleName,
                                                   @Field("contactPersonName") String contactPersonName,
                                                   @Field("contactPhoneNum") String contactPhoneNum,
                                                   @Field("bankFrontImage") String bankFrontImage,
                                                   @Field("applyMark") String applyMark,
                                                   @Field("applyOrderType") int applyOrderType);

    /**
     * 基本信息
     */
    @GET("api/Shop_shopInfo")
    Observable<BaseResponse<ShopInfo>> shopInfo();

    /**
     * 开通店铺
     */
    @GET("api/Shop_openShop")
    Observable<BaseResponse<Boolean>> openShop();

    /**
     * 店铺分类列表
     *
     * @param shopCategoryId 父级分类ID
     */
    @GET("api/Shop_shopCategoryList")
    Observable<BaseResponse<List<ShopCategory>>> shopCategoryList(@Query("shopCategoryId") Long shopCategoryId);

    /**
     * 编辑店铺信息
     *
     * @param shopName       店铺名称
     * @param shopLogo       店铺logo
     * @param shopTel        店铺联系电话
     * @param shopImages     店铺图片
     * @param shopAddress    店铺地址
     * @param provinceId     省
     * @param cityId         市
     * @param districtId     区
     * @param longitude      经度
     * @param latitude       纬度
     * @param businessHours  营业时间
     * @param isBusiness     营业状态
     * @param shopNotice     店铺公告
     * @param doorNumber     门头牌号
     */
    @FormUrlEncoded
    @POST("api/Shop_modifyShopInfo")
    Observable<BaseResponse<Boolean>> modifyShopInfo(@Field("shopName") String shopName,
                                                     @Field("shopLogo") String shopLogo,
                                                     @Field("shopTel") String shopTel,
                                                     @Field("shopImages") String shopImages,
                                                     @Field("shopAddress") String shopAddress,
                                                     @Field("provinceId") Long provinceId,
                                                     @Field("cityId") Long cityId,
                                                     @Field("districtId") Long districtId,
                                                     @Field("longitude") String longitude,
                                                     @Field("latitude") String latitude,
                                                     @Field("businessHours") String businessHours,
                                                     @Field("isBusiness") Integer isBusiness,
                                                     @Field("shopNotice") String shopNotice,
                                                     @Field("doorNumber") String doorNumber);
}
