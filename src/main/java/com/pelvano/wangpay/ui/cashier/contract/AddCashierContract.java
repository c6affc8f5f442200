/*
 * Declares the add-cashier screen's three roles: the View calls a Presenter method, the Presenter
 * asks the Model for an Observable, and the Presenter reports the outcome back to the View. The
 * Model covers creating, modifying, removing and password-resetting a worker, and paging through
 * shop stores.
 */
package com.pelvano.wangpay.ui.cashier.contract;

import com.pelvano.wangpay.bean.ShopStore;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;
import com.veldeza.commonlib.upload.UploadListener;

import io.reactivex.Observable;

import java.util.List;

/**
 * 功能：添加收银员页面相关
 */

public interface AddCashierContract {

    interface Model extends IModel {
        /**
         * Only creation takes a password; modifyWorker has none, so after creation a password
         * changes only through resetPass.
         */
        Observable<Boolean> createWorker(Long storeId, String phone, String name, String pass, Integer type);
        Observable<Boolean> modifyWorker(Long id, Long storeId,String phone, String name,Integer type);
        Observable<List<ShopStore>> shopStoreList(int page);
        Observable<Boolean> removeWorker(Long id);
        Observable<Boolean> resetPass(Long id);
    }

    interface View extends IView {
        /**
         * Called with a fixed message after create, modify or remove succeeds; a reset reports
         * through onResetPass instead.
         */
        void doSuccess(String msg);

        void onLoadData(List<ShopStore> data);

        void onResetPass();

        UploadListener getUploadListener();
    }

    interface Presenter extends IPresenter {
        void createWorker(Long storeId, String phone, String name, String pass, Integer type);
        void modifyWorker(Long id,Long storeId,String phone, String name,Integer type);
        void shopStoreList(int page);
        void removeWorker(Long id);
        void resetPass(Long id);
    }

}
