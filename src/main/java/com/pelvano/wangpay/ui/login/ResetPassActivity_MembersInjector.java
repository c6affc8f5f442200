/*
 * Gives ResetPassActivity its presenter. On each call, injectMembers takes a ResetPassPresenter
 * from the provider and hands it to the BaseActivity injector, which sets mPresenter. Creating the
 * injector only stores the provider.
 */
package com.pelvano.wangpay.ui.login;

import com.pelvano.wangpay.ui.login.presenter.ResetPassPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPassActivity_MembersInjector
    implements MembersInjector<ResetPassActivity> {
  private final Provider<ResetPassPresenter> mPresenterProvider;

  public ResetPassActivity_MembersInjector(Provider<ResetPassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResetPassActivity> create(
      Provider<ResetPassPresenter> mPresenterProvider) {
    return new ResetPassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
