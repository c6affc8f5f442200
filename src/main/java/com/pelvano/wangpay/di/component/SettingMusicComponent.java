/*
 * Activity-scoped Dagger component that injects SettingMusicActivity, drawing its members from
 * SettingMusicModule and from bindings the AppComponent dependency exposes.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SettingMusicModule;
import com.pelvano.wangpay.ui.setting.SettingMusicActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SettingMusicModule.class, dependencies = AppComponent.class)
public interface SettingMusicComponent {
    void inject(SettingMusicActivity settingMusicActivity);
}
