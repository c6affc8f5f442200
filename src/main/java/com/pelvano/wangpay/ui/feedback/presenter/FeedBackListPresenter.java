/*
 * Loads the feedback list for the view. getList subscribes to the model's list stream with an
 * RxSubscriber built on mContext and false, then passes the list to onReturnList or the error code
 * and message to showErrorTip. The subscription's Disposable is registered through BasePresenter's
 * addDispose.
 */
package com.pelvano.wangpay.ui.feedback.presenter;

import com.pelvano.wangpay.bean.FeedBack;
import com.pelvano.wangpay.ui.feedback.contract.FeedBackListContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FeedBackListPresenter extends BasePresenter<FeedBackListContract.Model, FeedBackListContract.View>
        implements FeedBackListContract.Presenter {
    @Inject
    public FeedBackListPresenter(FeedBackListContract.View view, FeedBackListContract.Model model) {
        super(view, model);
    }

    @Override
    public void getList() {
        mModel.getList()
                .subscribe(new RxSubscriber<List<FeedBack>>(mContext, false) {
                    @Override
                    protected void _onNext(List<FeedBack> feedBacks) {
                        // The list is forwarded exactly as received; an empty list still reaches
                        // the view through onReturnList.
                        mRootView.onReturnList(feedBacks);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // Errors arrive as BaseCommonException, and the code and message are
                        // passed to the view without mapping.
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Every call to getList adds another Disposable, so repeated refreshes
                        // each register their own subscription.
                        addDispose(d);
                    }
                });
    }
}
