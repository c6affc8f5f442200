/*
 * Injects the presenter into a SubbranchManageActivity: the component's inject call passes the
 * activity here, and injectMembers takes one presenter from the provider and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvano.wangpay.ui.subbranch;

import com.pelvano.wangpay.ui.subbranch.presenter.SubbranchManagePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubbranchManageActivity_MembersInjector implements MembersInjector<SubbranchManageActivity> {
  private final Provider<SubbranchManagePresenter> mPresenterProvider;

  public SubbranchManageActivity_MembersInjector(
      Provider<SubbranchManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubbranchManageActivity> create(
      Provider<SubbranchManagePresenter> mPresenterProvider) {
    return new SubbranchManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubbranchManageActivity instance) {
    // get is called on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
