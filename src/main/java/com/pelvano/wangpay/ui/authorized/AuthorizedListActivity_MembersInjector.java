/*
 * Supplies AuthorizedListActivity with its presenter: create wraps a Provider, and each
 * injectMembers call takes a value from it through get and hands it to
 * BaseActivity_MembersInjector.injectMPresenter. Whether that value is new or shared depends on
 * the provider.
 */
package com.pelvano.wangpay.ui.authorized;

import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizedListActivity_MembersInjector implements MembersInjector<AuthorizedListActivity> {
  private final Provider<AuthorizedPresenter> mPresenterProvider;

  public AuthorizedListActivity_MembersInjector(
      Provider<AuthorizedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorizedListActivity> create(
      Provider<AuthorizedPresenter> mPresenterProvider) {
    return new AuthorizedListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizedListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
