/*
 * Declares the fee-rate screen's three roles: the presenter asks the model for rate and agreement
 * lists as Observables, then hands each result to the matching view callback.
 */
package com.pelvano.wangpay.ui.rate.contract;

import com.pelvano.wangpay.bean.AgreementBean;
import com.pelvano.wangpay.bean.FeeRate;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface RateContract {
    interface View extends IView {

        void onReturnRates(List<FeeRate> list);

        void onReturnAgreement(List<AgreementBean> list);
    }

    interface Model extends IModel {
        /**
         * The argument picks which channel's rates the server returns; the presenter supplies a
         * default when no channel is set.
         */
        Observable<List<FeeRate>> payFeeRate(Integer payInterfaceChannelType);

        Observable<List<AgreementBean>> getAgreement();
    }

    interface Presenter extends IPresenter {
        void getFeeRate();
        void getAgreement();
    }
}
