/*
 * Activity-scoped component that injects SwitchAccountActivity and SwitchNewAccountActivity from
 * SwitvhAccountModule and the AppComponent dependency. Java picks the inject overload at compile
 * time from the argument's declared type.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SwitvhAccountModule;
import com.pelvano.wangpay.ui.user.SwitchAccountActivity;
import com.pelvano.wangpay.ui.user.SwitchNewAccountActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SwitvhAccountModule.class,dependencies = AppComponent.class)
public interface SwitvhAccountComponent {
    void inject(SwitchAccountActivity activity);

    void inject(SwitchNewAccountActivity switchNewAccountActivity);


}
