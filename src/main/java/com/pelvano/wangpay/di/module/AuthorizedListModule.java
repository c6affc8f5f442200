/*
 * Dagger module binding an AuthorizedContract view, given at construction, and its model, taken
 * from the AuthorizedModel Dagger builds, under activity scope.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.pelvano.wangpay.ui.authorized.model.AuthorizedModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AuthorizedListModule {
    AuthorizedContract.View mView;

    public AuthorizedListModule(AuthorizedContract.View view){
        mView = view;
    }

    /**
     * With activity scope, a component of that scope keeps one view and one model for its
     * lifetime.
     */
    @ActivityScope
    @Provides
    AuthorizedContract.View provideView(){
        return mView;
    }

    @ActivityScope
    @Provides
    AuthorizedContract.Model provideModel(AuthorizedModel model){
        return model;
    }
}
