/*
 * Declares the roles for binding a POS terminal with a phone number and code; the view only
 * receives a success message.
 */
package com.pelvano.wangpay.ui.terminal.contract;

import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface TerminalVoiceContract {
    interface View extends IView {
        /**
         * 执行成功操作
         */
        void onDoSuccess(String msg);
    }


    interface Presenter extends IPresenter {
        void bindPosTerminal( long posId, String tel, String code);
    }

    interface Model extends IModel {

        /**
         * This call takes an extra int type that the presenter's signature lacks, so the presenter
         * must choose it.
         */
        Observable<Object> bindPosTerminal(int type, long posId, String tel, String code);
    }
}
