/*
 * Implements the contract's Model on top of the ShopApi Retrofit service, which it gets from the
 * repository manager for the EASY_CITY_RELEASE host. Each method repeats the service lookup and
 * calls one endpoint. It then applies two library transformers: the scheduler transformer from
 * RxSchedulers, then RxHelper.handleResult. After the second one, the stream carries the payload
 * type that the contract declares.
 */
package com.pelvano.wangpay.ui.shop.model;

import com.pelvano.wangpay.bean.ShopCategory;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ShopApi;
import com.pelvano.wangpay.ui.shop.contract.SubmitShopInfoContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SubmitShopInfoModel extends BaseModel implements SubmitShopInfoContract.Model {

    /**
     * Dagger builds this through SubmitShopInfoModel_Factory and supplies the repository manager
     * that the methods below read as mRepositoryManager.
     */
    @Inject
    public SubmitShopInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<List<ShopCategory>> shopCategoryList(Long parentId) {
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, ShopApi.class)
                .shopCategoryList(parentId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * All fourteen arguments go unchanged, in the same order, to ShopApi.modifyShopInfo; the first
     * compose sits on the same line, but the chain is the same as in the other methods.
     */
    @Override
    public Observable<Boolean> modifyShopInfo(String logoUrl, String shopName, String servicePhone, String shopNumber, String shopMsg, Long categoryId, Long level2Region, Long level3Region, String address, String openTme, String closeTime, Integer payWay, String latitude, String longitude) {
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, ShopApi.class)
                .modifyShopInfo(logoUrl, shopName, servicePhone, shopNumber, shopMsg, categoryId, level2Region, level3Region, address, openTme, closeTime, payWay, latitude, longitude).compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ShopInfo> getShopInfo() {
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, ShopApi.class)
                .shopInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> openShop() {
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, ShopApi.class)
                .openShop()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
