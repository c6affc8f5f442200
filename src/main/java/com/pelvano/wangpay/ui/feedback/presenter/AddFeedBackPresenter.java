/*
 * Submits a feedback entry for the view. addFeedBack passes the three strings to the model,
 * subscribes an RxSubscriber built on mContext, and reports the result to the view as onSuccess or
 * showErrorTip. The Disposable from each subscription goes to BasePresenter's addDispose.
 */
package com.pelvano.wangpay.ui.feedback.presenter;

import com.pelvano.wangpay.ui.feedback.contract.AddFeedBackContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ActivityScope
public class AddFeedBackPresenter extends BasePresenter<AddFeedBackContract.Model, AddFeedBackContract.View>
        implements AddFeedBackContract.Presenter {
    @Inject
    public AddFeedBackPresenter(AddFeedBackContract.View view, AddFeedBackContract.Model model) {
        super(view, model);
    }

    @Override
    public void addFeedBack(String title, String text, String images) {
        // Each call starts a separate request. Nothing stops two overlapping submissions if the
        // view calls this twice.
        mModel.addFeedBack(title, text, images)
                .subscribe(new RxSubscriber<Object>(mContext){

                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onSuccess();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // Failures reach this method as BaseCommonException, and its code and
                        // message are passed to the view unchanged.
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Handing the Disposable to the base class ties this subscription to the
                        // presenter rather than to this anonymous subscriber.
                        addDispose(d);
                    }
                });
    }
}
