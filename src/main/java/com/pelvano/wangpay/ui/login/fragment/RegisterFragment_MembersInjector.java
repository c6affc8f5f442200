/*
 * Puts a RegisterPresenter into RegisterFragment: injectMembers asks the provider for a presenter
 * on every call and stores it in mPresenter through the base fragment's injector. create is a
 * static factory that does the same as the constructor.
 */
package com.pelvano.wangpay.ui.login.fragment;

import com.pelvano.wangpay.ui.login.presenter.RegisterPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterFragment_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<RegisterPresenter> mPresenterProvider) {
    return new RegisterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
