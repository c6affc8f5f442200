/*
 * Fragment-scoped Dagger component that injects ChartFragment from ChartModule, taking app-wide
 * bindings from AppComponent as its dependency.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.ChartModule;
import com.pelvano.wangpay.ui.main.fragment.ChartFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChartModule.class)
public interface ChartComponent
{
    void inject(ChartFragment fragment);
}
