/*
 * Loads written-off coupon records through one Retrofit call on CouponApi, using the same host and
 * the same scheduler-then-result transformer chain as the coupon model.
 */
package com.pelvano.wangpay.ui.coupon.model;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.CouponApi;
import com.pelvano.wangpay.ui.coupon.contract.VerificationRecordContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class VerificationRecordModel extends BaseModel implements VerificationRecordContract.Model {

    @Inject
    public VerificationRecordModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);

    }

    @Override
    public Observable<List<CashCouponMarket>> getCashCouponList(String startTime, String endTime, String code, Integer page) {

        // The page size is fixed at 10 rather than taken from the caller, so every request, page 1
        // or page 3 alike, is sent with size 10, and the caller only picks the page.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE,CouponApi.class)
                .writeOffCashCouponList(startTime,endTime,code,page,10)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());

    }

}
