/*
 * Activity-scoped Dagger component that injects ResetPassActivity, drawing its members from
 * ResetPassModule and the AppComponent it depends on.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.ResetPassModule;
import com.pelvano.wangpay.ui.login.ResetPassActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ResetPassModule.class,dependencies = AppComponent.class)
public interface ResetPassComponent {

    void inject(ResetPassActivity resetPassActivity);
}
