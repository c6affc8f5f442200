/*
 * Dagger module that supplies an AddSubbranchContract view, given at construction, and its model,
 * which is the AddSubbranchModel that Dagger constructs.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.subbranch.contract.AddSubbranchContract;
import com.pelvano.wangpay.ui.subbranch.model.AddSubbranchModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddSubbranchModule {

    AddSubbranchContract.View mView;

    public AddSubbranchModule(AddSubbranchContract.View view){
        mView = view;
    }

    /**
     * Both bindings carry the activity scope, so a component of that scope reuses one view and one
     * model for its lifetime.
     */
    @ActivityScope
    @Provides
    AddSubbranchContract.View provideView(){
        return mView;
    }

    @ActivityScope
    @Provides
    AddSubbranchContract.Model provideModel(AddSubbranchModel model){
        return model;
    }
}
