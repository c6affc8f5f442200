/*
 * Drives the fee-rate screen. Each public method asks the model for data, subscribes, and sends
 * the list to the view's callback. A failure goes to showErrorTip with the exception's code and
 * message. The fee-rate request depends on the pay channel stored statically in WangApplication
 * when the call is made. Each subscription's disposable is handed to addDispose from
 * BasePresenter.
 */
package com.pelvano.wangpay.ui.rate.presenter;

import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.AgreementBean;
import com.pelvano.wangpay.bean.FeeRate;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.ui.rate.contract.RateContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class RatePresenter extends BasePresenter<RateContract.Model, RateContract.View> implements RateContract.Presenter {
    /**
     * Takes its view and model from RatePresenter_Factory and passes both to BasePresenter, whose
     * mRootView and mModel the methods below use.
     */
    @Inject
    public RatePresenter(RateContract.View rootView, RateContract.Model model) {
        super(rootView, model);
    }

    /**
     * Reads WangApplication.mPayChannel once per call. If it is null, the model gets
     * PayChannel.POLY_CHANNEL; otherwise it gets that channel's interface type. Calling again
     * after the channel changes fetches the new channel's rates.
     */
    @Override
    public void getFeeRate() {
        // Channel type 200 is used when no pay channel has been selected
        mModel.payFeeRate(WangApplication.mPayChannel == null ?
                PayChannel.POLY_CHANNEL :
                WangApplication.mPayChannel.getPayInterfaceChannelType())
                .subscribe(new RxSubscriber<List<FeeRate>>(mContext) {
                    @Override
                    protected void _onNext(List<FeeRate> list) {
                        mRootView.onReturnRates(list);
                    }

                    @Override
                    protected void _onError(BaseCommonException ex) {
                        mRootView.showErrorTip(ex.getCode(), ex.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }
                });
    }

    /**
     * Takes no argument, so the agreement list does not depend on the selected pay channel.
     */
    @Override
    public void getAgreement() {
        mModel.getAgreement().subscribe(new RxSubscriber<List<AgreementBean>>(mContext) {
            @Override
            protected void _onNext(List<AgreementBean> list) {
                mRootView.onReturnAgreement(list);
            }

            @Override
            protected void _onError(BaseCommonException ex) {
                mRootView.showErrorTip(ex.getCode(), ex.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable disposable) {
                addDispose(disposable);
            }
        });
    }
}
