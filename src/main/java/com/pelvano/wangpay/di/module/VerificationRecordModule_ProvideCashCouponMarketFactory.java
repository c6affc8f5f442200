/*
 * Turns VerificationRecordModule.provideCashCouponMarket into a Dagger factory for
 * List<CashCouponMarket>, with the module as its only dependency.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.CashCouponMarket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class VerificationRecordModule_ProvideCashCouponMarketFactory
    implements Factory<List<CashCouponMarket>> {
  private final VerificationRecordModule module;

  public VerificationRecordModule_ProvideCashCouponMarketFactory(
      VerificationRecordModule module) {
    this.module = module;
  }

  @Override
  public List<CashCouponMarket> get() {
    // The module method as written returns a new empty ArrayList, so each get() yields a distinct,
    // empty list that passes this null check.
    return Preconditions.checkNotNull(
        module.provideCashCouponMarket(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<CashCouponMarket>> create(VerificationRecordModule module) {
    return new VerificationRecordModule_ProvideCashCouponMarketFactory(module);
  }

  public static List<CashCouponMarket> proxyProvideCashCouponMarket(
      VerificationRecordModule instance) {
    return instance.provideCashCouponMarket();
  }
}
