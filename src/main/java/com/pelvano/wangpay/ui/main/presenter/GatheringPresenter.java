/*
 * Connects the gathering screen's view to three model calls. Each method subscribes with an
 * RxSubscriber built from mContext and false, forwards the result to a view callback, and
 * registers the Disposable through addDispose when the subscription starts. All three report
 * failures with the exception's own code and message via showErrorTip.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.ui.main.contract.GatheringContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Carries no scope annotation, unlike ChartPresenter, so Dagger builds a new instance for each
 * injection.
 */
public class GatheringPresenter extends BasePresenter<GatheringContract.Model, GatheringContract.View> implements GatheringContract.Presenter{

    @Inject
    public GatheringPresenter(GatheringContract.View rootView, GatheringContract.Model model) {
        super(rootView, model);
    }

    /**
     * The worker list goes to onReturnWorkers unchanged; no filtering or sorting happens here.
     */
    @Override
    public void saleWorkers() {
        mModel.saleWorkers().subscribe(
                new RxSubscriber<List<Worker>>(mContext, false) {
                    @Override
                    protected void _onNext(List<Worker> orderTotal) {
                        mRootView.onReturnWorkers(orderTotal);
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

    /**
     * The emitted value is ignored: each emission only triggers onPay. The view therefore moves to
     * paying only after the model call succeeds, and an error shows a tip instead.
     */
    @Override
    public void checkShopPay() {
        mModel.checkShopPay().subscribe(
                new RxSubscriber<Object>(mContext, false) {
                    @Override
                    protected void _onNext(Object object) {
                        mRootView.onPay();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                }
        );
    }

    /**
     * Passes the single PayChannel result to onReturnPayChannel; errors keep the code from
     * e.getCode().
     */
    @Override
    public void getPayChannel() {
        mModel.getPayChannel().subscribe(
                new RxSubscriber<PayChannel>(mContext, false) {
                    @Override
                    protected void _onNext(PayChannel payChannel) {
                        mRootView.onReturnPayChannel(payChannel);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage()    );
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                }
        );
    }
}
