/*
 * Activity-scoped Dagger component that injects GoldOreActivity, taking bindings from
 * GoldOreModule and from the AppComponent it declares as a dependency.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.GoldOreModule;
import com.pelvano.wangpay.ui.goldore.GoldOreActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoldOreModule.class)
public interface GoldeOreComponent {


    void inject(GoldOreActivity activity);

}
