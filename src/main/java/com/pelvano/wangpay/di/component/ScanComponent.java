/*
 * Activity-scoped Dagger component that injects CaptureActivity, drawing on ScanModule bindings
 * and on those the AppComponent dependency exposes.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.ScanModule;
import com.pelvano.wangpay.ui.gathering.CaptureActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ScanModule.class)
public interface ScanComponent {
    void inject(CaptureActivity captureActivity);
}
