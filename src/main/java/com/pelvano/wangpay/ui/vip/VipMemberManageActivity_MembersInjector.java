/*
 * Dagger injector for the member list screen: it fills the inherited presenter field with a
 * presenter taken from the provider each time injectMembers runs.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipMemberManageActivity_MembersInjector
    implements MembersInjector<VipMemberManageActivity> {
  private final Provider<MemberPresenter> mPresenterProvider;

  public VipMemberManageActivity_MembersInjector(Provider<MemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipMemberManageActivity> create(
      Provider<MemberPresenter> mPresenterProvider) {
    return new VipMemberManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipMemberManageActivity instance) {
    // Writes the field through the base activity's injector, because mPresenter is declared in
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
