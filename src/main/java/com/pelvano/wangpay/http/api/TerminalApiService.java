package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @Title: TerminalApiService
 * @Description: PosTerminal 管理 api
 */
public interface TerminalApiService {

    /**
     * 设备列表
     *
     * @param pageNo 页码
     */
    @GET("api/PosTerminal_posTerminalList")
    Observable<BaseResponse<List<PosTerminal>>> posTerminalList(@Query("pageNo") int pageNo);


    /**
     * 绑定终端设备
     */
    @FormUrlEncoded
    @POST("api/PosTerminal_bindPosTerminal")
    Observable<BaseResponse<Object>> bindPosTerminal(@Field("oemInstitutionNo") int flag,
                                                     @Field("shopStoreId") long shopStoreId,
                                                     @Field("posTerminalName") String posTerminalName,
                                                     @Field("posTerminalSerialNo") String posTerminalSerialNo);

    /**
     * 修改终端设备
     */
    @FormUrlEncoded
    @POST("api/PosTerminal_modifyPosTerminal")
    Observable<BaseResponse<Object>> modifyTerminal(@Field("posTerminalId") Long termainlId,
                                                @Field("shopStoreId") Long shopStoreId,
                                                @Field("posTerminalName") String posTerminalName);

    /**
     * 终端设备查单
     */
    @GET("api/PosTerminal_singlePosTerminal")
    Observable<BaseResponse<PosTerminal>> singlePosTerminal(@Query("posTerminalId") Long posTerminalId);

    /**
     * 终端设备绑定二维码
     */
    @GET("api/PosTerminal_posTerminalBindMoneyCode")
    Observable<BaseResponse<Object>> posTerminalBindMoneyCode(@Query("posTerminalId") Long posTerminalId,
                                                              @Query("codeName") String codeName,
                                                              @Query("qrCodeValue") String qrCodeValue);

    /**
     * 查询订单条件-终端设备列表
     */
    @GET("api/StoreOrder_posTerminalListByQueryOrder")
    Observable<BaseResponse<List<PosTerminal>>> getPosTerminalListForQuery();


    /**
     * 联品系列列表
     */
    @FormUrlEncoded
    @POST("api/PosPackage_posPackageTemplateList")
    Observable<BaseResponse<List<TerminalTemplateBean>>> posPackageTemplateList(@Field("posTerminalId") Long posTerminalId,
                                                                           @Field("pageNo") Integer pageNo);

    /**
     * 联品系列列添加系列
     * @param packageTemplateName         套餐模板名称
     * @param packageTemplateImage        套餐模板图片
     * @param packageTemplateDescription  套餐模板描述
     */
    @FormUrlEncoded
    @POST("api/PosPackage_createPosPackageTemplate")
    Observable<BaseResponse<TerminalTemplateBean>> createPosPackageTemplate(@Field("packageTemplateName") String packageTemplateName,
                                                                            @Field("packageTemplateImage") String packageTemplateImage,
                                                                            @Field("packageTemplateDescription") String packageTemplateDescription);

    /**
     * 联品系列修改系列
     * @param posPackageTemplateId        套餐模板ID
     * @param packageTemplateName         套餐模板名称
     * @param packageTemplateImage        套餐模板图片
     * @param packageTemplateDescription  套餐模板描述
     */
    @FormUrlEncoded
    @POST("api/PosPackage_modifyPosPackageTemplate")
    Observable<BaseResponse<Boolean>> modifyPosPackageTemplate(@Field("posPackageTemplateId") Long posPackageTemplateId,
                                                               @Field("packageTemplateName") String packageTemplateName,
                                                               @Field("packageTemplateImage") String packageTemplateImage,
                                                               @Field("packageTemplateDescription") String packageTemplateDescription);

    /**
     * POS 集成商 套餐列表
     * @param posPackageTemplateId   套餐模板ID
     * @param pageNo                 页码
     */
    @FormUrlEncoded
    @POST("api/PosPackage_posPackageList")
    Observable<BaseResponse<List<TemplatePackageBean>>> getPosPackageList(@Field("posPackageTemplateId") Long posPackageTemplateId,
                                                                     @Field("pageNo") Integer pageNo);


    /**
     * 删除套餐模板
     */
    @GET("api/PosPackage_deletePosPackageTemplate")
    Observable<BaseResponse<Boolean>> deleteTemplate(@Query("posPackageTemplateId") Long posPackageTemplateId);

    /**
     * 修改终端设备套餐模板
     */
    @FormUrlEncoded
    @POST("api/PosTerminal_modifyPosTerminal")
    Observable<BaseResponse<Object>> modifyTerminalTemplate(@Field("posTerminalId") Long termainlId,
                                                @Field("posTerminalName") String posTerminalName,
                                                @Field("posPackageTemplateId") Long posPackageTemplateId,
                                                @Field("shopStoreId") Long shopStoreId);
    /*套餐相关start*/

    /*业务类型查询*/
    @GET("api/PosPackage_getPosPackageBusinessType")
    Observable<BaseResponse<List<TemplateBusinessTypeBean>>> getPosPackageBusinessType();

    /**
     * 创建套餐
     * @param posPackageTemplateId     套餐模板ID
     * @param packageName              套餐名称
     * @param packageDescription       套餐描述
     * @param retailPrice              零售价格
     * @param businessType             业务类型
     * @param businessNum              业务数量
     * @param businessDurationSecond   业务时长 秒
     */
    @FormUrlEncoded
    @POST("api/PosPackage_createPosPackage")
    Observable<BaseResponse<Boolean>> createPosPackage(@Field("posPackageTemplateId") Long posPackageTemplateId,
                                                    @Field("packageName") String packageName,
                                                    @Field("packageDescription") String packageDescription,
                                                    @Field("retailPrice") Double retailPrice,
                                                    @Field("businessType") Integer businessType,
                                                    @Field("businessNum") Integer businessNum,
                                                    @Field("businessDurationSecond") Integer businessDurationSecond);

    /**
     * 修改套餐
     * @param posPackageId             套餐ID
     * @param posPackageTemplateId     套餐模板ID
     * @param packageName              套餐名称
     * @param packageDescription       套餐描述
     * @param retailPrice              零售价格
     * @param businessType             业务类型
     * @param businessNum              业务数量
     * @param businessDurationSecond   业务时长 秒
     */
    @FormUrlEncoded
    @POST("api/PosPackage_modifyPosPackage")
    Observable<BaseResponse<Boolean>> modifyPosPackage(@Field("posPackageId") Long posPackageId,
                                                       @Field("posPackageTemplateId") Long posPackageTemplateId,
                                                       @Field("packageName") String packageName,
                                                       @Field("packageDescription") String packageDescription,
                                                       @Field("retailPrice") Double retailPrice,
                                                       @Field("businessType") Integer businessType,
                                                       @Field("businessNum") Integer businessNum,
                                                       @Field("businessDurationSecond") Integer businessDurationSecond);

    /**
     * 删除套餐
     * @param posPackageId             套餐ID
     */
    @GET("api/PosPackage_deletePosPackage")
    Observable<BaseResponse<Boolean>> deletePosPackage(@Query("posPackageId") Long posPackageId);

    /*套餐相关End*/
}
