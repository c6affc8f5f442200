/*
 * Activity-scoped Dagger component that injects RateActivity, using RateModule bindings and those
 * exposed by the AppComponent it depends on.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.RateModule;
import com.pelvano.wangpay.ui.rate.RateActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RateModule.class,dependencies = AppComponent.class)
public interface RateComponent {
    void inject(RateActivity activity);
}
