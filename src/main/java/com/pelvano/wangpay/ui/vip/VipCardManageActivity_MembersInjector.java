/*
 * Supplies VipCardManageActivity with its presenter: injectMembers takes a value from the provider
 * and stores it through the base activity's injector.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.AddVipCardPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipCardManageActivity_MembersInjector implements MembersInjector<VipCardManageActivity> {
  private final Provider<AddVipCardPresenter> mPresenterProvider;

  public VipCardManageActivity_MembersInjector(Provider<AddVipCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipCardManageActivity> create(
      Provider<AddVipCardPresenter> mPresenterProvider) {
    return new VipCardManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipCardManageActivity instance) {
    // Runs when the component's inject is called from setupActivityComponent, filling mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
