/*
 * Dagger module for the reset-password screen. The view passed to the constructor is handed back
 * as-is, and the model binding returns the ResetPassModel that Dagger builds. Neither binding
 * carries a scope annotation.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ResetPassContract;
import com.pelvano.wangpay.ui.login.model.ResetPassModel;

import dagger.Provides;

@dagger.Module
public class ResetPassModule {

    ResetPassContract.View mView;

    public ResetPassModule(ResetPassContract.View view) {
        mView = view;
    }

    @Provides
    ResetPassContract.View provideView() {
        return mView;
    }

    @Provides
    ResetPassContract.Model provideModel(ResetPassModel model) {
        return model;
    }
}
