/*
 * Dagger members injector for the score history screen. It keeps a presenter provider, and
 * injectMembers takes one presenter from it and stores it through the base activity's injector,
 * since the field belongs to BaseActivity.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberHistoryScoreActivity_MembersInjector implements MembersInjector<MemberHistoryScoreActivity> {
  private final Provider<MemberPresenter> mPresenterProvider;

  public MemberHistoryScoreActivity_MembersInjector(Provider<MemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MemberHistoryScoreActivity> create(
      Provider<MemberPresenter> mPresenterProvider) {
    return new MemberHistoryScoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberHistoryScoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
