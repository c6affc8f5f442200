/*
 * Sends member recharge-activity requests through the injected model and routes each result back
 * to the view. Each of the four methods subscribes to one model call with an RxSubscriber. A value
 * goes to a view callback: onDoSuccess with a fixed message, onReturnActive or onReturnActiveList.
 * A BaseCommonException goes to showErrorTip with its code and message, and the Disposable is
 * handed to addDispose from BasePresenter. The presenter keeps no state of its own beyond the view
 * and model given to its constructor.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import com.pelvano.wangpay.bean.MemberActive;
import com.pelvano.wangpay.ui.vip.contract.RechargePresentContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class RechargePresentPresenter extends BasePresenter<RechargePresentContract.Model, RechargePresentContract.View>
        implements RechargePresentContract.Presenter {


    /**
     * Built by Dagger through RechargePresentPresenter_Factory. The view and model go straight to
     * BasePresenter, and the mModel and mRootView used below come from that base class.
     */
    @Inject
    public RechargePresentPresenter(RechargePresentContract.View rootView, RechargePresentContract.Model model) {
        super(rootView, model);
    }


    /**
     * Publishes an activity. paymentAmount is unboxed for the comparison, so a null value throws
     * NullPointerException before any request is made. Any value other than 1 sends null for both
     * dates.
     */
    @Override
    public void pubRechargeActive(String title, String desc, Integer paymentAmount, String activityStartDate,
                                  String activityEndDate, String giftInfo) {
        // start and end dates are only sent when the type is 1
        mModel.pubActive(title, desc, paymentAmount, paymentAmount == 1 ? activityStartDate : null, paymentAmount == 1 ? activityEndDate : null, giftInfo, 1)
                .subscribe(new RxSubscriber<Boolean>(mContext) {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        // Reports success with a fixed message once the model emits a value; the
                        // emitted Boolean itself is not inspected.
                        mRootView.onDoSuccess("活动发布成功");
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Registers the subscription's Disposable through addDispose from
                        // BasePresenter so it is tracked with the presenter's other subscriptions.
                        addDispose(d);
                    }
                });
    }

    @Override
    public void closeActive(Long activeId) {
        // Closes the activity with the given id; success and failure reach the view the same way
        // as for publishing.
        mModel.closeActive(activeId).subscribe(new RxSubscriber<Boolean>(mContext) {
            @Override
            protected void _onNext(Boolean aBoolean) {
                mRootView.onDoSuccess("活动已关闭");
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
    public void getDetail(Long activeId) {
        // Unlike publish and close, this subscriber and the list one pass false as the second
        // RxSubscriber constructor argument.
        mModel.getDetail(activeId).subscribe(new RxSubscriber<MemberActive>(mContext, false) {
            @Override
            protected void _onNext(MemberActive memberActive) {
                mRootView.onReturnActive(memberActive);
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
    public void getActiveList(Long shopId, Integer pageNo, Integer pageSize, int status) {
        mModel.getActiveList(shopId, pageNo, pageSize, status)
                .subscribe(new RxSubscriber<List<MemberActive>>(mContext, false) {
            @Override
            protected void _onNext(List<MemberActive> memberActiveList) {
                // Passes the page straight to the view with no merging here; the view decides
                // whether to replace or append it.
                mRootView.onReturnActiveList(memberActiveList);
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
