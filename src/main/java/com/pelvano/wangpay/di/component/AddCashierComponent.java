/*
 * Activity-scoped Dagger component that fills AddCashierActivity's injected fields from
 * AddCashierModule plus the bindings AppComponent exposes as its dependency.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AddCashierModule;
import com.pelvano.wangpay.ui.cashier.AddCashierActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class , modules = AddCashierModule.class)
public interface AddCashierComponent
{
    void inject(AddCashierActivity activity);
}
