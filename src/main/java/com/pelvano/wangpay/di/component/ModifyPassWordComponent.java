/*
 * Injects SetPassFragment from ModifyPassWordModule and the AppComponent dependency; the component
 * is annotated ActivityScope even though its target is a fragment.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.ModifyPassWordModule;
import com.pelvano.wangpay.ui.login.fragment.SetPassFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ModifyPassWordModule.class,dependencies = AppComponent.class)
public interface ModifyPassWordComponent {
    void inject(SetPassFragment setPassFragment);

}
