/*
 * Declares the model, view and presenter roles for reading and changing one user function setting
 * by numeric id. The model calls return observables, and the view gets either the fetched
 * UserFuncInfo or a bare success callback.
 */
package com.pelvano.wangpay.ui.setting.contract;

import com.pelvano.wangpay.bean.UserFuncInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface SettingMusicContract {

    interface Model extends IModel {
        Observable<UserFuncInfo> singleUserFuncInfo(int id);

        /**
         * Returns Object, so callers learn only whether the change succeeded or failed.
         */
        Observable<Object> modifyUserFuncInfo(int id, int status);
    }

    interface View extends IView {
        void onUserFuncInfo(UserFuncInfo userFuncInfo);

        void onSuccess();
    }

    interface Presenter extends IPresenter {
        void singleUserFuncInfo(int id);

        void modifyUserFuncInfo(int id, int status);
    }
}
