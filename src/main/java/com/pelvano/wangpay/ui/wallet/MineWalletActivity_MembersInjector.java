/*
 * Dagger members injector for MineWalletActivity that stores a BalancePresenter from its provider
 * in the presenter field.
 */
package com.pelvano.wangpay.ui.wallet;

import com.pelvano.wangpay.ui.wallet.presenter.BalancePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWalletActivity_MembersInjector implements MembersInjector<MineWalletActivity> {
  private final Provider<BalancePresenter> mPresenterProvider;

  public MineWalletActivity_MembersInjector(Provider<BalancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineWalletActivity> create(
      Provider<BalancePresenter> mPresenterProvider) {
    return new MineWalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineWalletActivity instance) {
    // Fetches a presenter at each injection and assigns it through BaseActivity_MembersInjector
    // rather than setting a field of MineWalletActivity directly.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
