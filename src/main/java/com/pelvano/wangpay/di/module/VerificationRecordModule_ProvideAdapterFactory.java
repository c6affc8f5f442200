/*
 * Provides the VerificationRecordAdapter by taking a List<CashCouponMarket> from its provider on
 * each get() and passing it to VerificationRecordModule.provideAdapter, which constructs a new
 * adapter over that list.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.ui.coupon.adapter.VerificationRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class VerificationRecordModule_ProvideAdapterFactory
    implements Factory<VerificationRecordAdapter> {
  private final VerificationRecordModule module;

  private final Provider<List<CashCouponMarket>> cashCouponMarketListProvider;

  public VerificationRecordModule_ProvideAdapterFactory(
      VerificationRecordModule module,
      Provider<List<CashCouponMarket>> cashCouponMarketListProvider) {
    this.module = module;
    this.cashCouponMarketListProvider = cashCouponMarketListProvider;
  }

  @Override
  public VerificationRecordAdapter get() {
    // If the provider hands out a fresh list each time, each adapter built here gets its own list.
    // A null adapter raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAdapter(cashCouponMarketListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationRecordAdapter> create(
      VerificationRecordModule module,
      Provider<List<CashCouponMarket>> cashCouponMarketListProvider) {
    return new VerificationRecordModule_ProvideAdapterFactory(
        module, cashCouponMarketListProvider);
  }

  /**
   * Bypasses the provider and the null check, building the adapter over the list the caller
   * passes.
   */
  public static VerificationRecordAdapter proxyProvideAdapter(
      VerificationRecordModule instance, List<CashCouponMarket> cashCouponMarketList) {
    return instance.provideAdapter(cashCouponMarketList);
  }
}
