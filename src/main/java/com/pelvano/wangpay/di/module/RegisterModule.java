/*
 * Binds the RegisterContract.View passed to the constructor, and the injected RegisterModel as
 * RegisterContract.Model. Neither carries a scope annotation, so Dagger calls these methods again
 * for each injection.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.RegisterContract;
import com.pelvano.wangpay.ui.login.model.RegisterModel;

import dagger.Provides;

@dagger.Module
public class RegisterModule {
    RegisterContract.View mView;

    public RegisterModule(RegisterContract.View view) {
        mView = view;
    }

    @Provides
    RegisterContract.View provideView() {
        return mView;
    }

    @Provides
    RegisterContract.Model provideModel(RegisterModel model) {
        return model;
    }
}
