/*
 * Loads one page of the shop's cashiers. getCashierList subscribes to the Model's Observable and
 * passes the received workers to onReturnList. Failures go to showErrorTip with the server code
 * and message. The subscription is registered through addDispose so it is disposed with the
 * presenter's other work.
 */
package com.pelvano.wangpay.ui.cashier.presenter;

import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.ui.cashier.contract.MineCashierContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Marks the presenter as activity-scoped, so a component honouring this scope keeps one instance
 * per activity component.
 */
@ActivityScope
/**
 * 功能：我的收银员
 */
public class MineCashierPresenter extends BasePresenter<MineCashierContract.Model, MineCashierContract.View> implements MineCashierContract.Presenter {
    @Inject
    public MineCashierPresenter(MineCashierContract.View rootView, MineCashierContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getCashierList(int p) {
        mModel.getCashierList(p)
                .subscribe(new RxSubscriber<List<Worker>>(mContext, false) {
                    @Override
                    protected void _onNext(List<Worker> list) {
                        // The page number is not passed back, so the view must remember which page
                        // it requested to decide whether to append or replace.
                        mRootView.onReturnList(list);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }
}
