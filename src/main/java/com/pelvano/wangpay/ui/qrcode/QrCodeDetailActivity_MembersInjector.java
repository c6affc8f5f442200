/*
 * Fills a QrCodeDetailActivity's presenter when the Dagger component built in
 * setupActivityComponent injects it. injectMembers asks the provider for a value on every call and
 * hands it to the base activity's injector. The injector stores it in mPresenter, which initView
 * then uses to request the QR bitmap.
 */
package com.pelvano.wangpay.ui.qrcode;

import com.pelvano.wangpay.ui.qrcode.presenter.CreateQrCodePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodeDetailActivity_MembersInjector
    implements MembersInjector<QrCodeDetailActivity> {
  private final Provider<CreateQrCodePresenter> mPresenterProvider;

  public QrCodeDetailActivity_MembersInjector(
      Provider<CreateQrCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QrCodeDetailActivity> create(
      Provider<CreateQrCodePresenter> mPresenterProvider) {
    return new QrCodeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QrCodeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
