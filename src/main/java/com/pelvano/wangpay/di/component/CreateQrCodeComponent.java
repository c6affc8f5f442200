/*
 * Activity-scoped Dagger component that injects QrCodeDetailActivity from CreateQrCodeModule plus
 * AppComponent. Its scoped objects live as long as this component instance.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.CreateQrCodeModule;
import com.pelvano.wangpay.ui.qrcode.QrCodeDetailActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreateQrCodeModule.class)
public interface CreateQrCodeComponent
{
    void inject(QrCodeDetailActivity activity);
}
