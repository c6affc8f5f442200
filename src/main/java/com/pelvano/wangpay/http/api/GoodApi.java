/*
 * Declares the Retrofit endpoints for the shop catalogue: goods categories, goods and their
 * specification products. It covers listing, creating, editing, sale status, ordering and removal.
 * The create and modify calls for goods and products post form bodies, while the category,
 * sale-status, ordering and removal calls are GETs with query parameters. modifyGoods sends the
 * same seventeen fields as createGoods plus a leading goodsId, and modifyProduct sends the nine
 * fields of createProduct plus a leading productId, so each pair must be kept in step when a field
 * is added or renamed. goodsCategoryList and goodsList take no arguments, while productList is
 * paged by pageNo.
 */
package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.Good;
import com.pelvano.wangpay.bean.GoodCategory;
import com.pelvano.wangpay.bean.Product;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * All numeric arguments are boxed, so each one passed as null is left out of the form body or
 * query, and a partial modifyGoods call sends only its non-null fields. Retrofit's default string
 * conversion formats the Double prices, so a costPrice of 10.0 is sent as "10.0".
 * modifyGoodsIndex, modifyProductIndex and modifyGoodsCategoryIndex all send the pair
 * modifyIndexType and indexNo. modifyGoodsCategoryIndex also sends goodsCategoryIdTags and
 * indexTags as plain strings, so the caller must build whatever list is encoded in them.
 */
public interface GoodApi {

    //获取商品分类列表：/api/GoodsCategory_goodsCategoryList
    @GET("api/GoodsCategory_goodsCategoryList")
    Observable<BaseResponse<List<GoodCategory>>> goodsCategoryList();

    //获取商品列表：/api/Goods_goodsList
    @GET("api/Goods_goodsList")
    Observable<BaseResponse<List<Good>>> goodsList();

    //新增商品：/api/Goods_createGoods
    @FormUrlEncoded
    @POST("api/Goods_createGoods")
    Observable<BaseResponse<Object>> createGoods(@Field("shopId") Long shopId,
                                                 @Field("goodsCategoryId") Long goodsCategoryId,
                                                 @Field("goodsBarCode") String goodsBarCode,
                                                 @Field("goodsName") String goodsName,
                                                 @Field("goodsImage") String goodsImage,
                                                 @Field("goodsImages") String goodsImages,
                                                 @Field("goodsDescription") String goodsDescription,
                                                 @Field("unit") String unit,
                                                 @Field("costPrice") Double costPrice,
                                                 @Field("retailPrice") Double retailPrice,
                                                 @Field("takePrice") Double takePrice,
                                                 @Field("foodBoxPrice") Double foodBoxPrice,
                                                 @Field("goodsRemark") String goodsRemark,
                                                 @Field("isPosChangePrice") Integer isPosChangePrice,
                                                 @Field("isStatisticsStock") Integer isStatisticsStock,
                                                 @Field("totalStockCount") Integer totalStockCount,
                                                 @Field("saleStatus") Integer saleStatus);

    //修改商品：/api/Goods_modifyGoods
    @FormUrlEncoded
    @POST("api/Goods_modifyGoods")
    Observable<BaseResponse<Object>> modifyGoods(@Field("goodsId") Long goodsId,
                                                 @Field("shopId") Long shopId,
                                                 @Field("goodsCategoryId") Long goodsCategoryId,
                                                 @Field("goodsBarCode") String goodsBarCode,
                                                 @Field("goodsName") String goodsName,
                                                 @Field("goodsImage") String goodsImage,
                                                 @Field("goodsImages") String goodsImages,
                                                 @Field("goodsDescription") String goodsDescription,
                                                 @Field("unit") String unit,
                                                 @Field("costPrice") Double costPrice,
                                                 @Field("retailPrice") Double retailPrice,
                                                 @Field("takePrice") Double takePrice,
                                                 @Field("foodBoxPrice") Double foodBoxPrice,
                                                 @Field("goodsRemark") String goodsRemark,
                                                 @Field("isPosChangePrice") Integer isPosChangePrice,
                                                 @Field("isStatisticsStock") Integer isStatisticsStock,
                                                 @Field("totalStockCount") Integer totalStockCount,
                                                 @Field("saleStatus") Integer saleStatus);

    //修改商品分类：/api/GoodsCategory_modifyGoodsCategory
    @GET("api/GoodsCategory_modifyGoodsCategory")
    Observable<BaseResponse<Object>> modifyGoodsCategory(@Query("goodsCategoryId") Long categoryId, @Query("categoryName") String categoryName);

    //修改商品分类排序号，此时排序号会对所有商品分类重新变化排序号：/api/GoodsCategory_modifyGoodsCategoryIndex
    @GET("api/GoodsCategory_modifyGoodsCategoryIndex")
    Observable<BaseResponse<Object>> modifyGoodsCategoryIndex(@Query("goodsCategoryId") Long categoryId,
                                                              @Query("modifyIndexType") Integer modifyIndexType,
                                                              @Query("indexNo") Integer indexNo,
                                                              @Query("goodsCategoryIdTags") String goodsCategoryIdTags,
                                                              @Query("indexTags") String indexTags);

    //新增商品分类：/api/GoodsCategory_createGoodsCategory
    @GET("api/GoodsCategory_createGoodsCategory")
    Observable<BaseResponse<Object>> createGoodsCategory(@Query("categoryName") String categoryName);

    //修改分类下指定商品的上下架状态：/api/Goods_modifyGoodsSaleStatus
    @GET("api/Goods_modifyGoodsSaleStatus")
    Observable<BaseResponse<Object>> modifyGoodsSaleStatus(@Query("goodsId") Long goodsId, @Query("saleStatus") Integer saleStatus);

    //修改商品排序号，此时排序号会对所有商品重新变化排序号：/api/Goods_modifyGoodsIndex
    @GET("api/Goods_modifyGoodsIndex")
    Observable<BaseResponse<Object>> modifyGoodsIndex(@Query("goodsId") Long goodsId,
                                                      @Query("modifyIndexType") Integer modifyIndexType,
                                                      @Query("indexNo") Integer indexNo);

    //删除商品分类，商品分类下必须没有商品才能够删除：/api/GoodsCategory_removeGoodsCategory
    @GET("api/GoodsCategory_removeGoodsCategory")
    Observable<BaseResponse<Object>> removeGoodsCategory(@Query("goodsCategoryId") Long categoryId);

    //新增规格：/api/Product_createProduct
    @FormUrlEncoded
    @POST("api/Product_createProduct")
    Observable<BaseResponse<Object>> createProduct(@Field("goodsId") Long goodsId,
                                                   @Field("specificationDesc") String specificationDesc,
                                                   @Field("specificationImage") String specificationImage,
                                                   @Field("barCode") String barCode,
                                                   @Field("costPrice") Double costPrice,
                                                   @Field("retailPrice") Double retailPrice,
                                                   @Field("stockCount") Integer stockCount,
                                                   @Field("indexNo") Integer indexNo,
                                                   @Field("saleStatus") Integer saleStatus);

    //修改规格：/api/Product_modifyProduct
    @FormUrlEncoded
    @POST("api/Product_modifyProduct")
    Observable<BaseResponse<Object>> modifyProduct(@Field("productId") Long productId,
                                                   @Field("goodsId") Long goodsId,
                                                   @Field("specificationDesc") String specificationDesc,
                                                   @Field("specificationImage") String specificationImage,
                                                   @Field("barCode") String barCode,
                                                   @Field("costPrice") Double costPrice,
                                                   @Field("retailPrice") Double retailPrice,
                                                   @Field("stockCount") Integer stockCount,
                                                   @Field("indexNo") Integer indexNo,
                                                   @Field("saleStatus") Integer saleStatus);

    //删除商品规格：/api/Product_removeProduct
    @GET("api/Product_removeProduct")
    Observable<BaseResponse<Object>> removeProduct(@Query("productId") Long productId);

    //修改指定规格的上下架状态：/api/Product_modifyProductSaleStatus
    @GET("api/Product_modifyProductSaleStatus")
    Observable<BaseResponse<Object>> modifyProductSaleStatus(@Query("productId") Long productId, @Query("saleStatus") Integer saleStatus);

    //修改指定商品规格的排序号，此时排序号会对所有商品重新变化排序号：/api/Product_modifyProductIndex
    @GET("api/Product_modifyProductIndex")
    Observable<BaseResponse<Object>> modifyProductIndex(@Query("productId") Long productId,
                                                        @Query("modifyIndexType") Integer modifyIndexType,
                                                        @Query("indexNo") Integer indexNo);

    //获取规格列表：/api/Product_productList
    @GET("api/Product_productList")
    Observable<BaseResponse<List<Product>>> productList(@Query("pageNo") Integer pageNo);
}
