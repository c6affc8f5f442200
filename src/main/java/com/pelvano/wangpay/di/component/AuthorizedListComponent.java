/*
 * Activity-scoped Dagger component serving AuthorizedListActivity, AuthorizedSearchListActivity
 * and AuthorizedDetailActivity, all injected from AuthorizedListModule and AppComponent. Each
 * inject overload is chosen by the static type of its argument.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AuthorizedListModule;
import com.pelvano.wangpay.ui.authorized.AuthorizedDetailActivity;
import com.pelvano.wangpay.ui.authorized.AuthorizedListActivity;
import com.pelvano.wangpay.ui.authorized.AuthorizedSearchListActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AuthorizedListModule.class)
public interface AuthorizedListComponent
{
    void inject(AuthorizedListActivity activity);
    void inject(AuthorizedSearchListActivity activity);
    void inject(AuthorizedDetailActivity activity);
}
