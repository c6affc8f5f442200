/*
 * Supplies VipUserDetailActivity with its presenter: each injection takes a MemberPresenter from
 * the provider and stores it through the base activity's injector.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipUserDetailActivity_MembersInjector
    implements MembersInjector<VipUserDetailActivity> {
  private final Provider<MemberPresenter> mPresenterProvider;

  public VipUserDetailActivity_MembersInjector(Provider<MemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipUserDetailActivity> create(
      Provider<MemberPresenter> mPresenterProvider) {
    return new VipUserDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipUserDetailActivity instance) {
    // A new provider.get() call is made on each injection, so the presenter instance depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
