/*
 * Dagger member injector for OrderDetailActivity. Each injectMembers call takes a BalancePresenter
 * from the provider and passes it to BaseActivity's injector, which stores it in mPresenter.
 */
package com.pelvano.wangpay.ui.wallet;

import com.pelvano.wangpay.ui.wallet.presenter.BalancePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<BalancePresenter> mPresenterProvider;

  public OrderDetailActivity_MembersInjector(Provider<BalancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<BalancePresenter> mPresenterProvider) {
    return new OrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // get() is called on every injection, so whether this yields a fresh presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
