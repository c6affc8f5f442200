/*
 * Supplies a TerminalAddCodeActivity with its presenter, its one injected member. injectMembers
 * takes a value from the provider and hands it to the BaseActivity injector to store.
 */
package com.pelvano.wangpay.ui.terminal;

import com.pelvano.wangpay.ui.qrcode.presenter.AddMoneyCodePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalAddCodeActivity_MembersInjector implements MembersInjector<TerminalAddCodeActivity> {
  private final Provider<AddMoneyCodePresenter> mPresenterProvider;

  public TerminalAddCodeActivity_MembersInjector(Provider<AddMoneyCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only keeps the provider. Nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<TerminalAddCodeActivity> create(
      Provider<AddMoneyCodePresenter> mPresenterProvider) {
    return new TerminalAddCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TerminalAddCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
