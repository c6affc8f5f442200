/*
 * Activity-scoped Dagger component used by MemberBindWXActivity and MemberRechargeActivity. Both
 * are filled from the same BindWXModule together with the bindings AppComponent exposes.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.BindWXModule;
import com.pelvano.wangpay.ui.vip.MemberBindWXActivity;
import com.pelvano.wangpay.ui.vip.MemberRechargeActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BindWXModule.class)
public interface BindWXComponent
{
    void inject(MemberBindWXActivity activity);
    void inject(MemberRechargeActivity activity);
}
