/*
 * Dagger component under ActivityScope that injects LoginActivity using LoginModule bindings and
 * those exposed by the AppComponent dependency.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.LoginModule;
import com.pelvano.wangpay.ui.login.LoginActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)

public interface LoginComponent {
    void inject(LoginActivity loginActivity);
}
