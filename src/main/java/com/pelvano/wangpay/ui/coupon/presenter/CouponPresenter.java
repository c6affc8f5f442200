/*
 * Drives the coupon screen: each public method subscribes once to the model Observable of the same
 * name and forwards the outcome to the view. Every subscriber follows one pattern. _onNext hands
 * the result, or a fixed success message, to the view. _onError passes the exception's code and
 * message to showErrorTip. _onSubscribe passes the Disposable to addDispose, so the base presenter
 * holds each running request. The two list loads also call stopLoading and stopRefresh on both
 * success and failure, so the screen's indicators are cleared whichever way the request ends.
 */
package com.pelvano.wangpay.ui.coupon.presenter;

import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponBatch;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Dagger builds this through CouponPresenter_Factory with the view and model bound for the
 * activity; mRootView, mModel, mContext and addDispose used below are inherited.
 */
@ActivityScope
public class CouponPresenter extends BasePresenter<CouponContract.Model,CouponContract.View>
        implements CouponContract.Presenter {

    @Inject
    public CouponPresenter(CouponContract.View rootView, CouponContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void publishCashCoupon(String shopName, String couponName, Integer usableNum, Double couponValue, Double requestMoney, String endTime, Integer licensed, Integer status, Integer dispatchMode, Integer timeLimited) {

        // Sends all ten fields through unchanged; the emitted CashCoupon is not read, and only its
        // arrival triggers the success message.
        mModel.publishCashCoupon(shopName,couponName,usableNum,couponValue,requestMoney,endTime,licensed,status,dispatchMode,timeLimited).subscribe(new RxSubscriber<CashCoupon>(mContext,true) {
            @Override
            protected void _onNext(CashCoupon cashCoupon) {

                mRootView.onDoSuccess("发布成功");

            }

            @Override
            protected void _onError(BaseCommonException ex) {
                mRootView.showErrorTip(ex.getCode(),ex.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });

    }

    @Override
    public void stopCashCoupon(Long batchId) {

        // Only the arrival of a result matters here: the emitted Boolean is not inspected before
        // the fixed message goes to onDoSuccess.
        mModel.stopCashCoupon(batchId).subscribe(new RxSubscriber<Boolean>(mContext,true) {
            @Override
            protected void _onNext(Boolean aBoolean) {

                mRootView.onDoSuccess("优惠券已暂停领取");

            }

            @Override
            protected void _onError(BaseCommonException ex) {
                mRootView.showErrorTip(ex.getCode(),ex.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });

    }

    @Override
    public void cashCouponBatchList(int page) {

        // The subscriber flag is page==1, so it is set only for the first page: page 1 passes
        // true, while page 2 and later pass false.
        mModel.cashCouponBatchList(page).subscribe(new RxSubscriber<List<CashCoupon>>(mContext,page==1) {
            @Override
            protected void _onNext(List<CashCoupon> list) {

                mRootView.stopLoading();
                mRootView.stopRefresh();

                mRootView.onReturnCashCouponList(list);

            }

            @Override
            protected void _onError(BaseCommonException ex) {

                // Stopping both indicators on failure as well as on success keeps them from
                // staying on after a failed load.
                mRootView.stopLoading();
                mRootView.stopRefresh();

                mRootView.showErrorTip(ex.getCode(),ex.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });

    }

    @Override
    public void cashCouponGetList(Long batchId, Integer page, Integer pageSize) {

        // Passes false as the subscriber flag for every page, unlike the batch list, which sets it
        // only for page 1.
        mModel.cashCouponGetList(batchId,page,pageSize).subscribe(new RxSubscriber<List<CashCouponMarket>>(mContext,false) {
            @Override
            protected void _onNext(List<CashCouponMarket> list) {

                mRootView.stopRefresh();
                mRootView.stopLoading();

                mRootView.onReturnCashCouponGetList(list);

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

    @Override
    public void cashCouponBatchDelete(Long batchId) {

        // The delete response is not read; the view callback takes no argument and learns only
        // that the call succeeded.
        mModel.cashCouponBatchDelete(batchId).subscribe(new RxSubscriber<Object>(mContext,true) {
            @Override
            protected void _onNext(Object o) {

                mRootView.onReturnCcashCouponBatchDelete();

            }

            @Override
            protected void _onError(BaseCommonException ex) {
                mRootView.showErrorTip(ex.getCode(),ex.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });

    }

    @Override
    public void cashCouponBatchCount(Long batchId) {

        // Passes false as the flag and touches neither the loading nor the refresh indicator; the
        // batch counts go straight to the view.
        mModel.cashCouponBatchCount(batchId).subscribe(new RxSubscriber<CashCouponBatch>(mContext,false) {
            @Override
            protected void _onNext(CashCouponBatch couponBatch) {

                mRootView.onReturnCcashCouponBatchCount(couponBatch);

            }

            @Override
            protected void _onError(BaseCommonException ex) {
                mRootView.showErrorTip(ex.getCode(),ex.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });

    }

    @Override
    public void writeOffCashCoupon(String code) {

        // The code goes to the model unchanged, and a successful write-off ends in onDoSuccess
        // with a fixed message.
        mModel.writeOffCashCoupon(code).subscribe(new RxSubscriber<Boolean>(mContext,true) {
            @Override
            protected void _onNext(Boolean aBoolean) {

                mRootView.onDoSuccess("优惠券核销成功");

            }

            @Override
            protected void _onError(BaseCommonException ex) {
                mRootView.showErrorTip(ex.getCode(),ex.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });

    }

    @Override
    public void getShopInfo() {

        // Shop info is fetched with the flag false and passed to onGetShopInfo as received;
        // failures reach the same error tip as every other action.
        mModel.getShopInfo().subscribe(new RxSubscriber<ShopInfo>(mContext,false) {
            @Override
            protected void _onNext(ShopInfo shopInfo) {

                mRootView.onGetShopInfo(shopInfo);

            }

            @Override
            protected void _onError(BaseCommonException ex) {
                mRootView.showErrorTip(ex.getCode(),ex.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }

        });

    }

}
