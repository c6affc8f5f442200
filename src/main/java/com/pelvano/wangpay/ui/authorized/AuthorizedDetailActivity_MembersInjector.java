/*
 * Fills the presenter field of an AuthorizedDetailActivity from a provider. injectMembers gets a
 * presenter from the provider on each call and hands it to BaseActivity_MembersInjector, which
 * sets mPresenter. Whether each call gets a new presenter depends on how the provider is scoped.
 */
package com.pelvano.wangpay.ui.authorized;

import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizedDetailActivity_MembersInjector
    implements MembersInjector<AuthorizedDetailActivity> {
  private final Provider<AuthorizedPresenter> mPresenterProvider;

  public AuthorizedDetailActivity_MembersInjector(
      Provider<AuthorizedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorizedDetailActivity> create(
      Provider<AuthorizedPresenter> mPresenterProvider) {
    return new AuthorizedDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizedDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
