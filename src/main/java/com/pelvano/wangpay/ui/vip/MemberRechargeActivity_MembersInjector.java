/*
 * Fills a MemberRechargeActivity's injected fields from four providers. The presenter is set
 * through the base activity's injector, and the adapter, tier list and card colour map are set
 * directly. The constructor and create only store the providers. Nothing is fetched until
 * injectMembers runs, and each call fetches again from every provider.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.bean.RechargeItem;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.ui.vip.adapter.RechargeMoneyAdapter;
import com.pelvano.wangpay.ui.vip.presenter.BindWxPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class MemberRechargeActivity_MembersInjector implements MembersInjector<MemberRechargeActivity> {
  private final Provider<BindWxPresenter> mPresenterProvider;

  private final Provider<RechargeMoneyAdapter> mRechargeMoneyAdapterProvider;

  private final Provider<List<RechargeItem>> mRechargeItemListProvider;

  private final Provider<Map<Long, VipCardConfig>> mLongVipCardConfigMapProvider;

  public MemberRechargeActivity_MembersInjector(
      Provider<BindWxPresenter> mPresenterProvider,
      Provider<RechargeMoneyAdapter> mRechargeMoneyAdapterProvider,
      Provider<List<RechargeItem>> mRechargeItemListProvider,
      Provider<Map<Long, VipCardConfig>> mLongVipCardConfigMapProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRechargeMoneyAdapterProvider = mRechargeMoneyAdapterProvider;
    this.mRechargeItemListProvider = mRechargeItemListProvider;
    this.mLongVipCardConfigMapProvider = mLongVipCardConfigMapProvider;
  }

  public static MembersInjector<MemberRechargeActivity> create(
      Provider<BindWxPresenter> mPresenterProvider,
      Provider<RechargeMoneyAdapter> mRechargeMoneyAdapterProvider,
      Provider<List<RechargeItem>> mRechargeItemListProvider,
      Provider<Map<Long, VipCardConfig>> mLongVipCardConfigMapProvider) {
    return new MemberRechargeActivity_MembersInjector(mPresenterProvider, mRechargeMoneyAdapterProvider, mRechargeItemListProvider, mLongVipCardConfigMapProvider);
  }

  @Override
  public void injectMembers(MemberRechargeActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector because that field is set by the
    // base activity's injector; the other three package-visible fields are set by the static
    // helpers below.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRechargeMoneyAdapter(instance, mRechargeMoneyAdapterProvider.get());
    injectMRechargeItemList(instance, mRechargeItemListProvider.get());
    injectMLongVipCardConfigMap(instance, mLongVipCardConfigMapProvider.get());
  }

  /**
   * Each static setter assigns one field exactly as given, with no null check; injectMembers calls
   * all three after the presenter.
   */
  public static void injectMRechargeMoneyAdapter(
      MemberRechargeActivity instance, RechargeMoneyAdapter mRechargeMoneyAdapter) {
    instance.mRechargeMoneyAdapter = mRechargeMoneyAdapter;
  }

  public static void injectMRechargeItemList(
      MemberRechargeActivity instance, List<RechargeItem> mRechargeItemList) {
    instance.mRechargeItemList = mRechargeItemList;
  }

  public static void injectMLongVipCardConfigMap(
      MemberRechargeActivity instance, Map<Long, VipCardConfig> mLongVipCardConfigMap) {
    instance.mLongVipCardConfigMap = mLongVipCardConfigMap;
  }
}
