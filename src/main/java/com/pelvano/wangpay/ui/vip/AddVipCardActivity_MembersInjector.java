/*
 * Injects a presenter into AddVipCardActivity for Dagger. The component supplies a presenter
 * provider, and injectMembers takes one presenter from it and stores it in the inherited
 * mPresenter field through the base activity's injector.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.AddVipCardPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * description   添加会员卡Activity注入 注解注入类
 */
public final class AddVipCardActivity_MembersInjector implements MembersInjector<AddVipCardActivity> {
  private final Provider<AddVipCardPresenter> mPresenterProvider;

  public AddVipCardActivity_MembersInjector(Provider<AddVipCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddVipCardActivity> create(
      Provider<AddVipCardPresenter> mPresenterProvider) {
    return new AddVipCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddVipCardActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether repeated
    // injections receive the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
