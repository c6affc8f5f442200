/*
 * Activity-scoped Dagger component that injects RefundDetailActivity, resolving its members from
 * RefundDetailModule and from bindings the AppComponent dependency exposes.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.RefundDetailModule;
import com.pelvano.wangpay.ui.deal.RefundDetailActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RefundDetailModule.class,dependencies = AppComponent.class)
public interface RefundDetailComponent {
    void inject(RefundDetailActivity activity);
}
