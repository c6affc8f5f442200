/*
 * Activity-scoped Dagger component that injects SubbranchDetailActivity, resolving its members
 * through SubbranchDetailModule and the bindings published by the AppComponent dependency.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SubbranchDetailModule;
import com.pelvano.wangpay.ui.subbranch.SubbranchDetailActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SubbranchDetailModule.class, dependencies = AppComponent.class)
public interface SubbranchDetailComponent {
    void inject(SubbranchDetailActivity subbranchDetailActivity);
}
