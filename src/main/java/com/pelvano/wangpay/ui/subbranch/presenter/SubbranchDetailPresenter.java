/*
 * Loads one page of workers for a store and hands the list to the view. shopWorkerList subscribes
 * to the model's stream for the given store id and page. Each emitted list goes to
 * onReturnWorkerList, and an error's code and message go to showErrorTip. The Disposable is
 * registered with the base presenter through addDispose.
 */
package com.pelvano.wangpay.ui.subbranch.presenter;

import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.ui.subbranch.contract.SubbranchDetailContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class SubbranchDetailPresenter extends BasePresenter<SubbranchDetailContract.Model, SubbranchDetailContract.View> implements SubbranchDetailContract.Presenter {

    @Inject
    public SubbranchDetailPresenter(SubbranchDetailContract.View rootView, SubbranchDetailContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void shopWorkerList(Long id, int page) {
        // Both arguments are forwarded as given; the page value is not checked or adjusted here.
        mModel.shopWorkerList(id, page).subscribe(new RxSubscriber<List<Worker>>(mContext) {
            @Override
            protected void _onNext(List<Worker> workers) {
                mRootView.onReturnWorkerList(workers);
            }

            @Override
            protected void _onError(BaseCommonException msg) {
                mRootView.showErrorTip(msg.getCode(),msg.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }
}
