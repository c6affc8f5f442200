/*
 * Declares the MVP roles for turning a string and a logo into a QR code bitmap. The model returns
 * the bitmap as an Observable, and the view receives it through onReturnQrCode.
 */
package com.pelvano.wangpay.ui.qrcode.contract;

import android.graphics.Bitmap;

import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface CreateQrCodeContract {
    interface View extends IView {
        void onReturnQrCode(Bitmap bitmap);
    }

    interface Model extends IModel {
        Observable<Bitmap> createQrcode(String qrcodeStr, Bitmap logo);

    }

    interface Presenter extends IPresenter {

        void createQrCode(String qrcodeStr, Bitmap logo);
    }
}
