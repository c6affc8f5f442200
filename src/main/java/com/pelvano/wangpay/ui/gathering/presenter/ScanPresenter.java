/*
 * Drives the scan payment screen: createf2fOrder, payByF2F and memberPay each subscribe to one
 * ScanModel call, pass the result to the view and register the Disposable through addDispose. The
 * caller supplies the channel type on each call. createf2fOrder has a special case: when
 * payOrderCategory is 20, a non-40 status raises no error tip and a failure is reported as
 * onPaySuccess(null) rather than through showErrorTip.
 */
package com.pelvano.wangpay.ui.gathering.presenter;

import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.ui.gathering.contract.ScanContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ScanPresenter extends BasePresenter<ScanContract.Model, ScanContract.View> implements ScanContract.Presenter {

    @Inject
    public ScanPresenter(ScanContract.View rootView,
                        ScanContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void createf2fOrder(Integer payInterfaceChannelType,
                                 Long totalFee,
                                 Double goodsAmount,
                                 String payInterfacePartyType,
                                 Integer orderCategory,
                                 String remark,
                                 Integer payOrderCategory) {
        // payOrderCategory must not be null: it is compared with the int literal 20 in _onError,
        // which unboxes it, and in _onNext whenever the status is not 40.
        mModel.createf2fOrder(payInterfaceChannelType,totalFee, goodsAmount, payInterfacePartyType, orderCategory, remark,payOrderCategory)
                .subscribe(new RxSubscriber<PayResult>(mContext){

                    @Override
                    protected void _onNext(PayResult payResult) {
                        mRootView.onPaySuccess(payResult);
                        // The && short-circuits, so payOrderCategory is only unboxed when the
                        // status is not 40. Worked cases: status 10 with category 20 gives only
                        // onPaySuccess; status 10 with category 10 gives onPaySuccess and then tip
                        // 15; status 40 gives only onPaySuccess.
                        if(payResult.getOrderStatus()!=40&&payOrderCategory!=20){
                            mRootView.showErrorTip(15,null);
                        }
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // For category 20 a failure becomes onPaySuccess(null), so the view's
                        // onPaySuccess must accept a null result; the exception's code and message
                        // are dropped.
                        if(payOrderCategory==20){
                            mRootView.onPaySuccess(null);
                        }else{
                            mRootView.showErrorTip(e.getCode(), e.getMessage());
                        }
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void payByF2F(Integer payInterfaceChannelType,
        String orderNo,
        Integer payInterfacePartyType,
        String authCode) {
        mModel.payByF2F(payInterfaceChannelType,orderNo, payInterfacePartyType, authCode)
                .subscribe(new RxSubscriber<PayResult>(mContext){

                    @Override
                    protected void _onNext(PayResult payResult) {
                        // No category exemption here: any status other than 40 adds tip 15 after
                        // onPaySuccess.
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
    public void memberPay(Double totalFee, String authCode) {
        // Same member payment as PolyPresenter.memberPay: no status check, and the result goes to
        // onMemberPaySuccess.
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
