/*
 * Declares the three roles of the deal-detail screen as nested interfaces. The Presenter takes an
 * order id for each action, the Model answers the same requests with RxJava Observables, and the
 * View receives the results through callbacks. Refund creation reaches the View only as success or
 * failure, with no payload.
 */
package com.pelvano.wangpay.ui.deal.contract;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DealDetailContract {

    interface Model extends IModel {
        Observable<OrderInfo> getDealDetail(String orderId);

        Observable<Object> createRefundOrder(String orderId, String refundReason, Double refundAmount);

        Observable<List<RefundOrderInfo>> getRefundList(String orderId);
    }

    interface View extends IView {
        void returnDealDetail(OrderInfo orderInfo);

        void returnRefundSuccess();

        void returnRefundFail();

        void returnRefundList(List<RefundOrderInfo> refundOrderInfoList);
    }

    interface Presenter extends IPresenter {
        void getDealDetailRequest(String orderId);

        void createRefundOrder(String orderId, String refundReason, Double refundAmount);

        void getRefundListRequest(String orderId);
    }
}
