/*
 * Defines the three roles of the shop details screen. The Model returns Observables for the
 * category list, fetching shop details, updating them, and opening the shop. The Presenter offers
 * the same operations as void calls. The View receives each result through its own callback.
 */
package com.pelvano.wangpay.ui.shop.contract;

import com.pelvano.wangpay.bean.ShopCategory;
import com.pelvano.wangpay.bean.ShopInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SubmitShopInfoContract {
    interface View extends IView {
        /**
         * Receives the categories loaded for the parentId given to shopCategoryList.
         */
        void onReturnCategoryList(List<ShopCategory> categories);

        /**
         * Called after an update succeeds; it carries no data, so the View must use its own copy
         * of what it sent.
         */
        void onModified();

        void onGetShopInfo(ShopInfo shopInfo);

        void onOpenSuccess();
    }

    interface Model extends IModel {
        Observable<List<ShopCategory>> shopCategoryList(Long parentId);

        Observable<Boolean> modifyShopInfo(String logoUrl, String shopName, String servicePhone, String shopNumber, String shopMsg, Long categoryId, Long level2Region,
                                           Long level3Region, String address, String openTme, String closeTime, Integer payWay, String latitude, String longitude);

        Observable<ShopInfo> getShopInfo();

        Observable<Boolean> openShop();
    }

    interface Presenter extends IPresenter {
        void shopCategoryList(Long parentId);

        void modifyShopInfo(String logoUrl, String shopName, String servicePhone, String shopNumber, String shopMsg, Long categoryId, Long level2Region,
                            Long level3Region, String address, String openTme, String closeTime, Integer payWay, String latitude, String longitude);

        void getShopInfo();

        void openShop();
    }
}
