/*
 * Sets the presenter on a WithdrawListActivity. injectMembers pulls a BalancePresenter from the
 * provider passed to the constructor or to create, and passes it to the base activity's injector,
 * which assigns mPresenter. Whether each call yields a new presenter depends on that provider.
 */
package com.pelvano.wangpay.ui.wallet;

import com.pelvano.wangpay.ui.wallet.presenter.BalancePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawListActivity_MembersInjector implements MembersInjector<WithdrawListActivity> {
  private final Provider<BalancePresenter> mPresenterProvider;

  public WithdrawListActivity_MembersInjector(Provider<BalancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawListActivity> create(
      Provider<BalancePresenter> mPresenterProvider) {
    return new WithdrawListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
