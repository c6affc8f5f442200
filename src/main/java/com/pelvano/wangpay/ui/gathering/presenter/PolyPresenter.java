/*
 * Drives the poly payment screen: each public method subscribes to one PolyModel call and hands
 * the outcome to the view. Results go to a matching view callback, and any BaseCommonException
 * goes to showErrorTip with its code and message. The only state beyond the base class is the
 * channel type fixed at construction, which is sent with createOrder, payQrCode and createf2fOrder
 * but not with payByF2F, whose model always sends PayChannel.POLY_CHANNEL. Every subscriber
 * registers its Disposable through addDispose when it subscribes.
 */
package com.pelvano.wangpay.ui.gathering.presenter;

import android.graphics.Bitmap;

import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.ui.gathering.contract.PolyContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PolyPresenter extends BasePresenter<PolyContract.Model, PolyContract.View> implements PolyContract.Presenter {

    /**
     * The initializer is always overwritten, since the only constructor assigns the injected
     * value.
     */
    int mPayInterfaceChannelType=PayChannel.POLY_CHANNEL;

    @Inject
    public PolyPresenter(PolyContract.View rootView,
                        PolyContract.Model model,
                        int payInterfaceChannelType) {
        super(rootView, model);
        this.mPayInterfaceChannelType=payInterfaceChannelType;
    }

    @Override
    public void createOrder(Long totalFee, Double goodsAmount, String remark) {
        // Passes true as the second RxSubscriber argument, while payQrCode passes false and the
        // remaining methods use the one-argument form.
        mModel.createOrder(mPayInterfaceChannelType, totalFee, goodsAmount, remark)
                .subscribe(new RxSubscriber<BaseOrder>(mContext,true){
                    @Override
                    protected void _onNext(BaseOrder baseOrder) {
                        mRootView.onOderCreate(baseOrder);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Registering in _onSubscribe hands the Disposable to the base class
                        // before any item or error can arrive.
                        addDispose(d);
                    }
                });
    }

    @Override
    public void payQrCode(String orderNo, Integer payInterfacePartyType) {
        mModel.payQrcode(mPayInterfaceChannelType, orderNo, payInterfacePartyType)
                .subscribe(new RxSubscriber<PayQrCode>(mContext,false){
                    @Override
                    protected void _onNext(PayQrCode payQrCode) {
                        // The party type the caller asked for is passed back to the view alongside
                        // the returned code.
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

    @Override
    public void createf2fOrder(Long totalFee,
                               Double goodsAmount,
                               String payInterfacePartyType,
                               Integer orderCategory,
                               String remark) {
        // The model receives the channel type fourth, after the String party type.
        mModel.createf2fOrder(totalFee, goodsAmount, payInterfacePartyType, mPayInterfaceChannelType, orderCategory,remark)
                .subscribe(new RxSubscriber<PayResult>(mContext){

                    @Override
                    protected void _onNext(PayResult payResult) {
                        // The view gets the result first and then, for any order status other than
                        // 40, error tip 15 with a null message; for example status 40 gives only
                        // onPaySuccess, while any other value gives both calls.
                        mRootView.onPaySuccess(payResult);
                        if(payResult.getOrderStatus()!=40){
                            mRootView.showErrorTip(15,null);
                        }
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

    @Override
    public void payByF2F(String orderNo,
                               Integer payInterfacePartyType,
                               String authCode) {
        // No channel type is passed; PolyModel.payByF2F fills in PayChannel.POLY_CHANNEL itself,
        // so mPayInterfaceChannelType has no effect on this call.
        mModel.payByF2F(orderNo, payInterfacePartyType, authCode)
                .subscribe(new RxSubscriber<PayResult>(mContext){

                    @Override
                    protected void _onNext(PayResult payResult) {
                        // Same status rule as createf2fOrder: onPaySuccess always runs, and a
                        // status other than 40 adds tip 15.
                        mRootView.onPaySuccess(payResult);
                        if(payResult.getOrderStatus()!=40){
                            mRootView.showErrorTip(15,null);
                        }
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

    @Override
    public void createQrCode(String orderNo, Bitmap logoBitmap) {
        // The order number itself is the QR content. An encoding failure reaches _onError.
        mModel.createQrcode(orderNo, logoBitmap)
                .subscribe(new RxSubscriber<Bitmap>(mContext){

                    @Override
                    protected void _onNext(Bitmap bmp) {
                        // This overload takes only the bitmap, unlike the one payQrCode calls with
                        // the server's PayQrCode and a party type.
                        mRootView.onReturnQrCode(bmp);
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

    @Override
    public void memberPay(Double totalFee, String authCode) {
        // Member payment neither sends the channel type nor checks an order status; the
        // MemberRecharge goes straight to onMemberPaySuccess.
        mModel
                .memberPay(totalFee,authCode)
                .subscribe(new RxSubscriber<MemberRecharge>(mContext) {
                    @Override
                    protected void _onNext(MemberRecharge memberRecharge) {
                        mRootView.onMemberPaySuccess(memberRecharge);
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
