/*
 * Dagger members injector for AddVipUserActivity. injectMembers pulls a MemberPresenter from the
 * provider and stores it in the activity's inherited mPresenter field through the base activity's
 * injector.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * description   添加会员Activity注入 注解注入类
 */
public final class AddVipUserActivity_MembersInjector implements MembersInjector<AddVipUserActivity> {
  private final Provider<MemberPresenter> mPresenterProvider;

  public AddVipUserActivity_MembersInjector(Provider<MemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddVipUserActivity> create(
      Provider<MemberPresenter> mPresenterProvider) {
    return new AddVipUserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddVipUserActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether activities share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
