/*
 * Injects RateActivity's presenter: the instance made by create keeps the RatePresenter provider,
 * and each injectMembers call takes a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter together with the activity.
 */
package com.pelvano.wangpay.ui.rate;

import com.pelvano.wangpay.ui.rate.presenter.RatePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateActivity_MembersInjector implements MembersInjector<RateActivity> {
  private final Provider<RatePresenter> mPresenterProvider;

  public RateActivity_MembersInjector(Provider<RatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RateActivity> create(Provider<RatePresenter> mPresenterProvider) {
    return new RateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RateActivity instance) {
    // The provider is asked on every call, so whether each activity gets a new presenter depends
    // on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
