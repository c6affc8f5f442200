/*
 * Activity-scoped Dagger component that fills DealListActivity's injected members from
 * DealListModule bindings plus whatever the AppComponent dependency exposes.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.DealListModule;
import com.pelvano.wangpay.ui.deal.DealListActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DealListModule.class, dependencies = AppComponent.class)
public interface DealListComponent {
    void inject(DealListActivity activity);
}
