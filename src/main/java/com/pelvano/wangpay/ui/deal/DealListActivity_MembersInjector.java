/*
 * Fills DealListActivity's presenter field. Each injectMembers call takes a presenter from the
 * stored provider and hands it to the base activity's field setter, so the activity must be
 * injected before it uses mPresenter.
 */
package com.pelvano.wangpay.ui.deal;

import com.pelvano.wangpay.ui.deal.presenter.DealListPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealListActivity_MembersInjector implements MembersInjector<DealListActivity> {
  private final Provider<DealListPresenter> mPresenterProvider;

  public DealListActivity_MembersInjector(Provider<DealListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealListActivity> create(
      Provider<DealListPresenter> mPresenterProvider) {
    return new DealListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
