/*
 * Creates AddCashierPresenter instances for Dagger in two steps. The view and model are passed to
 * the constructor, then the store list is set through the members injector. Each get call pulls
 * fresh values from all three providers. newAddCashierPresenter performs only the constructor step
 * and leaves mShopStores null.
 */
package com.pelvano.wangpay.ui.cashier.presenter;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.cashier.contract.AddCashierContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class AddCashierPresenter_Factory implements Factory<AddCashierPresenter> {
  private final Provider<AddCashierContract.View> rootViewProvider;
  private final Provider<AddCashierContract.Model> modelProvider;
  private final Provider<List<ShopStore>> mShopStoresProvider;

  public AddCashierPresenter_Factory(
      Provider<AddCashierContract.View> rootViewProvider,
      Provider<AddCashierContract.Model> modelProvider,
      Provider<List<ShopStore>> mShopStoresProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
    this.mShopStoresProvider = mShopStoresProvider;
  }

  @Override
  public AddCashierPresenter get() {
    AddCashierPresenter instance =
        new AddCashierPresenter(rootViewProvider.get(), modelProvider.get());
    // This must follow construction, because the field belongs to the instance just built.
    AddCashierPresenter_MembersInjector.injectMShopStores(instance, mShopStoresProvider.get());
    return instance;
  }

  public static Factory<AddCashierPresenter> create(
      Provider<AddCashierContract.View> rootViewProvider,
      Provider<AddCashierContract.Model> modelProvider,
      Provider<List<ShopStore>> mShopStoresProvider) {
    return new AddCashierPresenter_Factory(rootViewProvider, modelProvider, mShopStoresProvider);
  }

  /**
   * Callers of this helper must set mShopStores themselves if they need it.
   */
  public static AddCashierPresenter newAddCashierPresenter(
      AddCashierContract.View rootView, AddCashierContract.Model model) {
    return new AddCashierPresenter(rootView, model);
  }
}
