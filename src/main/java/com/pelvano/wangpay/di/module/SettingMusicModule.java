/*
 * Dagger module for the music-setting screen. It returns the SettingMusicContract.View passed to
 * its constructor and exposes the SettingMusicModel Dagger supplies as SettingMusicContract.Model.
 * Only the two provider methods carry @ActivityScope, not the class.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.setting.contract.SettingMusicContract;
import com.pelvano.wangpay.ui.setting.model.SettingMusicModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SettingMusicModule {

    SettingMusicContract.View mView;

    public SettingMusicModule(SettingMusicContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    SettingMusicContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    SettingMusicContract.Model provideModel(SettingMusicModel model) {
        return model;
    }
}
