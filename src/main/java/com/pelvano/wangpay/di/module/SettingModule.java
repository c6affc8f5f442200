/*
 * Binds the SettingContract.View given to the constructor, and the injected SettingModel as
 * SettingContract.Model. Both are under ActivityScope, so each component built with this module
 * reuses one view and one model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.setting.contract.SettingContract;
import com.pelvano.wangpay.ui.setting.model.SettingModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SettingModule {
    SettingContract.View mView;

    public SettingModule(SettingContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    SettingContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    SettingContract.Model provideModel(SettingModel model) {
        return model;
    }
}
