/*
 * Fetches one refund record by refundNo and passes it to the view as an OrderInfo through
 * returnRefundDetail, or shows the error code and message on failure. The subscription's
 * Disposable goes to addDispose from BasePresenter. No state is kept between calls.
 */
package com.pelvano.wangpay.ui.deal.presenter;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.ui.deal.contract.RefundDetailContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RefundDetailPresenter extends BasePresenter<RefundDetailContract.Model, RefundDetailContract.View> implements RefundDetailContract.Presenter {

    @Inject
    public RefundDetailPresenter(RefundDetailContract.View rootView, RefundDetailContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getRefundDetail(String refundNo) {
        // The refund record arrives in the same OrderInfo type used for order details, and the
        // presenter passes it on unchanged.
        mModel.getRefundDetail(refundNo)
                .subscribe(new RxSubscriber<OrderInfo>(mContext) {
                    @Override
                    protected void _onNext(OrderInfo orderInfo) {
                        mRootView.returnRefundDetail(orderInfo);

                    }

                    @Override
                    protected void _onError(BaseCommonException baseCommonException) {
                        mRootView.showErrorTip(baseCommonException.getCode(), baseCommonException.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });

    }

}
