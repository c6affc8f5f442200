/*
 * Activity-scoped Dagger component that injects CreateShopActivity from CreateShopModule, with
 * AppComponent supplying app-wide bindings as its dependency.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.CreateShopModule;
import com.pelvano.wangpay.ui.shop.CreateShopActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreateShopModule.class)
public interface CreateShopComponent
{
    void inject(CreateShopActivity activity);
}
