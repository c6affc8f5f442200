/*
 * Declares the three roles of the pre-authorization MVP feature. The View receives results, the
 * Model exposes each backend request as an RxJava Observable, and the Presenter has void methods
 * with the same names as the seven Model calls. The View has seven callbacks, whose parameter
 * types match the Model results. For example, getPreOrderList yields List<OrderInfo>, the type
 * onReturnPreOrderInfo accepts.
 */
package com.pelvano.wangpay.ui.authorized.contract;

import com.pelvano.wangpay.bean.AuthorizedCount;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AuthorizedContract {


    /**
     * Only the operations that return data hand it to the View; cancel and finish get
     * argument-free success callbacks.
     */
    interface View extends IView {

        void onPaySuccess(PayResult result);

        void onReturnPreOrderInfo(List<OrderInfo> orderInfoList);

        void onReturnPreStatistics(AuthorizedCount info);

        void onReturnSinglePre(OrderInfo info);

        void onReturnPreFinishOrderList(List<RefundOrderInfo> orderInfoList);

        void onCancelPreSuccess();

        void onFinishPreSuccess();

    }


    interface Model extends IModel {

        Observable<PayResult> createf2fOrder(Integer payType, Long storeId, Double orderMoney, String authCode, Integer payInterfacePartyType, String orderMark);

        Observable<AuthorizedCount> orderStatisticsByPreOrder(Long tradeNo, String orderMark, String orderStatus, Integer partyType);

        /**
         * Every parameter is a boxed type, so null is accepted at the type level for any filter,
         * bound, page or size.
         */
        Observable<List<OrderInfo>> getPreOrderList(Integer isFinish, Integer partyType, String orderMark, String headNo, Long storeId, Long startTime, Long endTime, Long updateStart, Long updateEnd, Integer page, Integer size);

        Observable<OrderInfo> singlePreOrder(String tradeNo);

        Observable<List<RefundOrderInfo>> preFinishOrderList(String tradeNo);

        /**
         * Cancel and finish produce Observable<Object>, so no typed result is carried back from
         * these two calls.
         */
        Observable<Object> cancelPreAuthOrder(String headNo, String tradeNo);

        /**
         * The amount and the secret travel as Strings. AuthorizationFragment passes String.valueOf
         * of a double and an uppercase MD5 digest of the entered password.
         */
        Observable<Object> finishPreAuthOrder(String tradeNo, String actualAmount, String authSecret);

    }

    interface Presenter extends IPresenter {


        void createf2fOrder(Integer standardScan, Long storeId, Double money, String authCode, Integer partyType, String remark);

        void orderStatisticsByPreOrder(Long tradeNo, String orderMark, String orderStatus, Integer partyType);

        void getPreOrderList(Integer isFinish, Integer partyType, String orderMark, String headNo, Long storeId, Long startTime, Long endTime, Long updateStart, Long updateEnd, Integer page, Integer size);

        void singlePreOrder(String tradeNo);

        void preFinishOrderList(String tradeNo);

        void cancelPreAuthOrder(String headNo, String tradeNo);

        void finishPreAuthOrder(String tradeNo,String actualAmount , String authSecret );
    }

}
