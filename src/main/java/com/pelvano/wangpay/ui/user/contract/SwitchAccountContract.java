/*
 * Declares what the account-switch screen needs: the model issues login and user-info requests as
 * observables, and the view is told when a login has finished.
 */
package com.pelvano.wangpay.ui.user.contract;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface SwitchAccountContract {
    interface View extends IView {
        void returnLogin(LoginInfo loginInfo);
        void onLogin();
    }

    interface Model extends IModel {
        Observable<LoginInfo> login(String phone, String password, String osVersion, String uniqueId, String channelId, Integer usePl, String versionCode);

        Observable<UserInfo> getUserInfo();
    }
}
