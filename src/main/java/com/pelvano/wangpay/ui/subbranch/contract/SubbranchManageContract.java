/*
 * Declares the roles for a paged store list. The presenter is given a page number, the model
 * returns that page as an Observable list, and the view receives it through onLoadData.
 */
package com.pelvano.wangpay.ui.subbranch.contract;

import com.pelvano.wangpay.bean.ShopStore;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SubbranchManageContract {
    interface View extends IView {
        void onLoadData(List<ShopStore> shopStoreList);
    }

    interface Presenter extends IPresenter {
        void shopStoreList(int pageNum);
    }

    interface Model extends IModel {
        Observable<List<ShopStore>> shopStoreList(int pageNum);
    }
}
