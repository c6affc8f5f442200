/*
 * Fragment-scoped Dagger component that injects MainIndexFragment, drawing its bindings from
 * MainIndexModule and from the AppComponent it depends on.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MainIndexModule;
import com.pelvano.wangpay.ui.main.fragment.MainIndexFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = MainIndexModule.class)
public interface MainIndexComponent {
    void inject(MainIndexFragment fragment);

}
