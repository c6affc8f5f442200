/*
 * Dagger members injector for TerminalManagerActivity. Each injectMembers call asks the wrapped
 * provider for a fresh TerminalPresenter and hands it to the BaseActivity injector, which stores
 * it as the activity's presenter.
 */
package com.pelvano.wangpay.ui.terminal;

import com.pelvano.wangpay.ui.terminal.presenter.TerminalPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalManagerActivity_MembersInjector
    implements MembersInjector<TerminalManagerActivity> {
  private final Provider<TerminalPresenter> mPresenterProvider;

  public TerminalManagerActivity_MembersInjector(Provider<TerminalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TerminalManagerActivity> create(Provider<TerminalPresenter> mPresenterProvider) {
    return new TerminalManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TerminalManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
