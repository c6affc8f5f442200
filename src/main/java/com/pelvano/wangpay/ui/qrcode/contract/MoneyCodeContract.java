/*
 * Declares the MVP roles for the money-code list screen. It covers rendering a code as a QR
 * bitmap, loading pages of codes with or without a device id, and removing a code. The view has
 * callbacks for a bitmap and a list only.
 */
package com.pelvano.wangpay.ui.qrcode.contract;

import android.graphics.Bitmap;

import com.pelvano.wangpay.bean.MoneyCode;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MoneyCodeContract {
    interface View extends IView {
        void onReturnQrCode(Bitmap bitmap);

        void onReturnMoneyCodeList(List<MoneyCode> moneyCodeList);
    }

    interface Model extends IModel {
        Observable<Bitmap> createQrcode(String qrcodeStr, Bitmap logo);

        Observable<List<MoneyCode>> getMoneyCodeList(int page);

        /**
         * Uses the same paging as the one-argument overload, narrowed to one device id.
         */
        Observable<List<MoneyCode>> getMoneyCodeList(Long deviceId, int page);

        Observable<Object> removeCode(Long codeId);
    }

    interface Presenter extends IPresenter {

        void createQrCode(String qrcodeStr, Bitmap logo);

        void getMoneyCodeList(int page);

        void getMoneyCodeList(Long deviceId, int page);

        void removeCode(Long codeId);
    }
}
