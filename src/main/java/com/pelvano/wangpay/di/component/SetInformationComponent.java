/*
 * Activity-scoped Dagger component that injects SetInformationActivity, resolving its members from
 * SetInformationModule together with the bindings exposed by the AppComponent dependency.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SetInformationModule;
import com.pelvano.wangpay.ui.information.SetInformationActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SetInformationModule.class, dependencies = AppComponent.class)
public interface SetInformationComponent {
    void inject(SetInformationActivity setInformationActivity);
}
