/*
 * Fills AddCashierActivity's @Inject fields from Dagger providers. The constructor or create keeps
 * one provider per dependency, and injectMembers pulls a value from each and assigns it. The
 * presenter is set through BaseActivity_MembersInjector because that field belongs to the base
 * class. The other five fields go through this class's static setters, which write the activity's
 * package-visible fields directly.
 */
package com.pelvano.wangpay.ui.cashier;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.cashier.adapter.SelectWorkTypeAdapter;
import com.pelvano.wangpay.ui.cashier.presenter.AddCashierPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.upload.PhotoManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class AddCashierActivity_MembersInjector implements MembersInjector<AddCashierActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call obtains its values at
   * injection time.
   */
  private final Provider<AddCashierPresenter> mPresenterProvider;

  private final Provider<List<ShopStore>> mShopStoresProvider;

  private final Provider<List<Integer>> mWorkerTypesProvider;

  private final Provider<SelectStoreAdapter> mSelectStoreAdapterProvider;

  private final Provider<SelectWorkTypeAdapter> mSelectWorkTypeAdapterProvider;

  private final Provider<PhotoManager> mPhotoManagerProvider;

  public AddCashierActivity_MembersInjector(
      Provider<AddCashierPresenter> mPresenterProvider,
      Provider<List<ShopStore>> mShopStoresProvider,
      Provider<List<Integer>> mWorkerTypesProvider,
      Provider<SelectStoreAdapter> mSelectStoreAdapterProvider,
      Provider<SelectWorkTypeAdapter> mSelectWorkTypeAdapterProvider,
      Provider<PhotoManager> mPhotoManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mShopStoresProvider = mShopStoresProvider;
    this.mWorkerTypesProvider = mWorkerTypesProvider;
    this.mSelectStoreAdapterProvider = mSelectStoreAdapterProvider;
    this.mSelectWorkTypeAdapterProvider = mSelectWorkTypeAdapterProvider;
    this.mPhotoManagerProvider = mPhotoManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; its argument order must match the constructor's.
   */
  public static MembersInjector<AddCashierActivity> create(
      Provider<AddCashierPresenter> mPresenterProvider,
      Provider<List<ShopStore>> mShopStoresProvider,
      Provider<List<Integer>> mWorkerTypesProvider,
      Provider<SelectStoreAdapter> mSelectStoreAdapterProvider,
      Provider<SelectWorkTypeAdapter> mSelectWorkTypeAdapterProvider,
      Provider<PhotoManager> mPhotoManagerProvider) {
    return new AddCashierActivity_MembersInjector(mPresenterProvider, mShopStoresProvider, mWorkerTypesProvider, mSelectStoreAdapterProvider, mSelectWorkTypeAdapterProvider, mPhotoManagerProvider);
  }

  @Override
  public void injectMembers(AddCashierActivity instance) {
    // Each provider is asked once per injection, and each value goes to its own field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMShopStores(instance, mShopStoresProvider.get());
    injectMWorkerTypes(instance, mWorkerTypesProvider.get());
    injectMSelectStoreAdapter(instance, mSelectStoreAdapterProvider.get());
    injectMSelectWorkTypeAdapter(instance, mSelectWorkTypeAdapterProvider.get());
    injectMPhotoManager(instance, mPhotoManagerProvider.get());
  }

  /**
   * The list object is assigned as is, so the activity appends to this same list in onLoadData and
   * reads it in the store picker.
   */
  public static void injectMShopStores(AddCashierActivity instance,
      List<ShopStore> mShopStores) {
    instance.mShopStores = mShopStores;
  }

  public static void injectMWorkerTypes(AddCashierActivity instance,
      List<Integer> mWorkerTypes) {
    // Role values that the role picker reads by position.
    instance.mWorkerTypes = mWorkerTypes;
  }

  public static void injectMSelectStoreAdapter(AddCashierActivity instance,
      SelectStoreAdapter mSelectStoreAdapter) {
    instance.mSelectStoreAdapter = mSelectStoreAdapter;
  }

  public static void injectMSelectWorkTypeAdapter(AddCashierActivity instance,
      SelectWorkTypeAdapter mSelectWorkTypeAdapter) {
    instance.mSelectWorkTypeAdapter = mSelectWorkTypeAdapter;
  }

  /**
   * Sets the upload helper used by takeSuccess and onUploadComplete.
   */
  public static void injectMPhotoManager(AddCashierActivity instance,
      PhotoManager mPhotoManager) {
    instance.mPhotoManager = mPhotoManager;
  }
}
