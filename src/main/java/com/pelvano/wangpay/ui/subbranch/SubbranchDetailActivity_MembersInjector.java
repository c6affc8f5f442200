/*
 * Injects the presenter into a SubbranchDetailActivity: the component's inject call passes the
 * activity here, and injectMembers takes one presenter from the provider and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvano.wangpay.ui.subbranch;

import com.pelvano.wangpay.ui.subbranch.presenter.SubbranchDetailPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubbranchDetailActivity_MembersInjector implements MembersInjector<SubbranchDetailActivity> {
  private final Provider<SubbranchDetailPresenter> mPresenterProvider;

  public SubbranchDetailActivity_MembersInjector(
      Provider<SubbranchDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubbranchDetailActivity> create(
      Provider<SubbranchDetailPresenter> mPresenterProvider) {
    return new SubbranchDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubbranchDetailActivity instance) {
    // get is called on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
