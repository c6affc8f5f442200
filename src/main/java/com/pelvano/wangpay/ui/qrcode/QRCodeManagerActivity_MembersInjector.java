/*
 * Fills a QRCodeManagerActivity's presenter when the Dagger component built in
 * setupActivityComponent injects it. injectMembers asks the provider for a value on every call and
 * hands it to the base activity's injector, which stores it in mPresenter for the list and QR
 * requests.
 */
package com.pelvano.wangpay.ui.qrcode;

import com.pelvano.wangpay.ui.qrcode.presenter.MoneyCodePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeManagerActivity_MembersInjector
    implements MembersInjector<QRCodeManagerActivity> {
  private final Provider<MoneyCodePresenter> mPresenterProvider;

  public QRCodeManagerActivity_MembersInjector(Provider<MoneyCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QRCodeManagerActivity> create(
      Provider<MoneyCodePresenter> mPresenterProvider) {
    return new QRCodeManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QRCodeManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
