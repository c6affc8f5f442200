/*
 * Implements the coupon model by turning each contract method into one Retrofit call against the
 * EASY_CITY_RELEASE host. Every method follows the same chain: get the service from the repository
 * manager inherited from BaseModel, call the matching endpoint with the arguments unchanged, apply
 * the io_main scheduler transformer, then apply handleResult, which yields the element type the
 * contract declares. Coupon calls use CouponApi and shop info uses ShopApi. Apart from the
 * repository manager, nothing is cached or shared between calls.
 */
package com.pelvano.wangpay.ui.coupon.model;

import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponBatch;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.CouponApi;
import com.pelvano.wangpay.http.api.ShopApi;
import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CouponModel extends BaseModel implements CouponContract.Model {

    /**
     * Hands the manager to BaseModel, whose mRepositoryManager every method below uses to look up
     * its service; Dagger calls this through CouponModel_Factory.
     */
    @Inject
    public CouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CashCoupon> publishCashCoupon(String shopName, String couponName, Integer usableNum, Double couponValue, Double requestMoney, String endTime, Integer licensed, Integer status, Integer dispatchMode, Integer timeLimited) {

        // Every call in this class applies the same two transformers in the same order, scheduling
        // first and result handling second, and a new endpoint should follow that order so
        // presenters see the same behaviour.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE,CouponApi.class)
                .publishCashCoupon(shopName,couponName,usableNum,couponValue,requestMoney,endTime,licensed,status,dispatchMode,timeLimited)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());

    }

    @Override
    public Observable<Boolean> stopCashCoupon(Long batchId) {

        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE,CouponApi.class)
                .stopCashCoupon(batchId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());

    }

    @Override
    public Observable<List<CashCoupon>> cashCouponBatchList(int page) {

        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE,CouponApi.class)
                .cashCouponBatchList(page)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());

    }

    @Override
    public Observable<List<CashCouponMarket>> cashCouponGetList(Long batchId, Integer page, Integer pageSize) {

        // The contract name cashCouponGetList maps to the API's cashCouponList, and batchId, page
        // and pageSize pass through unchanged, so here the caller chooses the page size.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE,CouponApi.class)
                .cashCouponList(batchId,page,pageSize)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());

    }

    @Override
    public Observable<Boolean> writeOffCashCoupon(String code) {

        // The code is the value the presenter's writeOffCashCoupon receives, and it is sent to the
        // write-off endpoint unchanged.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE,CouponApi.class)
                .writeOffCashCoupon(code)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());

    }

    @Override
    public Observable<Object> cashCouponBatchDelete(Long batchId) {

        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE,CouponApi.class)
                .cashCouponBatchDelete(batchId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());

    }

    @Override
    public Observable<CashCouponBatch> cashCouponBatchCount(Long batchId) {

        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE,CouponApi.class)
                .cashCouponBatchCount(batchId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());

    }

    @Override
    public Observable<ShopInfo> getShopInfo() {

        // Shop info comes from ShopApi on the same host; it is the one call in this class not made
        // on CouponApi.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE,ShopApi.class)
                .shopInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());

    }

}
