/*
 * Activity-scoped Dagger component that injects SubbranchManageActivity, combining
 * SubbranchManagerModule bindings with those exposed by the AppComponent it declares as a
 * dependency.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SubbranchManagerModule;
import com.pelvano.wangpay.ui.subbranch.SubbranchManageActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SubbranchManagerModule.class)
public interface SubbranchManagerComponent {
    void inject(SubbranchManageActivity subbranchManageActivity);
}
