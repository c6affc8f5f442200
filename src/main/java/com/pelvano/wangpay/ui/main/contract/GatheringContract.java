/*
 * Pairs three Model Observables with three View callbacks for pay channel data, a shop pay check
 * and a worker list, driven by presenter calls that take no arguments.
 */
package com.pelvano.wangpay.ui.main.contract;

import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.Worker;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GatheringContract {

    interface Model extends IModel {
        Observable<PayChannel> getPayChannel();

        /**
         * The emitted value is an untyped Object and onPay takes no argument, so the View gets no
         * data from this check.
         */
        Observable<Object> checkShopPay();

        Observable<List<Worker>> saleWorkers();
    }

    interface View extends IView {
        void onReturnPayChannel(PayChannel payChannel);
        void onPay();
        void onReturnWorkers(List<Worker> data);
    }

    interface Presenter extends IPresenter {
        void getPayChannel();
        void checkShopPay();
        void saleWorkers();
    }
}
