/*
 * Presenter for the wallet screens: balance, cash withdrawal and its fee, transaction and
 * withdrawal records, and bank card info. Every method hands the model's Observable to request,
 * together with a dialog flag and a callback to the matching onReturn method. request does the
 * subscribing, registers the subscription through addDispose, and sends failures to showErrorTip.
 */
package com.pelvano.wangpay.ui.wallet.presenter;

import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Wallet presenter: each request hands its result to the matching onReturn callback. The lists
 * load without a loading dialog (their screens refresh and toast themselves); other requests
 * show one.
 */
@ActivityScope
public class BalancePresenter extends BasePresenter<BalanceContract.Model, BalanceContract.View>
        implements BalanceContract.Presenter {

    @Inject
    public BalancePresenter(BalanceContract.View view, BalanceContract.Model model) {
        super(view, model);
    }

    /**
     * The callback that request calls with each successful value.
     */
    private interface Result<T> {
        void on(T t);
    }

    /**
     * The one subscription path for this presenter. showDialog is passed as RxSubscriber's second
     * argument, and result receives each value emitted.
     */
    private <T> void request(Observable<T> observable, boolean showDialog, Result<T> result) {
        observable.subscribe(new RxSubscriber<T>(mContext, showDialog) {
            @Override
            protected void _onNext(T t) {
                result.on(t);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                // Errors go only to showErrorTip; unlike MemberPresenter, nothing here stops a
                // refresh or loading state.
                mRootView.showErrorTip(e.getCode(), e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    @Override
    public void amountAccount(int accountType) {
        // Balance lookups pass true, as do the withdrawal, fee and detail calls below.
        request(mModel.amountAccount(accountType), true,
                account -> mRootView.onReturnAmountAccount(account));
    }

    @Override
    public void chagngeCash(int accountType, Double fee, Double changeCashMoney) {
        // The withdrawal request carries both the fee and the amount, and its result comes back as
        // a transfer order.
        request(mModel.chagngeCash(accountType, fee, changeCashMoney), true,
                order -> mRootView.onReturnTranOrder(order));
    }

    @Override
    public void changeCashQueryFeeAmt(int accountType, Double changeCashMoney) {
        request(mModel.changeCashQueryFeeAmt(accountType, changeCashMoney), true,
                feeAmt -> mRootView.onReturnFeeAmt(feeAmt));
    }

    @Override
    public void tranRecordList(int page, int pageSize, int useType) {
        // The two list calls pass false. Page and pageSize are forwarded unchanged, and each page
        // is handed over on its own, so merging pages is left to the view.
        request(mModel.tranRecordList(page, pageSize, useType), false,
                list -> mRootView.onReturnTranRecordList(list));
    }

    @Override
    public void changeCashOrderListr(int page, int pageSize) {
        request(mModel.changeCashOrderListr(page, pageSize), false,
                list -> mRootView.onReturnCashOrderList(list));
    }

    @Override
    public void changeCashOrderDetail(String orderNo) {
        request(mModel.changeCashOrderDetail(orderNo), true,
                detail -> mRootView.onReturnChangeOrderDetail(detail));
    }

    @Override
    public void getBankInfo(Integer id) {
        request(mModel.getBankInfo(id), true,
                bankInfo -> mRootView.onReturnBankInfo(bankInfo));
    }

    @Override
    public void singleTranRecord(String orderNo) {
        // A single transaction record is looked up by its order number and handed over unchanged.
        request(mModel.singleTranRecord(orderNo), true,
                record -> mRootView.onReturnTranRecord(record));
    }
}
