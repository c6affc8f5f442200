/*
 * Contract for a refund-detail screen. The Presenter takes an order id, the Model fetches that
 * order as an Observable of OrderInfo, and the View receives the OrderInfo through
 * returnRefundDetail.
 */
package com.pelvano.wangpay.ui.deal.contract;

import com.pelvano.wangpay.bean.OrderInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface RefundDetailContract {
    interface Model extends IModel {
        Observable<OrderInfo> getRefundDetail(String orderId);
    }

    interface View extends IView {
        void returnRefundDetail(OrderInfo orderInfo);
    }

    interface Presenter extends IPresenter {
        void getRefundDetail(String orderId);
    }
}
