/*
 * Supplies a SetPassFragment's presenter. create wraps a Provider of ModifyPassWordPresenter, and
 * each injectMembers call takes one value from get() and stores it in the fragment through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.pelvano.wangpay.ui.login.fragment;

import com.pelvano.wangpay.ui.login.presenter.ModifyPassWordPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPassFragment_MembersInjector implements MembersInjector<SetPassFragment> {
  private final Provider<ModifyPassWordPresenter> mPresenterProvider;

  /**
   * The provider is stored, not called, so no presenter is obtained until injectMembers runs.
   */
  public SetPassFragment_MembersInjector(Provider<ModifyPassWordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetPassFragment> create(
      Provider<ModifyPassWordPresenter> mPresenterProvider) {
    return new SetPassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetPassFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
