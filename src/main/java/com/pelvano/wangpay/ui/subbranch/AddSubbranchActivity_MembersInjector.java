/*
 * Injects the presenter into an AddSubbranchActivity: the component's inject call passes the
 * activity here, and injectMembers takes one presenter from the provider and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvano.wangpay.ui.subbranch;

import com.pelvano.wangpay.ui.subbranch.presenter.AddSubbranchPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSubbranchActivity_MembersInjector implements MembersInjector<AddSubbranchActivity> {
  private final Provider<AddSubbranchPresenter> mPresenterProvider;

  public AddSubbranchActivity_MembersInjector(Provider<AddSubbranchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddSubbranchActivity> create(
      Provider<AddSubbranchPresenter> mPresenterProvider) {
    return new AddSubbranchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddSubbranchActivity instance) {
    // get is called on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
