/*
 * Binds a deal-detail screen's view, passed in at construction, and DealDetailModel as its model,
 * both @ActivityScope, so one component of that scope shares a single view and model instance.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.deal.contract.DealDetailContract;
import com.pelvano.wangpay.ui.deal.model.DealDetailModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DealDetailModule {

    DealDetailContract.View mView;

    public DealDetailModule(DealDetailContract.View view){
        this.mView = view;
    }

    @ActivityScope
    @Provides
    DealDetailContract.View provideView(){
        return mView;
    }

    @ActivityScope
    @Provides
    DealDetailContract.Model provideModel(DealDetailModel model){
        return model;
    }



}
