/*
 * Declares the Dagger graph for ChangeWithdrawBankActivity: BankModule supplies the screen's view
 * and model, AppComponent the shared repository manager, and inject fills the activity's
 * presenter.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.BankModule;
import com.pelvano.wangpay.ui.wallet.ChangeWithdrawBankActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = BankModule.class, dependencies = AppComponent.class)
public interface BankComponent {
    void inject(ChangeWithdrawBankActivity activity);
}
