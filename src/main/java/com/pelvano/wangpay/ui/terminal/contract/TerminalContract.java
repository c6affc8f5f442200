/*
 * Declares the view, presenter and model roles for terminal screens. The presenter's calls for one
 * terminal, a list by status and a modification match the model's calls, which return Observables.
 * The view receives a single terminal, a list, or a success message.
 */
package com.pelvano.wangpay.ui.terminal.contract;

import com.pelvano.wangpay.bean.PosTerminal;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TerminalContract {
    interface View extends IView {
        void onReturnTerminal(PosTerminal data);


        void onReturnTerminalList(List<PosTerminal> data);

        /**
         * 执行成功操作
         */
        void onDoSuccess(String msg);
    }


    interface Presenter extends IPresenter {
        void singleTerminal(Long posId);

        void getTerminalList(int status);

        /**
         * Takes the terminal id, a template id and a name; the matching model call emits an
         * untyped Object.
         */
        void modifyTerminal(Long posId, Long templateId, String posName);
    }

    interface Model extends IModel {

        Observable<PosTerminal> singleTerminal(Long posId);

        Observable<List<PosTerminal>> getTerminalList(int status);

        Observable<Object> modifyTerminal(Long posId, Long templateId, String posName);
    }
}
