/*
 * Dagger module for the coupon screen. It binds the CouponContract.View given at construction and
 * exposes an injected CouponModel as CouponContract.Model. Both bindings are @ActivityScope, so
 * each component instance holds one of each.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.pelvano.wangpay.ui.coupon.model.CouponModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddCouponModule
{
    CouponContract.View mView;

    public AddCouponModule(CouponContract.View view)
    {
        mView = view;
    }

    @ActivityScope
    @Provides
    CouponContract.View provideView()
        {
        return mView;
    }

    @ActivityScope
    @Provides
    CouponContract.Model provideModel(CouponModel model)
    {
        return model;
    }
}
