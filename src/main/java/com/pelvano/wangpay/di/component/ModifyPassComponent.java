/*
 * Activity-scoped Dagger component that injects ModifyPassActivity, resolving its members through
 * ModifyPassModule and the bindings published by the AppComponent dependency.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.ModifyPassModule;
import com.pelvano.wangpay.ui.login.ModifyPassActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ModifyPassModule.class,dependencies = AppComponent.class)
public interface ModifyPassComponent {

    void inject(ModifyPassActivity modifyPassActivity);
}
