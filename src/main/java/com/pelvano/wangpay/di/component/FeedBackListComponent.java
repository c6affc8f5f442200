/*
 * Injects FeedBackListActivity under ActivityScope, resolving its dependencies from
 * FeedBackListModule together with the bindings published by the AppComponent it depends on.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.FeedBackListModule;
import com.pelvano.wangpay.ui.feedback.FeedBackListActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FeedBackListModule.class, dependencies = AppComponent.class)
public interface FeedBackListComponent {

    void inject(FeedBackListActivity activity);
}
