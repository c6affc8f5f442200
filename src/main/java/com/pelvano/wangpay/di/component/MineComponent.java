/*
 * Fragment-scoped Dagger component that injects MineFragment from MineModule bindings and those of
 * the AppComponent it depends on.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MineModule;
import com.pelvano.wangpay.ui.main.fragment.MineFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MineModule.class,dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment mineFragment);
}
