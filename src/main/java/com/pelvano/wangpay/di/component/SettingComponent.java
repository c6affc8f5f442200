/*
 * Activity-scoped Dagger component that injects SettingActivity, using SettingModule bindings and
 * those published by the AppComponent it depends on.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SettingModule;
import com.pelvano.wangpay.ui.setting.SettingActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {



    void inject(SettingActivity activity);
}
