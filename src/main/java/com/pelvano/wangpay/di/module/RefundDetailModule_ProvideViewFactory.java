/*
 * Provides the RefundDetailContract.View stored in RefundDetailModule by calling provideView each
 * time get runs; create and the static proxy reach the same method.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.deal.contract.RefundDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundDetailModule_ProvideViewFactory implements Factory<RefundDetailContract.View> {
  private final RefundDetailModule module;

  public RefundDetailModule_ProvideViewFactory(RefundDetailModule module) {
    this.module = module;
  }

  @Override
  public RefundDetailContract.View get() {
    // A null view in the module is turned into NullPointerException here, while the proxy below
    // returns it unchecked.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundDetailContract.View> create(RefundDetailModule module) {
    return new RefundDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link RefundDetailModule#provideView()}. */
  public static RefundDetailContract.View proxyProvideView(RefundDetailModule instance) {
    return instance.provideView();
  }
}
