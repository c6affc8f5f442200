/*
 * Injects an AuthorizedPresenter into AuthorizedSearchListActivity for Dagger. Each injectMembers
 * call takes a presenter from the provider and stores it through the base activity's injector.
 */
package com.pelvano.wangpay.ui.authorized;

import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizedSearchListActivity_MembersInjector
    implements MembersInjector<AuthorizedSearchListActivity> {
  private final Provider<AuthorizedPresenter> mPresenterProvider;

  public AuthorizedSearchListActivity_MembersInjector(
      Provider<AuthorizedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorizedSearchListActivity> create(
      Provider<AuthorizedPresenter> mPresenterProvider) {
    return new AuthorizedSearchListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizedSearchListActivity instance) {
    // Each call asks the provider again, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
