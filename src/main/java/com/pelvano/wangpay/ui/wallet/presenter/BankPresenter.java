/*
 * Wraps one model lookup. The card info it returns goes to the view, and failures go to
 * showErrorTip with the server's code and message.
 */
package com.pelvano.wangpay.ui.wallet.presenter;

import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.ui.wallet.contract.BankContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Withdrawal bank card presenter: looks up the bound card, with a loading dialog, and hands it to
 * onReturnBankInfo.
 */
@ActivityScope
public class BankPresenter extends BasePresenter<BankContract.Model, BankContract.View>
        implements BankContract.Presenter {

    @Inject
    public BankPresenter(BankContract.View view, BankContract.Model model) {
        super(view, model);
    }

    @Override
    public void getBankInfo(Integer id) {
        // true is the dialog flag, the same value BalancePresenter passes for its non-list
        // requests.
        mModel.getBankInfo(id).subscribe(new RxSubscriber<BankInfo>(mContext, true) {
            @Override
            protected void _onNext(BankInfo bankInfo) {
                mRootView.onReturnBankInfo(bankInfo);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                // A failure only shows the tip; no state is reset.
                mRootView.showErrorTip(e.getCode(), e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                // The subscription is registered with the base presenter through addDispose.
                addDispose(d);
            }
        });
    }
}
