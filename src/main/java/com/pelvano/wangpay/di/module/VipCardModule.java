/*
 * Dagger module for the add-VIP-card screen that binds the view given to its constructor and
 * exposes AddVipCardModel as the AddVipCardContract.Model, returning the injected model unchanged.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;
import com.pelvano.wangpay.ui.vip.model.AddVipCardModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class VipCardModule {
    AddVipCardContract.View mView;

    public VipCardModule(AddVipCardContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    AddVipCardContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    AddVipCardContract.Model provideModel(AddVipCardModel addVipCardModel) {
        return addVipCardModel;
    }
}
