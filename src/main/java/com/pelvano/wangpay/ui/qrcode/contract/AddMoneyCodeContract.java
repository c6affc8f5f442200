/*
 * Defines the view, model and presenter roles for creating, binding, renaming and loading a single
 * money code. The view has one callback for a finished write and one that hands over a loaded
 * MoneyCode.
 */
package com.pelvano.wangpay.ui.qrcode.contract;

import com.pelvano.wangpay.bean.MoneyCode;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface AddMoneyCodeContract {
    interface View extends IView {
        void onDoSuccess();

        void onReturnMoneyCode(MoneyCode moneyCode);
    }

    interface Model extends IModel {

        /**
         * Creates a code under a store; the result is typed only as Object.
         */
        Observable<Object> addMoneyCode(Long storeId, String name, String moneyNo);

        /**
         * Binds a code to a POS terminal, keyed on a terminal id where addMoneyCode takes a store
         * id.
         */
        Observable<Object> posTerminalBindMoneyCode(Long terminalId, String name, String moneyNo);

        /**
         * Changes only the name; the number cannot be changed through this call.
         */
        Observable<Object> modifyMoneyCode(Long codeId, String name);

        Observable<MoneyCode> getMoneyCode(Long codeId);
    }

    interface Presenter extends IPresenter {

        void addMoneyCode(Long storeId, String name, String moneyNo);

        void posTerminalBindMoneyCode(Long terminalId, String name, String moneyNo);

        void modifyMoneyCode(Long codeId, String name);

        void getMoneyCode(Long codeId);
    }
}
