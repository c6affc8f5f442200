/*
 * Supplies the subbranch-management screen with the view handed to the constructor and with a
 * model, binding the concrete SubbranchManageModel to its SubbranchManageContract.Model interface;
 * both bindings carry the activity scope annotation.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.subbranch.contract.SubbranchManageContract;
import com.pelvano.wangpay.ui.subbranch.model.SubbranchManageModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SubbranchManagerModule {
    SubbranchManageContract.View mView;

    public SubbranchManagerModule(SubbranchManageContract.View view){
        mView=view;

    }
    @ActivityScope
    @Provides
    SubbranchManageContract.View provideView(){
        return mView;
    }


    @ActivityScope
    @Provides
    SubbranchManageContract.Model provideModel(SubbranchManageModel model){
        return model;
    }




}
