/*
 * Injects the presenter into a WithdrawActivity. injectMembers takes a BalancePresenter from the
 * provider given to the constructor or to create, and hands it to the base activity's injector,
 * which sets the activity's mPresenter. Each call asks the provider again, so the provider decides
 * whether the instance is shared.
 */
package com.pelvano.wangpay.ui.wallet;

import com.pelvano.wangpay.ui.wallet.presenter.BalancePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawActivity_MembersInjector implements MembersInjector<WithdrawActivity> {
  private final Provider<BalancePresenter> mPresenterProvider;

  public WithdrawActivity_MembersInjector(Provider<BalancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawActivity> create(
      Provider<BalancePresenter> mPresenterProvider) {
    return new WithdrawActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
