/*
 * Dagger module binding the same AuthorizedContract view and model types as AuthorizedListModule,
 * but under fragment scope, so it serves a fragment-scoped component.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.pelvano.wangpay.ui.authorized.model.AuthorizedModel;
import com.veldeza.commonlib.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class AuthorizedModule {

    AuthorizedContract.View  mView;

    public AuthorizedModule(AuthorizedContract.View view){
        mView = view;
    }

    /**
     * Fragment scope lets a component of that scope reuse one view and one model while it lives.
     */
    @FragmentScope
    @Provides
    AuthorizedContract.View provideView(){
        return mView;
    }

    @FragmentScope
    @Provides
    AuthorizedContract.Model provideModel(AuthorizedModel  model){
        return model;
    }
}
