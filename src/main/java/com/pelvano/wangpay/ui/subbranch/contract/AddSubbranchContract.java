/*
 * Declares the view, presenter and model roles for creating or editing a store. The presenter
 * takes plain arguments and returns nothing. The model returns a Boolean Observable for each of
 * the same two calls, and the view has a single doSuccess callback.
 */
package com.pelvano.wangpay.ui.subbranch.contract;

import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface AddSubbranchContract {
    interface View extends IView {
        void doSuccess();
    }

    interface Presenter extends IPresenter {
        void createShopStore(String storeName,String storeAddress);
        void modifyShopStore(Long shopStoreId,String storeName,String storeAddress);
    }

    interface Model extends IModel {
        Observable<Boolean> createShopStore(String storeName, String storeAddress);
        Observable<Boolean> modifyShopStore(Long shopStoreId,String storeName,String storeAddress);
    }
}
