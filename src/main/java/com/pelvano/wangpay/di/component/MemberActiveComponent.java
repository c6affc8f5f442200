/*
 * Activity-scoped Dagger component that injects PubRechargePresentActivity, resolving its members
 * from MemberActiveModule and the bindings exposed by the AppComponent dependency.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MemberActiveModule;
import com.pelvano.wangpay.ui.vip.PubRechargePresentActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = MemberActiveModule.class)
public interface MemberActiveComponent {
    void inject(PubRechargePresentActivity activity);

}
