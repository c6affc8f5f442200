/*
 * Dagger members injector for BalanceListActivity. It sets the activity's presenter field through
 * BaseActivity_MembersInjector, taking a BalancePresenter from the provider at injection time.
 */
package com.pelvano.wangpay.ui.wallet;

import com.pelvano.wangpay.ui.wallet.presenter.BalancePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceListActivity_MembersInjector implements MembersInjector<BalanceListActivity> {
  private final Provider<BalancePresenter> mPresenterProvider;

  public BalanceListActivity_MembersInjector(Provider<BalancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BalanceListActivity> create(
      Provider<BalancePresenter> mPresenterProvider) {
    return new BalanceListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceListActivity instance) {
    // The field is injected through BaseActivity's static helper, and one presenter is fetched per
    // injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
