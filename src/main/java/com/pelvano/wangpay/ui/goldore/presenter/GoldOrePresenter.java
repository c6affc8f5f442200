/*
 * Connects the gold ore View to its Model. Each public method subscribes to one Model Observable
 * with an RxSubscriber built from mContext and false, and hands the subscription's Disposable to
 * addDispose. It then forwards a success to one View callback or an error to showErrorTip. The
 * newest list and older pages use one model query with different page sizes, and both opening and
 * the open-status check report through onReturnIsOpen.
 */
package com.pelvano.wangpay.ui.goldore.presenter;

import com.pelvano.wangpay.bean.GoldCoin;
import com.pelvano.wangpay.bean.GoldProduceInfo;
import com.pelvano.wangpay.ui.goldore.contract.GoldOreContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class GoldOrePresenter extends BasePresenter<GoldOreContract.Model, GoldOreContract.View> implements GoldOreContract.Presenter {

    @Inject
    public GoldOrePresenter(GoldOreContract.View rootView, GoldOreContract.Model model) {
        super(rootView, model);
    }


    @Override
    public void isOpenGoldCoin() {
        // Any emitted value counts as open: the Boolean b is ignored and true is always reported.
        // An error with code 0 reports not open, while errors with any other code never reach the
        // View.
        mModel.isOpenGoldCoin()
                .subscribe(new RxSubscriber<Boolean>(mContext, false) {
                    @Override
                    protected void _onNext(Boolean b) {
                        mRootView.onReturnIsOpen(true);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        if (e.getCode() == 0) {
                            mRootView.onReturnIsOpen(false);
                        }
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Each subscription's Disposable is passed to addDispose as soon as the
                        // subscription starts; the same step appears in every method below.
                        addDispose(d);
                    }
                });
    }

    @Override
    public void openGoldCoin() {
        mModel.openGoldCoin()
                .subscribe(new RxSubscriber<Boolean>(mContext, false) {
                    @Override
                    protected void _onNext(Boolean b) {
                        // Success reuses onReturnIsOpen(true), so the View handles a completed
                        // opening the same way as a positive status check; b is not inspected.
                        mRootView.onReturnIsOpen(true);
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

    //获取最新的金币列表
    @Override
    public void getNewGoldCoin() {
        // Always asks for page 1 with 10 items, which is the same query getOldGoldCoinList runs
        // with 20 items per page.
        mModel.goldCoinList(10, 1)
                .subscribe(new RxSubscriber<List<GoldCoin>>(mContext, false) {
                    @Override
                    protected void _onNext(List<GoldCoin> goldCoins) {
                        mRootView.onReturnNewGoldList(goldCoins);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // Unlike the other handlers, this one passes 0 as the error code instead
                        // of e.getCode().
                        mRootView.showErrorTip(0, e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void getOldGoldCoinList(int pageNum) {
        // pageNum is passed through unchanged with a page size of 20, so pageNum 3 asks the server
        // for its third block of 20 entries. Results go to onReturnOldGoldList, kept apart from
        // the newest list.
        mModel.goldCoinList(20, pageNum)
                .subscribe(new RxSubscriber<List<GoldCoin>>(mContext, false) {
                    @Override
                    protected void _onNext(List<GoldCoin> goldCoins) {
                        mRootView.onReturnOldGoldList(goldCoins);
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
    public void getProduceInfo() {
        mModel.getProduceInfo()
                .subscribe(new RxSubscriber<GoldProduceInfo>(mContext, false) {
                    @Override
                    protected void _onNext(GoldProduceInfo info) {
                        mRootView.onReturnProduceInfo(info);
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
    public void getGoldCoin(Long id) {
        mModel.getGoldCoin(id)
                .subscribe(new RxSubscriber<Boolean>(mContext, false) {
                    @Override
                    protected void _onNext(Boolean b) {
                        // The View is told only that the claim succeeded; neither the Boolean nor
                        // the id is passed back.
                        mRootView.onGetGoldCoinSuccess();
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
