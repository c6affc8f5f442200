/*
 * Dagger injector for DealDetailActivity: each injectMembers call takes a presenter from the
 * provider given at construction and hands it to the base activity's injector, which sets the
 * mPresenter field.
 */
package com.pelvano.wangpay.ui.deal;

import com.pelvano.wangpay.ui.deal.presenter.DealDetailPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealDetailActivity_MembersInjector
    implements MembersInjector<DealDetailActivity> {
  private final Provider<DealDetailPresenter> mPresenterProvider;

  public DealDetailActivity_MembersInjector(Provider<DealDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealDetailActivity> create(Provider<DealDetailPresenter> mPresenterProvider) {
    return new DealDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealDetailActivity instance) {
    // Calls get() once per injection; whether that yields a fresh presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
