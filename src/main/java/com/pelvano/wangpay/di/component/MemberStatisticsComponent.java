/*
 * Activity-scoped component shared by MemberConsumeActivity and MemberOrderListActivity, which
 * both take bindings from MemberStatisticsModule and the AppComponent dependency, each through its
 * own overload.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MemberStatisticsModule;
import com.pelvano.wangpay.ui.vip.MemberConsumeActivity;
import com.pelvano.wangpay.ui.vip.MemberOrderListActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MemberStatisticsModule.class, dependencies = AppComponent.class)
public interface MemberStatisticsComponent {
    void inject(MemberConsumeActivity memberConsumeActivity);
    void inject(MemberOrderListActivity memberOrderListActivity);
}
