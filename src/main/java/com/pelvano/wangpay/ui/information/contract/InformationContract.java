/*
 * Declares the three roles of one screen that submits a merchant account-opening application. The
 * Presenter takes twenty form strings plus an int order type, the Model turns the same arguments
 * into an Observable<Boolean>, and the View hears of success through applySuccess. The Presenter
 * and Model methods list their arguments in the same order, so a caller fills both the same way.
 * Errors reach the View through methods it inherits from IView.
 */
package com.pelvano.wangpay.ui.information.contract;

import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface InformationContract {

    interface View extends IView {
        //提交成功
        void applySuccess();
    }

    /**
     * Returns the request as an Observable and leaves subscribing, and handling its value or
     * error, to the caller.
     */
    interface Model extends IModel {
        //申请开户提交
        Observable<Boolean> applyOpenPay(String idFrontImage, String idBackImage, String idPersonalImage,
                                         String businessLicenceImage, String shopSignImage, String shopConditionImages,
                                         String alipayAccount, String contactEmail, String bankName,
                                         String bankAccountName, String bankAccountNo, String bankLocation,
                                         String promoterInfo, String alipayPersonName, String businessSimpleName,
                                         String contactPersonName, String contactPhoneNum, String attachImages,
                                         String bankFrontImage, String applyMark, int applyOrderType);
    }

    /**
     * Returns nothing and reports the outcome only through the View's callbacks.
     */
    interface Presenter extends IPresenter {
        //申请开户提交
        void applyOpenPay(String idFrontImage, String idBackImage, String idPersonalImage,
                          String businessLicenceImage, String shopSignImage, String shopConditionImages,
                          String alipayAccount, String contactEmail, String bankName,
                          String bankAccountName, String bankAccountNo, String bankLocation,
                          String promoterInfo, String alipayPersonName, String businessSimpleName,
                          String contactPersonName, String contactPhoneNum, String attachImages,
                          String bankFrontImage, String applyMark, int applyOrderType);
    }
}
