/*
 * Fragment-scoped Dagger component that injects AuthorizationFragment from AuthorizedModule plus
 * AppComponent. Its scoped objects live as long as this component instance.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AuthorizedModule;
import com.pelvano.wangpay.ui.authorized.fragment.AuthorizationFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AuthorizedModule.class)
public interface AuthorizedComponent
{
    void inject(AuthorizationFragment fragment);
}
