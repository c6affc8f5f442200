/*
 * Binds the LoginContract.View given to its constructor, and the injected LoginModel as
 * LoginContract.Model. Both are under ActivityScope, so each component reuses one of each.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.LoginContract;
import com.pelvano.wangpay.ui.login.model.LoginModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    LoginContract.View mView;

    public LoginModule(LoginContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideModel(LoginModel model) {
        return model;
    }
}
