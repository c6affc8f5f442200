/*
 * Sets the mShopStores field on an existing AddCashierPresenter. injectMembers takes the list from
 * its provider, while the static injectMShopStores takes a given list, which the presenter factory
 * uses right after construction.
 */
package com.pelvano.wangpay.ui.cashier.presenter;

import com.pelvano.wangpay.bean.ShopStore;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class AddCashierPresenter_MembersInjector
    implements MembersInjector<AddCashierPresenter> {
  private final Provider<List<ShopStore>> mShopStoresProvider;

  public AddCashierPresenter_MembersInjector(Provider<List<ShopStore>> mShopStoresProvider) {
    this.mShopStoresProvider = mShopStoresProvider;
  }

  public static MembersInjector<AddCashierPresenter> create(
      Provider<List<ShopStore>> mShopStoresProvider) {
    return new AddCashierPresenter_MembersInjector(mShopStoresProvider);
  }

  @Override
  public void injectMembers(AddCashierPresenter instance) {
    injectMShopStores(instance, mShopStoresProvider.get());
  }

  public static void injectMShopStores(
      AddCashierPresenter instance, List<ShopStore> mShopStores) {
    // Plain field assignment, so the presenter holds the same list object it was given rather than
    // a copy.
    instance.mShopStores = mShopStores;
  }
}
