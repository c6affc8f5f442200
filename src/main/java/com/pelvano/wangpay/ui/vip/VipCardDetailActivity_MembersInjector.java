/*
 * Takes an AddVipCardPresenter from the given Provider and stores it in the activity's presenter
 * field through the base activity's injector.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.AddVipCardPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipCardDetailActivity_MembersInjector implements MembersInjector<VipCardDetailActivity> {
  private final Provider<AddVipCardPresenter> mPresenterProvider;

  public VipCardDetailActivity_MembersInjector(Provider<AddVipCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipCardDetailActivity> create(
      Provider<AddVipCardPresenter> mPresenterProvider) {
    return new VipCardDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipCardDetailActivity instance) {
    // Calls get() once per injection and hands the result to the base injector, which sets the
    // presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
