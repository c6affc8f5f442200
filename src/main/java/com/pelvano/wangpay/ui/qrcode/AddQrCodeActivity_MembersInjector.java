/*
 * Fills the injected fields of an AddQrCodeActivity from two providers. Each injectMembers call
 * takes one value from each provider. The presenter is set through the base activity's injector,
 * and the store adapter is written straight into the activity's field.
 */
package com.pelvano.wangpay.ui.qrcode;

import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.qrcode.presenter.AddMoneyCodePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddQrCodeActivity_MembersInjector implements MembersInjector<AddQrCodeActivity> {
  private final Provider<AddMoneyCodePresenter> mPresenterProvider;

  private final Provider<SelectStoreAdapter> mSelectStringAdapterProvider;

  public AddQrCodeActivity_MembersInjector(Provider<AddMoneyCodePresenter> mPresenterProvider,
      Provider<SelectStoreAdapter> mSelectStringAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSelectStringAdapterProvider = mSelectStringAdapterProvider;
  }

  public static MembersInjector<AddQrCodeActivity> create(
      Provider<AddMoneyCodePresenter> mPresenterProvider,
      Provider<SelectStoreAdapter> mSelectStringAdapterProvider) {
    return new AddQrCodeActivity_MembersInjector(mPresenterProvider, mSelectStringAdapterProvider);
  }

  @Override
  public void injectMembers(AddQrCodeActivity instance) {
    // Both providers are asked again on every call, so the provider's scope decides whether an
    // instance is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSelectStringAdapter(instance, mSelectStringAdapterProvider.get());
  }

  /**
   * This is static, so other code can set the field without an instance of this class. It stores
   * the value exactly as given.
   */
  public static void injectMSelectStringAdapter(AddQrCodeActivity instance,
      SelectStoreAdapter mSelectStringAdapter) {
    instance.mSelectStringAdapter = mSelectStringAdapter;
  }
}
