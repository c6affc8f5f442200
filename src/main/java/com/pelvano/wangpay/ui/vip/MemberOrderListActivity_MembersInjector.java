/*
 * Dagger members injector for the member order list. It keeps one provider per injected field, and
 * injectMembers pulls a value from each and writes it into the activity. The presenter goes
 * through the base activity's injector because that field belongs to BaseActivity. Every other
 * field is assigned by a static helper here, which works only because those fields are not
 * private. Whether each get returns a new or a shared object depends on how the bindings behind
 * the providers are scoped.
 */
package com.pelvano.wangpay.ui.vip;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.bean.MemberOrder;
import com.pelvano.wangpay.ui.vip.adapter.MemberOrderAdapter;
import com.pelvano.wangpay.ui.vip.presenter.MemberStatisticsPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import dagger.MembersInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class MemberOrderListActivity_MembersInjector implements MembersInjector<MemberOrderListActivity> {
  /**
   * Supplies the BaseActivity presenter, which is set first in injectMembers.
   */
  private final Provider<MemberStatisticsPresenter> mPresenterProvider;

  private final Provider<List<MemberOrder>> mDatasProvider;

  private final Provider<MemberOrderAdapter> mAdapterProvider;

  private final Provider<Map<String, MemberDateStatistics>> mStringOrderStatsMapProvider;

  private final Provider<LinearLayoutManager> mManagerProvider;

  private final Provider<SectionDecoration<MemberDateStatistics>> mDecorationProvider;

  /**
   * Boxed provider for the int field. Its value is unboxed when passed to injectPageNo.
   */
  private final Provider<Integer> pageNoProvider;

  /**
   * create forwards its arguments here in the same order.
   */
  public MemberOrderListActivity_MembersInjector(
      Provider<MemberStatisticsPresenter> mPresenterProvider,
      Provider<List<MemberOrder>> mDatasProvider,
      Provider<MemberOrderAdapter> mAdapterProvider,
      Provider<Map<String, MemberDateStatistics>> mStringOrderStatsMapProvider,
      Provider<LinearLayoutManager> mManagerProvider,
      Provider<SectionDecoration<MemberDateStatistics>> mDecorationProvider,
      Provider<Integer> pageNoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDatasProvider = mDatasProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mStringOrderStatsMapProvider = mStringOrderStatsMapProvider;
    this.mManagerProvider = mManagerProvider;
    this.mDecorationProvider = mDecorationProvider;
    this.pageNoProvider = pageNoProvider;
  }

  public static MembersInjector<MemberOrderListActivity> create(
      Provider<MemberStatisticsPresenter> mPresenterProvider,
      Provider<List<MemberOrder>> mDatasProvider,
      Provider<MemberOrderAdapter> mAdapterProvider,
      Provider<Map<String, MemberDateStatistics>> mStringOrderStatsMapProvider,
      Provider<LinearLayoutManager> mManagerProvider,
      Provider<SectionDecoration<MemberDateStatistics>> mDecorationProvider,
      Provider<Integer> pageNoProvider) {
    return new MemberOrderListActivity_MembersInjector(mPresenterProvider, mDatasProvider, mAdapterProvider, mStringOrderStatsMapProvider, mManagerProvider, mDecorationProvider, pageNoProvider);
  }

  /**
   * The presenter is set first, then the other six fields in the order listed. Each provider's get
   * is called once per injection.
   */
  @Override
  public void injectMembers(MemberOrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMStringOrderStatsMap(instance, mStringOrderStatsMapProvider.get());
    injectMManager(instance, mManagerProvider.get());
    injectMDecoration(instance, mDecorationProvider.get());
    // A null Integer from the provider would throw NullPointerException when unboxed to the int
    // parameter.
    injectPageNo(instance, pageNoProvider.get());
  }

  /**
   * Each static helper writes its value straight into the activity's package-private field, with
   * no checks.
   */
  public static void injectMDatas(MemberOrderListActivity instance, List<MemberOrder> mDatas) {
    instance.mDatas = mDatas;
  }

  public static void injectMAdapter(MemberOrderListActivity instance, MemberOrderAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMStringOrderStatsMap(
      MemberOrderListActivity instance, Map<String, MemberDateStatistics> mStringOrderStatsMap) {
    instance.mStringOrderStatsMap = mStringOrderStatsMap;
  }

  public static void injectMManager(MemberOrderListActivity instance,
      LinearLayoutManager mManager) {
    instance.mManager = mManager;
  }

  public static void injectMDecoration(MemberOrderListActivity instance,
      SectionDecoration<MemberDateStatistics> mDecoration) {
    instance.mDecoration = mDecoration;
  }

  public static void injectPageNo(MemberOrderListActivity instance, int pageNo) {
    instance.pageNo = pageNo;
  }
}
