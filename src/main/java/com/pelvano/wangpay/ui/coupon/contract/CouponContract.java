/*
 * Declares the coupon screen's model-view-presenter roles: the Presenter takes user actions, calls
 * the matching Model method, and reports results back through View callbacks. Each of the eight
 * Presenter methods has a Model method of the same name that returns an RxJava Observable, so
 * every action maps one to one across the two layers.
 */
package com.pelvano.wangpay.ui.coupon.contract;

import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponBatch;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.ShopInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CouponContract {

    /**
     * Callbacks the presenter invokes with results; onDoSuccess carries a message for actions
     * whose response the screen does not display, such as publishing, pausing and writing off.
     */
    interface View extends IView {

        void onReturnCashCouponList(List<CashCoupon> list);
        void onReturnCcashCouponBatchDelete();
        void onReturnCashCouponGetList(List<CashCouponMarket> list);
        void onReturnCcashCouponBatchCount(CashCouponBatch cashCouponBatch);
        void onDoSuccess(String message);
        void onGetShopInfo(ShopInfo shopInfo);

    }

    interface Model extends IModel {

        /**
         * The ten arguments go to the server in this order, and the Presenter method of the same
         * name takes the same list, so a change to one must be made in both.
         */
        Observable<CashCoupon> publishCashCoupon(String shopName, String couponName, Integer usableNum, Double couponValue, Double requestMoney, String endTime, Integer licensed, Integer status, Integer dispatchMode, Integer timeLimited);

        Observable<Boolean> stopCashCoupon(Long batchId);

        Observable<List<CashCoupon>> cashCouponBatchList(int page);

        Observable<List<CashCouponMarket>> cashCouponGetList(Long batchId, Integer page, Integer pageSize);

        Observable<Boolean> writeOffCashCoupon(String receiveId);

        /**
         * Emits Object because the presenter reads nothing from the delete result, only that it
         * arrived.
         */
        Observable<Object> cashCouponBatchDelete(Long batchId);

        Observable<CashCouponBatch> cashCouponBatchCount(Long batchId);

        Observable<ShopInfo> getShopInfo();

    }

    interface Presenter extends IPresenter {

        void cashCouponBatchList(int page);
        void cashCouponBatchDelete(Long batchId);
        void cashCouponBatchCount(Long batchId);
        void cashCouponGetList(Long batchId, Integer page, Integer pageSize);
        void writeOffCashCoupon(String code);
        void stopCashCoupon(Long batchId); //暂停派发
        void publishCashCoupon(String shopName, String couponName, Integer usableNum, Double couponValue, Double requestMoney, String endTime, Integer licensed, Integer status, Integer dispatchMode, Integer timeLimited);
        void getShopInfo();

    }

}
