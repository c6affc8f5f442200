/*
 * Binds a shop-info submission screen's view, given at construction, and its model
 * SubmitShopInfoModel, both with @ActivityScope so a component of that scope keeps one instance of
 * each.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.shop.contract.SubmitShopInfoContract;
import com.pelvano.wangpay.ui.shop.model.SubmitShopInfoModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CreateShopModule {

    SubmitShopInfoContract.View mView;

    public CreateShopModule(SubmitShopInfoContract.View view){
        this.mView = view;
    }

    @ActivityScope
    @Provides
    SubmitShopInfoContract.View provideView(){
        return mView;
    }

    @ActivityScope
    @Provides
    SubmitShopInfoContract.Model provideModel(SubmitShopInfoModel model){
        return model;
    }
}
