/*
 * Hands Dagger the RateContract.View held by RateModule, calling provideView on every get; caching
 * for its @ActivityScope lies outside this class.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.rate.contract.RateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateModule_ProvideViewFactory implements Factory<RateContract.View> {
  private final RateModule module;

  public RateModule_ProvideViewFactory(RateModule module) {
    this.module = module;
  }

  @Override
  public RateContract.View get() {
    // A null view given to the RateModule constructor surfaces here as NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RateContract.View> create(RateModule module) {
    return new RateModule_ProvideViewFactory(module);
  }

  /** Proxies {@link RateModule#provideView()}. */
  public static RateContract.View proxyProvideView(RateModule instance) {
    return instance.provideView();
  }
}
