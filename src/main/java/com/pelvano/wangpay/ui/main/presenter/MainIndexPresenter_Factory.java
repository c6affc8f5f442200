/*
 * Builds MainIndexPresenter for Dagger. The factory holds one Provider per dependency, and on each
 * get it constructs the presenter from the view and model providers, then fills the presenter's
 * eight @Inject fields through the static setters of MainIndexPresenter_MembersInjector.
 * Construction comes before field assignment, so the presenter's constructor never sees those
 * fields set. create wraps ten providers in a new factory, and newMainIndexPresenter builds an
 * instance with no field injection at all.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.bean.AppletBean;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.main.adapter.AppletAdapter;
import com.pelvano.wangpay.ui.main.adapter.BannerAdapter;
import com.pelvano.wangpay.ui.main.adapter.FunctionAdapter;
import com.pelvano.wangpay.ui.main.adapter.MainIndexTopAdapter;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.contract.MainIndexContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MainIndexPresenter_Factory implements Factory<MainIndexPresenter> {
  /**
   * The first two providers feed the constructor; the other eight feed field injection.
   */
  private final Provider<MainIndexContract.View> rootViewProvider;

  private final Provider<MainIndexContract.Model> modelProvider;

  private final Provider<MainIndexTopAdapter> mMainIndexTopAdapterProvider;

  private final Provider<FunctionAdapter> mFunctionAdapterProvider;

  private final Provider<AppletAdapter> mAppletAdapterProvider;

  private final Provider<BannerAdapter> mBannerAdapterProvider;

  private final Provider<UserInfo> mUserInfoProvider;

  private final Provider<List<MarketManagerAdapter.MarketItem>> mYiMarketItemListProvider;

  private final Provider<List<DynamicFunction>> mDynamicFunctionListProvider;

  private final Provider<List<AppletBean>> mAppletBeanProvider;

  /**
   * Only stores the providers; nothing is requested from them until get is called.
   */
  public MainIndexPresenter_Factory(
      Provider<MainIndexContract.View> rootViewProvider,
      Provider<MainIndexContract.Model> modelProvider,
      Provider<MainIndexTopAdapter> mMainIndexTopAdapterProvider,
      Provider<FunctionAdapter> mFunctionAdapterProvider,
      Provider<AppletAdapter> mAppletAdapterProvider,
      Provider<BannerAdapter> mBannerAdapterProvider,
      Provider<UserInfo> mUserInfoProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> mYiMarketItemListProvider,
      Provider<List<DynamicFunction>> mDynamicFunctionListProvider,
      Provider<List<AppletBean>> mAppletBeanProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
    this.mMainIndexTopAdapterProvider = mMainIndexTopAdapterProvider;
    this.mFunctionAdapterProvider = mFunctionAdapterProvider;
    this.mAppletAdapterProvider = mAppletAdapterProvider;
    this.mBannerAdapterProvider = mBannerAdapterProvider;
    this.mUserInfoProvider = mUserInfoProvider;
    this.mYiMarketItemListProvider = mYiMarketItemListProvider;
    this.mDynamicFunctionListProvider = mDynamicFunctionListProvider;
    this.mAppletBeanProvider = mAppletBeanProvider;
  }

  @Override
  public MainIndexPresenter get() {
    // Each get call pulls one value from every provider, so whether presenters share adapters or
    // lists depends on how those providers are scoped.
    MainIndexPresenter instance =
        new MainIndexPresenter(rootViewProvider.get(), modelProvider.get());
    // Fields are assigned in declaration order, the same order that injectMembers uses.
    MainIndexPresenter_MembersInjector.injectMMainIndexTopAdapter(
        instance, mMainIndexTopAdapterProvider.get());
    MainIndexPresenter_MembersInjector.injectMFunctionAdapter(
        instance, mFunctionAdapterProvider.get());
    MainIndexPresenter_MembersInjector.injectMAppletAdapter(
        instance, mAppletAdapterProvider.get());
    MainIndexPresenter_MembersInjector.injectMBannerAdapter(
        instance, mBannerAdapterProvider.get());
    MainIndexPresenter_MembersInjector.injectMUserInfo(instance, mUserInfoProvider.get());
    MainIndexPresenter_MembersInjector.injectMYiMarketItemList(
        instance, mYiMarketItemListProvider.get());
    MainIndexPresenter_MembersInjector.injectMDynamicFunctionList(
        instance, mDynamicFunctionListProvider.get());
    MainIndexPresenter_MembersInjector.injectMAppletBean(instance, mAppletBeanProvider.get());
    // The returned presenter has all ten dependencies set, so its load methods and checkUserInfo
    // can run.
    return instance;
  }

  /**
   * Equivalent to calling the constructor, and returns a fresh factory on each call.
   */
  public static Factory<MainIndexPresenter> create(
      Provider<MainIndexContract.View> rootViewProvider,
      Provider<MainIndexContract.Model> modelProvider,
      Provider<MainIndexTopAdapter> mMainIndexTopAdapterProvider,
      Provider<FunctionAdapter> mFunctionAdapterProvider,
      Provider<AppletAdapter> mAppletAdapterProvider,
      Provider<BannerAdapter> mBannerAdapterProvider,
      Provider<UserInfo> mUserInfoProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> mYiMarketItemListProvider,
      Provider<List<DynamicFunction>> mDynamicFunctionListProvider,
      Provider<List<AppletBean>> mAppletBeanProvider) {
    return new MainIndexPresenter_Factory(
        rootViewProvider,
        modelProvider,
        mMainIndexTopAdapterProvider,
        mFunctionAdapterProvider,
        mAppletAdapterProvider,
        mBannerAdapterProvider,
        mUserInfoProvider,
        mYiMarketItemListProvider,
        mDynamicFunctionListProvider,
        mAppletBeanProvider);
  }

  public static MainIndexPresenter newMainIndexPresenter(
      MainIndexContract.View rootView, MainIndexContract.Model model) {
    return new MainIndexPresenter(rootView, model);
  }
}
