/*
 * Activity-scoped component that injects both PolyCaptureActivity and the
 * FragmentPolyGatheringCode fragment from PolyModule and the AppComponent dependency. Each target
 * has its own inject overload.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.PolyModule;
import com.pelvano.wangpay.ui.gathering.PolyCaptureActivity;
import com.pelvano.wangpay.ui.gathering.fragment.FragmentPolyGatheringCode;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PolyModule.class,dependencies = AppComponent.class)
public interface PolyComponent {
    void inject(PolyCaptureActivity captureActivity);
    void inject(FragmentPolyGatheringCode fragmentPolyGatheringCode);
}
