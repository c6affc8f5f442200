/*
 * Activity-scoped Dagger component covering MineWalletActivity, BalanceListActivity,
 * WithdrawActivity, WithdrawListActivity and OrderDetailActivity, all drawing on BalanceModule and
 * AppComponent. The overload called depends on the argument's static type, so each activity passes
 * itself to have its own fields filled.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.BalanceModule;
import com.pelvano.wangpay.ui.wallet.BalanceListActivity;
import com.pelvano.wangpay.ui.wallet.MineWalletActivity;
import com.pelvano.wangpay.ui.wallet.OrderDetailActivity;
import com.pelvano.wangpay.ui.wallet.WithdrawActivity;
import com.pelvano.wangpay.ui.wallet.WithdrawListActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BalanceModule.class)
public interface BalanceComponent
{
    void inject(MineWalletActivity activity);

    void inject(BalanceListActivity activity);

    void inject(WithdrawActivity activity);

    void inject(WithdrawListActivity activity);

    void inject(OrderDetailActivity activity);
}
