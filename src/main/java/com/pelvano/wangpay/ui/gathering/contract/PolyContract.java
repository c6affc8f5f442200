/*
 * Declares the View, Model and Presenter roles of the collection screen. The presenter starts
 * order creation, QR code payment, payByF2F, createf2fOrder, member payment and QR bitmap
 * creation. The model exposes each of these as an RxJava Observable. The view receives the outcome
 * as a BaseOrder, a QR Bitmap or PayQrCode, a PayResult or OrderInfo, or a MemberRecharge.
 */
package com.pelvano.wangpay.ui.gathering.contract;

import android.graphics.Bitmap;

import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.bean.PayResult;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * 收款contract
 */
public interface PolyContract {

    interface View extends IView {

        void onOderCreate(BaseOrder baseOrder);

        void onReturnQrCode(Bitmap qrCodeBitmap);

        /**
         * This overload carries the PayQrCode from the model together with the pay type, while the
         * Bitmap overload above carries only a rendered image.
         */
        void onReturnQrCode(PayQrCode payQrCode, Integer payType);

        void onPaySuccess(PayResult payResult);

        void onPaySuccess(OrderInfo orderInfo);

        void onMemberPaySuccess(MemberRecharge memberRecharge);

    }


    interface Model extends IModel {
        Observable<BaseOrder> createOrder(Integer type, Long baseId, Double totalFee, String remark);

        Observable<PayQrCode> payQrcode(Integer type, String orderNo, Integer payInterface);

        Observable<PayResult> payByF2F(String authCode, Integer payInterfaceType, String orderNo);

        /**
         * Unlike payByF2F, which takes an existing order number, this takes the order fields and
         * an auth code together, so one call covers both.
         */
        Observable<PayResult> createf2fOrder(Long baseId,Double totalFee,String remark,Integer type,Integer orderSource, String authCode);

        Observable<MemberRecharge> memberPay(Double totalFee,String code);

        //二维码

        Observable<Bitmap> createQrcode(String content, Bitmap bitmap);

    }

    interface Presenter extends IPresenter {
        /**
         * Presenter.createOrder has no type argument, but Model.createOrder requires one, so the
         * implementing presenter has to provide it.
         */
        void createOrder(Long baseId, Double amount, String remark);

        void payQrCode(String orderNo, Integer payInterface);

        void payByF2F(String authCode, Integer payInterfaceType, String remark);

        void createf2fOrder(Long baseId,Double totalFee,String remark,Integer type, String authCode);

        void memberPay(Double totalFee,String authCode);

        void createQrCode(String content, Bitmap bitmap);
    }


}
