/*
 * Declares the View, Model and Presenter roles for QR code collection. createOrder yields a
 * BaseOrder, and payQrcode turns an order number into a PayQrCode. The pay type travels with each
 * presenter call and each view callback, so results can be matched to the wallet that asked for
 * them.
 */
package com.pelvano.wangpay.ui.gathering.contract;

import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.PayQrCode;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface QrCodeContract {

    interface View extends IView {

        void onOderCreate(BaseOrder baseOrder,Integer payType);


        void onReturnQrCode(PayQrCode payQrCode,Integer payType);

    }


    interface Model extends IModel {
        Observable<BaseOrder> createOrder(Integer type, Long baseId, Double totalFee, String remark);

        Observable<PayQrCode> payQrcode(Integer type, String orderNo, Integer payInterface);

    }

    interface Presenter extends IPresenter {
        /**
         * payInterface is accepted here even though Model.createOrder has no such parameter; it
         * reaches the model only through payQrcode.
         */
        void createOrder(Integer payType,Long baseId, Double amount, String remark, Integer payInterface);

        void payQrCode(Integer payType,String orderNo, Integer payInterface);



    }

}
