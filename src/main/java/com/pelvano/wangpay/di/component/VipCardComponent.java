/*
 * Activity-scoped Dagger component for the VIP card screens: the add, manage and detail activities
 * are each injected from VipCardModule and AppComponent's exposed bindings. Each @ActivityScope
 * binding is created once per component instance and reused across its injections.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.VipCardModule;
import com.pelvano.wangpay.ui.vip.AddVipCardActivity;
import com.pelvano.wangpay.ui.vip.VipCardDetailActivity;
import com.pelvano.wangpay.ui.vip.VipCardManageActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

/**
 * 会员卡
 */
@ActivityScope
@Component(modules = {VipCardModule.class}, dependencies = AppComponent.class)
public interface VipCardComponent
{
    void inject(AddVipCardActivity activity);

    void inject(VipCardManageActivity activity);

    void inject(VipCardDetailActivity activity);
}
