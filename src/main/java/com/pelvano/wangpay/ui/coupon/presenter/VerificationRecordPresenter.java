/*
 * Presents the write-off record list: getCashCouponList forwards the time range, code and page to
 * the model, then delivers either the records or an error tip to the view. In both outcomes it
 * first calls stopRefresh and stopLoading, so the indicators end whichever way the request goes.
 * The subscription is registered through addDispose like every other request in this layer.
 */
package com.pelvano.wangpay.ui.coupon.presenter;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.ui.coupon.contract.VerificationRecordContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VerificationRecordPresenter extends BasePresenter<VerificationRecordContract.Model, VerificationRecordContract.View>
        implements VerificationRecordContract.Presenter {

    @Inject
    public VerificationRecordPresenter(VerificationRecordContract.View rootView, VerificationRecordContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getCashCouponList(String startTime, String endTime, String code, Integer page) {

        // Passes false as the subscriber flag whatever the page, so page 1 and later pages are
        // handled alike; the model fixes the page size, so it is not chosen here.
        mModel.getCashCouponList(startTime,endTime,code,page).subscribe(new RxSubscriber<List<CashCouponMarket>>(mContext,false) {
            @Override
            protected void _onNext(List<CashCouponMarket> list) {

                mRootView.stopRefresh();
                mRootView.stopLoading();

                mRootView.onReturnCashCoupon(list);

            }

            @Override
            protected void _onError(BaseCommonException ex) {

                mRootView.stopRefresh();
                mRootView.stopLoading();

                mRootView.showErrorTip(ex.getCode(),ex.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });

    }

}
