/*
 * Loads one order's detail and its refund list for the deal detail screen, and submits refund
 * requests, passing each model result to the view. Every method subscribes to an observable from
 * the model with an RxSubscriber and forwards the value to a view callback on success. Each method
 * also hands the subscription's Disposable to addDispose from BasePresenter. The three requests
 * are independent, and none reads state left by another.
 */
package com.pelvano.wangpay.ui.deal.presenter;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.ui.deal.contract.DealDetailContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.MD5Utils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class DealDetailPresenter extends BasePresenter<DealDetailContract.Model, DealDetailContract.View> implements DealDetailContract.Presenter {

    @Inject
    public DealDetailPresenter(DealDetailContract.View rootView, DealDetailContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getDealDetailRequest(String orderNo) {

        // On failure the view gets both the error code and the message through showErrorTip.
        mModel.getDealDetail(orderNo)
                .subscribe(new RxSubscriber<OrderInfo>(mContext) {
                    @Override
                    protected void _onNext(OrderInfo orderInfo) {
                        mRootView.returnDealDetail(orderInfo);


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

    @Override
    public void createRefundOrder(String payPwd, String orderNo, Double refundAmount) {
        // The model receives the value returned by MD5Utils.getUpperCaseStringMD5 for payPwd, not
        // the typed password. The response is typed as Object and its content is never read; only
        // its arrival signals success.
        mModel.createRefundOrder(MD5Utils.getUpperCaseStringMD5(payPwd), orderNo, refundAmount)
                .subscribe(new RxSubscriber<Object>(mContext, true) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.returnRefundSuccess();
                    }

                    @Override
                    protected void _onError(BaseCommonException baseCommonException) {
                        // Every failure, whatever its code, maps to the single returnRefundFail
                        // callback, so the view gets no error code or message for a refund.
                        mRootView.returnRefundFail();
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });

    }

    @Override
    public void getRefundListRequest(String orderNo) {


        // On success the view receives the list exactly as the model delivered it, with no
        // filtering or sorting here.
        mModel.getRefundList(orderNo)
                .subscribe(new RxSubscriber<List<RefundOrderInfo>>(mContext,false) {
                    @Override
                    protected void _onNext(List<RefundOrderInfo> refundOrderInfos) {
                        mRootView.returnRefundList(refundOrderInfos);
                    }

                    @Override
                    protected void _onError(BaseCommonException baseCommonException) {
                        // failures loading the refund list are ignored
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }
}
