/*
 * Pairs a Presenter call with a Model Observable for changing an old password to a new one; the
 * View hears back only through doSuccess.
 */
package com.pelvano.wangpay.ui.login.contract;

import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface ModifyPassContract {

    interface View extends IView {
        //成功
        void doSuccess();
    }

    interface Model extends IModel {
        //修改密码
        Observable<Object> modifyPass(String oldPassword, String newPassword);
    }

    interface Presenter extends IPresenter {
        //修改密码
        void modifyPass(String oldPassword, String newPassword);
    }
}
