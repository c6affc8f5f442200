/*
 * Activity-scoped Dagger component that injects AddFeedBackActivity using AddFeedBackModule's
 * bindings, together with whatever AppComponent exposes as a dependency component.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AddFeedBackModule;
import com.pelvano.wangpay.ui.feedback.AddFeedBackActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AddFeedBackModule.class)
public interface AddFeedBackComponent {
    void inject(AddFeedBackActivity activity);
}
