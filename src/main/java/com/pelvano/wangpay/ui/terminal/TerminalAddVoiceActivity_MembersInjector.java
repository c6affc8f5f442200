/*
 * Supplies a TerminalAddVoiceActivity with its presenter, its store selection adapter and its
 * store list. The factory and constructor only keep the three providers. injectMembers calls each
 * provider once. It sets the presenter through the BaseActivity injector, then writes the adapter
 * and the list into fields the activity exposes to this package.
 */
package com.pelvano.wangpay.ui.terminal;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalVoicePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class TerminalAddVoiceActivity_MembersInjector implements MembersInjector<TerminalAddVoiceActivity> {
  private final Provider<TerminalVoicePresenter> mPresenterProvider;

  private final Provider<SelectStoreAdapter> mSelectStringAdapterProvider;

  private final Provider<List<ShopStore>> mShopStoresProvider;

  public TerminalAddVoiceActivity_MembersInjector(
      Provider<TerminalVoicePresenter> mPresenterProvider,
      Provider<SelectStoreAdapter> mSelectStringAdapterProvider,
      Provider<List<ShopStore>> mShopStoresProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSelectStringAdapterProvider = mSelectStringAdapterProvider;
    this.mShopStoresProvider = mShopStoresProvider;
  }

  /**
   * Only keeps the providers. None of them is called until injectMembers runs.
   */
  public static MembersInjector<TerminalAddVoiceActivity> create(
      Provider<TerminalVoicePresenter> mPresenterProvider,
      Provider<SelectStoreAdapter> mSelectStringAdapterProvider,
      Provider<List<ShopStore>> mShopStoresProvider) {
    return new TerminalAddVoiceActivity_MembersInjector(mPresenterProvider, mSelectStringAdapterProvider, mShopStoresProvider);
  }

  @Override
  public void injectMembers(TerminalAddVoiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter and the list come from separate providers. The activity indexes the list with
    // positions taken from the adapter, so the two must supply matching stores in the same order.
    injectMSelectStringAdapter(instance, mSelectStringAdapterProvider.get());
    injectMShopStores(instance, mShopStoresProvider.get());
  }

  public static void injectMSelectStringAdapter(TerminalAddVoiceActivity instance,
      SelectStoreAdapter mSelectStringAdapter) {
    instance.mSelectStringAdapter = mSelectStringAdapter;
  }

  /**
   * Static, so a component can set the list without building an injector. It assigns the field
   * directly, so that field must stay visible within this package.
   */
  public static void injectMShopStores(TerminalAddVoiceActivity instance,
      List<ShopStore> mShopStores) {
    instance.mShopStores = mShopStores;
  }
}
