/*
 * Dagger Factory that returns the CouponContract.View stored in AddCouponModule. get enforces a
 * non-null result with a NullPointerException carrying the given message, while proxyProvideView
 * returns the field unchecked. Nothing is cached here, so each get reads the module's field again.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.coupon.contract.CouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCouponModule_ProvideViewFactory implements Factory<CouponContract.View> {
  private final AddCouponModule module;

  public AddCouponModule_ProvideViewFactory(AddCouponModule module) {
    this.module = module;
  }

  @Override
  public CouponContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponContract.View> create(AddCouponModule module) {
    return new AddCouponModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AddCouponModule#provideView()}. */
  public static CouponContract.View proxyProvideView(AddCouponModule instance) {
    return instance.provideView();
  }
}
