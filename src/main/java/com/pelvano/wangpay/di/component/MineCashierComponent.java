/*
 * Activity-scoped Dagger component that injects MineCashierActivity, taking its bindings from
 * MineCashierModule and from what the AppComponent dependency exposes.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MineCashierModule;
import com.pelvano.wangpay.ui.cashier.MineCashierActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MineCashierModule.class, dependencies = AppComponent.class)
public interface MineCashierComponent {
    void inject(MineCashierActivity mineCashierActivity);
}
