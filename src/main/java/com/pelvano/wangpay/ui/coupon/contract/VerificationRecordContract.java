/*
 * Contract for the write-off record list: the Presenter passes a time range, a code filter and a
 * page to the Model, and the Model's Observable result reaches the View as a list of records.
 */
package com.pelvano.wangpay.ui.coupon.contract;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface VerificationRecordContract {

    interface View extends IView {
        void onReturnCashCoupon(List<CashCouponMarket> list);
    }

    interface Model extends IModel {
        Observable<List<CashCouponMarket>> getCashCouponList(String startTime, String endTime, String code, Integer page);
    }

    interface Presenter extends IPresenter {

        void getCashCouponList(String startTime, String endTime, String code, Integer page);

    }
}
