/*
 * Declares the View, Model and Presenter roles for scan-to-collect. The presenter can pay against
 * an existing order with payByF2F, create and pay in one createf2fOrder call, or charge a member
 * code with memberPay. The model returns each as an Observable, and the view is told of a
 * PayResult or a MemberRecharge.
 */
package com.pelvano.wangpay.ui.gathering.contract;

import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.PayResult;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface ScanContract {

    interface View extends IView {

        void onPaySuccess(PayResult payResult);

        void onMemberPaySuccess(MemberRecharge memberRecharge);

    }


    interface Model extends IModel {

        /**
         * In this position the model takes source, while Presenter.createf2fOrder takes payType
         * there, so the presenter maps one onto the other.
         */
        Observable<PayResult> createf2fOrder(Integer type,Long baseId,Double totalFee,String remark,Integer source,String authCode,Integer payInterfaceType);

        Observable<PayResult> payByF2F(Integer type,String authCode, Integer payInterfaceType, String orderNo);

        Observable<MemberRecharge> memberPay(Double totalFee, String code);

    }

    interface Presenter extends IPresenter {

        /**
         * The fourth argument is named remark here but orderNo in Model.payByF2F; both are Strings
         * in the same slot.
         */
        void payByF2F(Integer type,String authCode, Integer payInterfaceType, String remark);

        void createf2fOrder(Integer type, Long baseId, Double totalFee, String remark, Integer payType, String authCode, Integer payInterfaceType);

        void memberPay(Double totalFee,String authCode);

    }


}
