/*
 * Supplies MemberBindWXActivity with its presenter: injectMembers takes a value from the provider
 * on each call and stores it through the base activity's injector, which sets mPresenter.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.BindWxPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberBindWXActivity_MembersInjector implements MembersInjector<MemberBindWXActivity> {
  private final Provider<BindWxPresenter> mPresenterProvider;

  public MemberBindWXActivity_MembersInjector(Provider<BindWxPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberBindWXActivity> create(
      Provider<BindWxPresenter> mPresenterProvider) {
    return new MemberBindWXActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberBindWXActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
