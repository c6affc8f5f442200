/*
 * Supplies a SetTelephoneFragment's presenter. create wraps a Provider of RegisterPresenter, and
 * each injectMembers call takes one value from get() and stores it in the fragment through
 * BaseFragment_MembersInjector.injectMPresenter, the presenter setter for BaseFragment subclasses.
 */
package com.pelvano.wangpay.ui.login.fragment;

import com.pelvano.wangpay.ui.login.presenter.RegisterPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetTelephoneFragment_MembersInjector implements MembersInjector<SetTelephoneFragment> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  /**
   * Only stores the provider, so no presenter is obtained until injectMembers is called.
   */
  public SetTelephoneFragment_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetTelephoneFragment> create(
      Provider<RegisterPresenter> mPresenterProvider) {
    return new SetTelephoneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetTelephoneFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
