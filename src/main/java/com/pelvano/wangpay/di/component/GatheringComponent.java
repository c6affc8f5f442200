/*
 * Fragment-scoped Dagger component for GatheringFragment; it combines GatheringModule bindings
 * with those the AppComponent dependency exposes to inject the fragment.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.GatheringModule;
import com.pelvano.wangpay.ui.main.fragment.GatheringFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = GatheringModule.class)
public interface GatheringComponent {
    void inject(GatheringFragment fragment);

}
