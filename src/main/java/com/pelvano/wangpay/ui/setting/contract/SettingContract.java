/*
 * Declares the model, view and presenter roles for the settings screen's two server actions,
 * logging out and checking for an app upgrade. The model returns RxJava observables, and the view
 * receives results through callbacks.
 */
package com.pelvano.wangpay.ui.setting.contract;

import com.pelvano.wangpay.bean.UpgradeInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface SettingContract {

    interface Model extends IModel {
        Observable<Object> loginOut();
        /**
         * needShowVersion is forwarded unchanged to the upgrade request.
         */
        Observable<UpgradeInfo> upGradeApp(int needShowVersion);
    }

    interface View extends IView {
        void onLoginOut();
        void onNeedUpgrade(UpgradeInfo info);
    }

    interface Presenter extends IPresenter {
        void loginOut();
        void upGradeApp(int needShowVersion);
    }
}
