/*
 * Fills the eight @Inject fields of an already-built MainIndexPresenter. injectMembers asks each
 * stored Provider for a value and passes it to a static setter that writes the field directly, and
 * the factory calls those same setters after construction. The setters write package-private
 * fields, which works only because this class sits in the presenter's package. Neither the view
 * nor the model is handled here; they reach the presenter only through its constructor.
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

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainIndexPresenter_MembersInjector
    implements MembersInjector<MainIndexPresenter> {
  /**
   * Providers are kept instead of values, so each injectMembers call requests values again from
   * every provider.
   */
  private final Provider<MainIndexTopAdapter> mMainIndexTopAdapterProvider;

  private final Provider<FunctionAdapter> mFunctionAdapterProvider;

  private final Provider<AppletAdapter> mAppletAdapterProvider;

  private final Provider<BannerAdapter> mBannerAdapterProvider;

  private final Provider<UserInfo> mUserInfoProvider;

  private final Provider<List<MarketManagerAdapter.MarketItem>> mYiMarketItemListProvider;

  private final Provider<List<DynamicFunction>> mDynamicFunctionListProvider;

  private final Provider<List<AppletBean>> mAppletBeanProvider;

  /**
   * The parameter order matches the field order in MainIndexPresenter and the setter order below.
   */
  public MainIndexPresenter_MembersInjector(
      Provider<MainIndexTopAdapter> mMainIndexTopAdapterProvider,
      Provider<FunctionAdapter> mFunctionAdapterProvider,
      Provider<AppletAdapter> mAppletAdapterProvider,
      Provider<BannerAdapter> mBannerAdapterProvider,
      Provider<UserInfo> mUserInfoProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> mYiMarketItemListProvider,
      Provider<List<DynamicFunction>> mDynamicFunctionListProvider,
      Provider<List<AppletBean>> mAppletBeanProvider) {
    this.mMainIndexTopAdapterProvider = mMainIndexTopAdapterProvider;
    this.mFunctionAdapterProvider = mFunctionAdapterProvider;
    this.mAppletAdapterProvider = mAppletAdapterProvider;
    this.mBannerAdapterProvider = mBannerAdapterProvider;
    this.mUserInfoProvider = mUserInfoProvider;
    this.mYiMarketItemListProvider = mYiMarketItemListProvider;
    this.mDynamicFunctionListProvider = mDynamicFunctionListProvider;
    this.mAppletBeanProvider = mAppletBeanProvider;
  }

  public static MembersInjector<MainIndexPresenter> create(
      Provider<MainIndexTopAdapter> mMainIndexTopAdapterProvider,
      Provider<FunctionAdapter> mFunctionAdapterProvider,
      Provider<AppletAdapter> mAppletAdapterProvider,
      Provider<BannerAdapter> mBannerAdapterProvider,
      Provider<UserInfo> mUserInfoProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> mYiMarketItemListProvider,
      Provider<List<DynamicFunction>> mDynamicFunctionListProvider,
      Provider<List<AppletBean>> mAppletBeanProvider) {
    return new MainIndexPresenter_MembersInjector(
        mMainIndexTopAdapterProvider,
        mFunctionAdapterProvider,
        mAppletAdapterProvider,
        mBannerAdapterProvider,
        mUserInfoProvider,
        mYiMarketItemListProvider,
        mDynamicFunctionListProvider,
        mAppletBeanProvider);
  }

  /**
   * Each field is written exactly once per call, and any value the field held before is
   * overwritten.
   */
  @Override
  public void injectMembers(MainIndexPresenter instance) {
    injectMMainIndexTopAdapter(instance, mMainIndexTopAdapterProvider.get());
    injectMFunctionAdapter(instance, mFunctionAdapterProvider.get());
    injectMAppletAdapter(instance, mAppletAdapterProvider.get());
    injectMBannerAdapter(instance, mBannerAdapterProvider.get());
    // A null UserInfo from the provider is stored as is, and isNotCashier then treats the user
    // like a cashier.
    injectMUserInfo(instance, mUserInfoProvider.get());
    // checkUserInfo clears and refills this list object, so any other holder of the same list sees
    // those changes.
    injectMYiMarketItemList(instance, mYiMarketItemListProvider.get());
    injectMDynamicFunctionList(instance, mDynamicFunctionListProvider.get());
    injectMAppletBean(instance, mAppletBeanProvider.get());
  }

  /**
   * These setters are static so that MainIndexPresenter_Factory can inject fields without building
   * a MembersInjector.
   */
  public static void injectMMainIndexTopAdapter(
      MainIndexPresenter instance, MainIndexTopAdapter mMainIndexTopAdapter) {
    instance.mMainIndexTopAdapter = mMainIndexTopAdapter;
  }

  public static void injectMFunctionAdapter(
      MainIndexPresenter instance, FunctionAdapter mFunctionAdapter) {
    instance.mFunctionAdapter = mFunctionAdapter;
  }

  public static void injectMAppletAdapter(
      MainIndexPresenter instance, AppletAdapter mAppletAdapter) {
    instance.mAppletAdapter = mAppletAdapter;
  }

  public static void injectMBannerAdapter(
      MainIndexPresenter instance, BannerAdapter mBannerAdapter) {
    instance.mBannerAdapter = mBannerAdapter;
  }

  public static void injectMUserInfo(MainIndexPresenter instance, UserInfo mUserInfo) {
    instance.mUserInfo = mUserInfo;
  }

  public static void injectMYiMarketItemList(
      MainIndexPresenter instance, List<MarketManagerAdapter.MarketItem> mYiMarketItemList) {
    instance.mYiMarketItemList = mYiMarketItemList;
  }

  public static void injectMDynamicFunctionList(
      MainIndexPresenter instance, List<DynamicFunction> mDynamicFunctionList) {
    // getDynamicFunction can later replace this value in the presenter by assigning a new list to
    // the field.
    instance.mDynamicFunctionList = mDynamicFunctionList;
  }

  public static void injectMAppletBean(
      MainIndexPresenter instance, List<AppletBean> mAppletBean) {
    // getAppletList keeps this exact list and changes only its contents.
    instance.mAppletBean = mAppletBean;
  }
}
