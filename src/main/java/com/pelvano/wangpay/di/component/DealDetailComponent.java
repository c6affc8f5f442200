/*
 * Declares the activity-scoped Dagger component that injects DealDetailActivity, drawing bindings
 * from DealDetailModule and from the AppComponent it depends on.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.DealDetailModule;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DealDetailModule.class,dependencies = AppComponent.class)
public interface DealDetailComponent {
    void inject(DealDetailActivity activity);
}
