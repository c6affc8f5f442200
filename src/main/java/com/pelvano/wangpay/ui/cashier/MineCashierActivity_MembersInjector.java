/*
 * Dagger members injector for MineCashierActivity: each injectMembers call fetches a presenter
 * from the provider and hands it to BaseActivity's injector, which sets the activity's mPresenter
 * field.
 */
package com.pelvano.wangpay.ui.cashier;

import com.pelvano.wangpay.ui.cashier.presenter.MineCashierPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCashierActivity_MembersInjector implements MembersInjector<MineCashierActivity> {
  private final Provider<MineCashierPresenter> mPresenterProvider;

  public MineCashierActivity_MembersInjector(Provider<MineCashierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCashierActivity> create(
      Provider<MineCashierPresenter> mPresenterProvider) {
    return new MineCashierActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCashierActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
