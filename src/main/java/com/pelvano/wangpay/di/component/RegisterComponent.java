/*
 * Fragment-scoped component that injects both RegisterFragment and SetTelephoneFragment from
 * RegisterModule and the AppComponent dependency, with a separate inject overload for each
 * fragment type.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.RegisterModule;
import com.pelvano.wangpay.ui.login.fragment.RegisterFragment;
import com.pelvano.wangpay.ui.login.fragment.SetTelephoneFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterFragment registerFragment);
    void inject(SetTelephoneFragment setTelephoneFragment);
}
