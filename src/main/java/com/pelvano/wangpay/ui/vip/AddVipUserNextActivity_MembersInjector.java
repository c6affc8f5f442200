/*
 * Supplies the activity's presenter. injectMembers takes a value from the provider and stores it
 * through the base activity's injector, and this is how the inject call in setupActivityComponent
 * fills mPresenter.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVipUserNextActivity_MembersInjector implements
    MembersInjector<AddVipUserNextActivity> {
  private final Provider<MemberPresenter> mPresenterProvider;

  public AddVipUserNextActivity_MembersInjector(Provider<MemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddVipUserNextActivity> create(
      Provider<MemberPresenter> mPresenterProvider) {
    return new AddVipUserNextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddVipUserNextActivity instance) {
    // The provider is asked once per inject call, so whether the presenter is shared depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
