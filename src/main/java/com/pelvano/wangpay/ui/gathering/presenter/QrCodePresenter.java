/*
 * Drives the QR-code payment screen: createOrder and payQrCode each subscribe to one QrCodeModel
 * call, send the result to the view and route a BaseCommonException to showErrorTip. Unlike
 * PolyPresenter it keeps no channel type; the caller supplies it on every call.
 */
package com.pelvano.wangpay.ui.gathering.presenter;

import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.ui.gathering.contract.QrCodeContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ActivityScope
public class QrCodePresenter extends BasePresenter<QrCodeContract.Model, QrCodeContract.View> implements QrCodeContract.Presenter {

    @Inject
    public QrCodePresenter(QrCodeContract.View rootView,
                         QrCodeContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void createOrder(Integer payInterfaceChannelType, Long totalFee, Double goodsAmount, String remark, Integer payInterfacePartyType) {
        // payInterfacePartyType is not sent to the model; it is only carried through to
        // onOderCreate together with the created order.
        mModel.createOrder(payInterfaceChannelType,totalFee, goodsAmount, remark)
                .subscribe(new RxSubscriber<BaseOrder>(mContext,true){
                    @Override
                    protected void _onNext(BaseOrder baseOrder) {
                        mRootView.onOderCreate(baseOrder,payInterfacePartyType);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // The Disposable is registered with the base presenter as soon as the
                        // request is subscribed.
                        addDispose(d);
                    }
                });
    }

    @Override
    public void payQrCode(Integer payInterfaceChannelType, String orderNo, Integer payInterfacePartyType) {
        mModel.payQrcode(payInterfaceChannelType, orderNo,payInterfacePartyType)
                .subscribe(new RxSubscriber<PayQrCode>(mContext,false){
                    @Override
                    protected void _onNext(PayQrCode payQrCode) {
                        // The party type argument is handed back to the view together with the
                        // server's PayQrCode.
                        mRootView.onReturnQrCode(payQrCode,payInterfacePartyType);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }
}
