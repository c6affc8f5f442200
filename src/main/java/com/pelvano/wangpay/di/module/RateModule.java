/*
 * Dagger module for RateContract whose view and Model bindings are both @ActivityScope, so a
 * component of that scope reuses one view and one RateModel-backed Model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.rate.contract.RateContract;
import com.pelvano.wangpay.ui.rate.model.RateModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RateModule {
    RateContract.View mView;

    public RateModule(RateContract.View View) {
        mView = View;
    }

    @ActivityScope
    @Provides
    RateContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    RateContract.Model provideModel(RateModel rateModel) {
        return rateModel;
    }
}
