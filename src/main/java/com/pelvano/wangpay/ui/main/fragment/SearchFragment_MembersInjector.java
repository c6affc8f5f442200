/*
 * Fills a SearchFragment's injected fields from seven providers held in final fields. The
 * constructor, or the static create, stores one Provider per field. injectMembers then calls get()
 * on every provider and hands each value to a setter that assigns it straight to the fragment. The
 * presenter goes through BaseFragment_MembersInjector. The list, adapter, statistics map, layout
 * manager, section decoration and user info use the static setters in this class, which can also
 * be called on their own.
 */
package com.pelvano.wangpay.ui.main.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.main.adapter.OrderAdapter;
import com.pelvano.wangpay.ui.main.presenter.SearchPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import dagger.MembersInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> mPresenterProvider;

  private final Provider<List<OrderInfo>> mDatasProvider;

  private final Provider<OrderAdapter> mAdapterProvider;

  private final Provider<Map<String, OrderStatistics>> mStringOrderStatsMapProvider;

  private final Provider<LinearLayoutManager> mManagerProvider;

  private final Provider<SectionDecoration<OrderInfo.OrderTag>> mDecorationProvider;

  private final Provider<UserInfo> mUserInfoProvider;

  public SearchFragment_MembersInjector(Provider<SearchPresenter> mPresenterProvider,
      Provider<List<OrderInfo>> mDatasProvider, Provider<OrderAdapter> mAdapterProvider,
      Provider<Map<String, OrderStatistics>> mStringOrderStatsMapProvider,
      Provider<LinearLayoutManager> mManagerProvider,
      Provider<SectionDecoration<OrderInfo.OrderTag>> mDecorationProvider,
      Provider<UserInfo> mUserInfoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDatasProvider = mDatasProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mStringOrderStatsMapProvider = mStringOrderStatsMapProvider;
    this.mManagerProvider = mManagerProvider;
    this.mDecorationProvider = mDecorationProvider;
    this.mUserInfoProvider = mUserInfoProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> mPresenterProvider, Provider<List<OrderInfo>> mDatasProvider,
      Provider<OrderAdapter> mAdapterProvider,
      Provider<Map<String, OrderStatistics>> mStringOrderStatsMapProvider,
      Provider<LinearLayoutManager> mManagerProvider,
      Provider<SectionDecoration<OrderInfo.OrderTag>> mDecorationProvider,
      Provider<UserInfo> mUserInfoProvider) {
    // Returns the injector typed as MembersInjector<SearchFragment>, with the providers taken in
    // the same order as the constructor.
    return new SearchFragment_MembersInjector(mPresenterProvider, mDatasProvider, mAdapterProvider, mStringOrderStatsMapProvider, mManagerProvider, mDecorationProvider, mUserInfoProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Every provider is asked again on each injectMembers call, so whether two fragments share a
    // list, adapter or user info depends on how each Provider is bound, not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // None of the setters reads another field, so the order of these assignments has no effect
    // inside this class.
    injectMDatas(instance, mDatasProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMStringOrderStatsMap(instance, mStringOrderStatsMapProvider.get());
    injectMManager(instance, mManagerProvider.get());
    injectMDecoration(instance, mDecorationProvider.get());
    injectMUserInfo(instance, mUserInfoProvider.get());
  }

  /**
   * Each setter writes the field directly with no null check. The matching SearchFragment fields
   * must therefore be visible to this package, and a null from a provider is stored as is.
   */
  public static void injectMDatas(SearchFragment instance, List<OrderInfo> mDatas) {
    instance.mDatas = mDatas;
  }

  public static void injectMAdapter(SearchFragment instance, OrderAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMStringOrderStatsMap(SearchFragment instance,
      Map<String, OrderStatistics> mStringOrderStatsMap) {
    instance.mStringOrderStatsMap = mStringOrderStatsMap;
  }

  public static void injectMManager(SearchFragment instance, LinearLayoutManager mManager) {
    instance.mManager = mManager;
  }

  public static void injectMDecoration(SearchFragment instance,
      SectionDecoration<OrderInfo.OrderTag> mDecoration) {
    instance.mDecoration = mDecoration;
  }

  public static void injectMUserInfo(SearchFragment instance, UserInfo mUserInfo) {
    instance.mUserInfo = mUserInfo;
  }
}
