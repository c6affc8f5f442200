/*
 * Contract of the order search filter screen. The model returns each filter list as an Observable,
 * the presenter subscribes to them, and the view gets one callback per list. Four lists are
 * requested by page number; the terminal list takes none.
 */
package com.pelvano.wangpay.ui.search.contract;

import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.Worker;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Filter data of the order search screens: stores, cashiers, salespeople, money codes, terminals.
 */
public interface SearchContract {

    interface Model extends IModel {

        /**
         * Page numbers start at 1; the presenter only ever asks for page 1.
         */
        Observable<List<ShopStore>> getStoreList(int pageNo);

        Observable<List<Worker>> getCashierList(int pageNo);

        Observable<List<Worker>> getSalerList(int pageNo);

        Observable<List<MoneyCode>> getMoneyCodeList(int pageNo);

        Observable<List<PosTerminal>> getTerminalList();
    }

    interface View extends IView {

        void onReturnStoreList(List<ShopStore> shopStores);

        void onReturnCashierList(List<Worker> workers);

        void onReturnSalerList(List<Worker> workers);

        void onReturnMoneyCodeList(List<MoneyCode> moneyCodes);

        void onReturnTerminalList(List<PosTerminal> posTerminals);
    }

    interface Presenter extends IPresenter {

        /**
         * Loads the five filter lists.
         */
        void getData();
    }
}
