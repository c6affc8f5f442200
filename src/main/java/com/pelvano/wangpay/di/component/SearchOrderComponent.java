/*
 * Activity-scoped component shared by SearchOrderActivity and AuthorizedSearchActivity, feeding
 * both from SearchOrderModule and the AppComponent dependency, with one inject overload per
 * activity type.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SearchOrderModule;
import com.pelvano.wangpay.ui.authorized.AuthorizedSearchActivity;
import com.pelvano.wangpay.ui.search.SearchOrderActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SearchOrderModule.class, dependencies = AppComponent.class)
public interface SearchOrderComponent {
    void inject(SearchOrderActivity searchOrderActivity);
    void inject(AuthorizedSearchActivity authorizedSearchActivity);
}
