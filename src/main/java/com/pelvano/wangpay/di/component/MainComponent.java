/*
 * Activity-scoped Dagger component that injects MainActivity, drawing on MainModule and on the
 * AppComponent it depends on.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MainModule;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
