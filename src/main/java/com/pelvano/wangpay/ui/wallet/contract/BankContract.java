/*
 * A narrower contract for loading one bound bank card's BankInfo by id, with the same View
 * callback and Model call shape that BalanceContract also declares.
 */
package com.pelvano.wangpay.ui.wallet.contract;

import com.pelvano.wangpay.bean.BankInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface BankContract {

    interface View extends IView{

        void onReturnBankInfo(BankInfo bankInfo);

    }

    interface Model extends IModel{

        Observable<BankInfo> getBankInfo(Integer id);

    }

    interface Presenter extends IPresenter{
        void getBankInfo(Integer id);
    }
}
