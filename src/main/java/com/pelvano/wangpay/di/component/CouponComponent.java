/*
 * Activity-scoped Dagger component for AddCouponActivity, CouponManagerActivity,
 * CouponGetListActivity and VerificationActivity, all injected from AddCouponModule and
 * AppComponent. A change to that module therefore affects every one of them.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AddCouponModule;
import com.pelvano.wangpay.ui.coupon.AddCouponActivity;
import com.pelvano.wangpay.ui.coupon.CouponGetListActivity;
import com.pelvano.wangpay.ui.coupon.CouponManagerActivity;
import com.pelvano.wangpay.ui.coupon.VerificationActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AddCouponModule.class)
public interface CouponComponent
{
    void inject(AddCouponActivity activity);
    void inject(CouponManagerActivity activity);
    void inject(CouponGetListActivity activity);
    void inject(VerificationActivity activity);
}
