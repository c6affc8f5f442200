/*
 * Starts five independent requests, one per filter list, and forwards each result to its own view
 * callback. All five are started together, so they may finish in any order. An error in one does
 * not stop the others; each reports through the view's error tip.
 */
package com.pelvano.wangpay.ui.search.presenter;

import com.pelvano.wangpay.ui.search.contract.SearchContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Loads the filter lists of the order search screens (first page of each).
 */
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View>
        implements SearchContract.Presenter {

    @Inject
    public SearchPresenter(SearchContract.View rootView, SearchContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getData() {
        load(mModel.getStoreList(1), list -> mRootView.onReturnStoreList(list));
        load(mModel.getCashierList(1), list -> mRootView.onReturnCashierList(list));
        load(mModel.getSalerList(1), list -> mRootView.onReturnSalerList(list));
        load(mModel.getMoneyCodeList(1), list -> mRootView.onReturnMoneyCodeList(list));
        load(mModel.getTerminalList(), list -> mRootView.onReturnTerminalList(list));
    }

    /**
     * Common subscription for any list type. A checked exception from the Consumer is rethrown
     * unchecked, because _onNext cannot declare it.
     */
    private <T> void load(Observable<T> observable, Consumer<T> onNext) {
        observable.subscribe(new RxSubscriber<T>(mContext, false) {
            @Override
            protected void _onNext(T t) {
                try {
                    onNext.accept(t);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            protected void _onError(BaseCommonException e) {
                mRootView.showErrorTip(e.getCode(), e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                // Hands every subscription to addDispose, so the presenter holds it for later
                // disposal.
                addDispose(d);
            }
        });
    }
}
