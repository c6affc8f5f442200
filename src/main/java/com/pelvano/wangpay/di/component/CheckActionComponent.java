/*
 * Dagger component in ServiceScope that injects a CheckAction from CheckActionModule, with
 * AppComponent supplying the shared app-wide bindings.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.CheckActionModule;
import com.pelvano.wangpay.receiver.CheckAction;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ServiceScope;

import dagger.Component;

@ServiceScope
@Component(dependencies = AppComponent.class, modules = CheckActionModule.class)
public interface CheckActionComponent
{
    void inject(CheckAction checkAction);
}
