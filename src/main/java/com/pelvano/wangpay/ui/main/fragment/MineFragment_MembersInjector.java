/*
 * Fills a MineFragment's dependency fields from seven Dagger providers. The constructor, or
 * create, only stores the providers; injectMembers later calls get() on each one in a fixed order
 * and writes the results into the fragment. The presenter goes through
 * BaseFragment_MembersInjector, and the other six go through the static setters in this class.
 * Those setters can also be called on their own to assign a single field without touching the
 * others.
 */
package com.pelvano.wangpay.ui.main.fragment;

import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.presenter.MinePresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.upload.PhotoManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<PhotoManager> mPhotoManagerProvider;

  private final Provider<MarketManagerAdapter> mMarketManagerAdapterProvider;

  /**
   * This is the same provider type as mMarketManagerAdapterProvider, so only the argument position
   * tells the two apart. Swapping them in create would compile and silently swap the two adapters.
   */
  private final Provider<MarketManagerAdapter> mYiMarketManagerAdapterProvider;

  private final Provider<List<MarketManagerAdapter.MarketItem>> mMarketItemListProvider;

  /**
   * Like the adapter pair above, this shares its type with mMarketItemListProvider and is matched
   * by position alone.
   */
  private final Provider<List<MarketManagerAdapter.MarketItem>> mYiMarketItemListProvider;

  private final Provider<UserInfo> mUserInfoProvider;

  public MineFragment_MembersInjector(
      Provider<MinePresenter> mPresenterProvider,
      Provider<PhotoManager> mPhotoManagerProvider,
      Provider<MarketManagerAdapter> mMarketManagerAdapterProvider,
      Provider<MarketManagerAdapter> mYiMarketManagerAdapterProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> mMarketItemListProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> mYiMarketItemListProvider,
      Provider<UserInfo> mUserInfoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPhotoManagerProvider = mPhotoManagerProvider;
    this.mMarketManagerAdapterProvider = mMarketManagerAdapterProvider;
    this.mYiMarketManagerAdapterProvider = mYiMarketManagerAdapterProvider;
    this.mMarketItemListProvider = mMarketItemListProvider;
    this.mYiMarketItemListProvider = mYiMarketItemListProvider;
    this.mUserInfoProvider = mUserInfoProvider;
  }

  /**
   * Equivalent to the constructor. The parameter order must line up with the fields, because five
   * of the seven parameters share a type with another parameter.
   */
  public static MembersInjector<MineFragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<PhotoManager> mPhotoManagerProvider,
      Provider<MarketManagerAdapter> mMarketManagerAdapterProvider,
      Provider<MarketManagerAdapter> mYiMarketManagerAdapterProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> mMarketItemListProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> mYiMarketItemListProvider,
      Provider<UserInfo> mUserInfoProvider) {
    return new MineFragment_MembersInjector(
        mPresenterProvider,
        mPhotoManagerProvider,
        mMarketManagerAdapterProvider,
        mYiMarketManagerAdapterProvider,
        mMarketItemListProvider,
        mYiMarketItemListProvider,
        mUserInfoProvider);
  }

  /**
   * Each provider's get() runs once per call. Whether two injected fragments share an instance
   * therefore depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(MineFragment instance) {
    // The presenter is assigned through the base fragment's injector, not a setter here, and it is
    // set before the fragment's own fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPhotoManager(instance, mPhotoManagerProvider.get());
    injectMMarketManagerAdapter(instance, mMarketManagerAdapterProvider.get());
    injectMYiMarketManagerAdapter(instance, mYiMarketManagerAdapterProvider.get());
    injectMMarketItemList(instance, mMarketItemListProvider.get());
    injectMYiMarketItemList(instance, mYiMarketItemListProvider.get());
    injectMUserInfo(instance, mUserInfoProvider.get());
  }

  /**
   * Each static setter writes the field directly. This requires the MineFragment fields to be
   * non-private, which works because both classes sit in the same package.
   */
  public static void injectMPhotoManager(MineFragment instance, PhotoManager mPhotoManager) {
    instance.mPhotoManager = mPhotoManager;
  }

  public static void injectMMarketManagerAdapter(
      MineFragment instance, MarketManagerAdapter mMarketManagerAdapter) {
    instance.mMarketManagerAdapter = mMarketManagerAdapter;
  }

  public static void injectMYiMarketManagerAdapter(
      MineFragment instance, MarketManagerAdapter mYiMarketManagerAdapter) {
    instance.mYiMarketManagerAdapter = mYiMarketManagerAdapter;
  }

  public static void injectMMarketItemList(
      MineFragment instance, List<MarketManagerAdapter.MarketItem> mMarketItemList) {
    instance.mMarketItemList = mMarketItemList;
  }

  public static void injectMYiMarketItemList(
      MineFragment instance, List<MarketManagerAdapter.MarketItem> mYiMarketItemList) {
    instance.mYiMarketItemList = mYiMarketItemList;
  }

  public static void injectMUserInfo(MineFragment instance, UserInfo mUserInfo) {
    instance.mUserInfo = mUserInfo;
  }
}
