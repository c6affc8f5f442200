/*
 * Activity-scoped Dagger component that injects AddSubbranchActivity from AddSubbranchModule, with
 * AppComponent as the dependency that supplies app-wide bindings.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AddSubbranchModule;
import com.pelvano.wangpay.ui.subbranch.AddSubbranchActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddSubbranchModule.class)
public interface AddSubbranchComponent
{
    void inject(AddSubbranchActivity activity);
}
