/*
 * Dagger component shared by AddQrCodeActivity and TerminalAddCodeActivity. Both are injected from
 * the same AddMoneyCodeModule, so if one component instance injects both, they receive the same
 * ActivityScope objects.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AddMoneyCodeModule;
import com.pelvano.wangpay.ui.qrcode.AddQrCodeActivity;
import com.pelvano.wangpay.ui.terminal.TerminalAddCodeActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class , modules = AddMoneyCodeModule.class)
public interface AddMoneyCodeComponent
{
    void inject(AddQrCodeActivity activity);
    void inject(TerminalAddCodeActivity activity);
}
