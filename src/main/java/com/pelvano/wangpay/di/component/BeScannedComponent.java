/*
 * Activity-scoped Dagger component that injects GatheringActivity from BeScannedModule, with
 * AppComponent supplying the shared app-wide bindings.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.BeScannedModule;
import com.pelvano.wangpay.ui.gathering.GatheringActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BeScannedModule.class)
public interface BeScannedComponent
{
    void inject(GatheringActivity activity);
}
