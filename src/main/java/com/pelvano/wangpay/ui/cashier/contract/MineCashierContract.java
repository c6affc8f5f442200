/*
 * Declares the cashier-list screen: the View calls getCashierList with a page number, the
 * Presenter gets that page from the Model as an Observable of workers, and the list comes back
 * through onReturnList.
 */
package com.pelvano.wangpay.ui.cashier.contract;

import com.pelvano.wangpay.bean.Worker;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 功能：我的收银员
 */

public interface MineCashierContract {

    interface Model extends IModel {
        Observable<List<Worker>> getCashierList(int page);
    }

    interface View extends IView {
        void onReturnList(List<Worker> list);
    }

    interface Presenter extends IPresenter {
        void getCashierList(int page);
    }

}
