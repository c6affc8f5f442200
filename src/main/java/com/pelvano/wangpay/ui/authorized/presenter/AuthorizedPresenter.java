/*
 * Connects the pre-authorization order screens to their model. Each public request method starts
 * the matching model call, subscribes an RxSubscriber, and passes the result to one view callback,
 * or on failure passes the error code and message to showErrorTip. Every subscription's Disposable
 * goes to addDispose, so the base presenter holds them all. Only the order list is changed before
 * delivery: each order gets a day-level date tag. The second RxSubscriber argument is true only
 * for the single-order lookup and the cancel request, and false for the other requests.
 */
package com.pelvano.wangpay.ui.authorized.presenter;

import com.pelvano.wangpay.bean.AuthorizedCount;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.TimeUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * The generic arguments type mModel as the contract's Model and mRootView as its View, and both
 * are handed to the base constructor.
 */
public class AuthorizedPresenter extends BasePresenter<AuthorizedContract.Model,AuthorizedContract.View> implements AuthorizedContract.Presenter {

    /**
     * Dagger builds the presenter from the injected view and model through
     * AuthorizedPresenter_Factory.
     */
    @Inject
    public AuthorizedPresenter(AuthorizedContract.View rootView, AuthorizedContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getPreOrderList(Integer pageNum, Integer pageSize, String startTime, String endTime, Long storeId, Long merchantId, Long userId, Long operatorId, Long terminalId, Integer status, Integer type) {
        // All eleven filters go to the model in the order received. The presenter neither checks
        // nor defaults any of them, so a null filter is passed on as it is.
        mModel.getPreOrderList(pageNum,pageSize,startTime,endTime,storeId,merchantId,userId,operatorId
                ,terminalId,status,type)
                .subscribe(new RxSubscriber<List<OrderInfo>>(mContext,false) {
                    @Override
                    protected void _onNext(List<OrderInfo> list) {
                        // Tags are set in place on the received objects, so the view gets the same
                        // list instance. An order created on a given day gets that day as a string
                        // in TimeUtil.dateFormatYMD format, with both of the tag's counters at
                        // zero. Orders from the same day therefore carry equal date strings.
                        for (OrderInfo item : list) {
                            String date = TimeUtil.getStringByFormat(item.getCreateTime(), TimeUtil.dateFormatYMD);
                            item.setmOrderTag(new OrderInfo.OrderTag(date,0,0));
                        }
                        mRootView.onReturnPreOrderInfo(list);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // A failure only shows an error tip, and no list callback is made for this
                        // request.
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Registering the Disposable lets the base presenter keep track of this
                        // request's subscription. Every method below repeats this step.
                        addDispose(d);
                    }
                });
    }

    @Override
    public void orderStatisticsByPreOrder(Long storeId, String startTime, String endTime, Integer status) {
        // Statistics use only the store, time range and status, not the merchant, user, operator
        // or terminal filters of the list request.
        mModel.orderStatisticsByPreOrder(storeId,startTime,endTime,status)
                .subscribe(new RxSubscriber<AuthorizedCount>(mContext, false) {
                    @Override
                    protected void _onNext(AuthorizedCount orderCount) {
                        mRootView.onReturnPreStatistics(orderCount);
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
    public void singlePreOrder(String preAuthOrderNo) {
        // One order is looked up by its pre-authorization number and passed to the view unchanged,
        // without the date tag that the list request adds.
        mModel.singlePreOrder(preAuthOrderNo)
                .subscribe(new RxSubscriber<OrderInfo>(mContext, true) {
                    @Override
                    protected void _onNext(OrderInfo info) {
                        mRootView.onReturnSinglePre(info);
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
    public void cancelPreAuthOrder(String orderNo,String remark) {
        // The presenter does not use the success value. It only reports completion through
        // onCancelPreSuccess.
        mModel.cancelPreAuthOrder(orderNo,remark)
                .subscribe(new RxSubscriber<Object>(mContext, true) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onCancelPreSuccess();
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
    public void finishPreAuthOrder(String authOrderNo, String outTradeNo,String amount) {
        // The amount travels as a String and is passed as given, with no parsing or range check
        // here. As with cancelling, success only calls onFinishPreSuccess.
        mModel.finishPreAuthOrder(authOrderNo,outTradeNo,amount)
                .subscribe(new RxSubscriber<Object>(mContext, false) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onFinishPreSuccess();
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
    public void preFinishOrderList(String preOrderNo) {
        // Fetches the RefundOrderInfo list for one pre-order number and passes it to the view
        // unchanged.
        mModel.preFinishOrderList(preOrderNo)
                .subscribe(new RxSubscriber<List<RefundOrderInfo>>(mContext, false) {
                    @Override
                    protected void _onNext(List<RefundOrderInfo> listCallBack) {
                        mRootView.onReturnPreFinishOrderList(listCallBack);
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
    public void createf2fOrder(Integer payType, Long productId, Double totalAmount, String subject, Integer quantity, String remark) {

    }
}
