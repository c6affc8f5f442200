/*
 * Defines model, view and presenter roles for the account page: account info, a per-pay-type
 * amount, the shop list, dynamic functions, pay opening info and a logo update. The View also
 * supplies an UploadListener, and its onUpdate takes no data, like the untyped Object that
 * updateLogo emits.
 */
package com.pelvano.wangpay.ui.main.contract;

import com.pelvano.wangpay.bean.AccountInfo;
import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.ShopStore;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;
import com.veldeza.commonlib.upload.UploadListener;

import io.reactivex.Observable;

import java.util.List;

public interface MineContract {

    interface Model extends IModel{
        Observable<AccountInfo> accountInfo();

        Observable<AmountAccount> amountAccount(int payInterfacePartyType);

        Observable<List<ShopStore>> getShopStoreList(int pageIndex);

        Observable<List<DynamicFunction>> getDynamicFunction();

        Observable<OperatorInfo> applyOpenPayInfo();

        /**
         * Emits an untyped Object, so callers get no typed result from the update.
         */
        Observable<Object> updateLogo(String logoId);

    }

    interface View extends IView{

        void onReturnAccountInfo(AccountInfo info);

        void onReturnAmountAccount(AmountAccount accounts);

        void onReturnShopList(List<ShopStore> storeList);

        UploadListener getUploadListener();

        void onReturnDynamicFunctionList(List<DynamicFunction> list);

        void getPayInfo(OperatorInfo info);

        /**
         * Carries no data, unlike getPayInfo, which receives the OperatorInfo.
         */
        void notInputPayInfo();

        void onUpdate();
    }

    interface Presenter extends IPresenter{
        void getAccountInfo();

        void amountAccount(int payInterfacePartyType);

        void getShopList();

        void getDynamicFunction();

        void applyOpenPayInfo();

        void updateLogo(String logoUrl);
    }

}
