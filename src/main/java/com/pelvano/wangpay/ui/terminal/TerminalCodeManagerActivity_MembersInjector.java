/*
 * Sets the activity's presenter: injectMembers takes a presenter from the provider and hands it to
 * the base activity's injector, which fills mPresenter.
 */
package com.pelvano.wangpay.ui.terminal;

import com.pelvano.wangpay.ui.qrcode.presenter.MoneyCodePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入Presenter
 */
public final class TerminalCodeManagerActivity_MembersInjector
    implements MembersInjector<TerminalCodeManagerActivity> {
  private final Provider<MoneyCodePresenter> mPresenterProvider;

  public TerminalCodeManagerActivity_MembersInjector(
      Provider<MoneyCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as calling the constructor; the provider is asked for a presenter only when injectMembers
   * runs.
   */
  public static MembersInjector<TerminalCodeManagerActivity> create(
      Provider<MoneyCodePresenter> mPresenterProvider) {
    return new TerminalCodeManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TerminalCodeManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
