/*
 * Dagger component scoped to one activity that injects VerificationRecordActivity from
 * VerificationRecordModule plus AppComponent's exposed bindings; Dagger requires the AppComponent
 * dependency to be supplied when the component is built.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.VerificationRecordModule;
import com.pelvano.wangpay.ui.coupon.VerificationRecordActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

/**
 * 核销记录
 */
@ActivityScope
@Component(modules = {VerificationRecordModule.class}, dependencies = AppComponent.class)
public interface VerificationRecordComponent
{

    void inject(VerificationRecordActivity activity);

}
