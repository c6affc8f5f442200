/*
 * Serves the GoldOreContract.View stored in a GoldOreModule. Every get() goes back to provideView
 * and throws if the module holds null; create() wraps construction, and proxyProvideView returns
 * the view directly without checking it.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.goldore.contract.GoldOreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoldOreModule_ProvideViewFactory implements Factory<GoldOreContract.View> {
  private final GoldOreModule module;

  public GoldOreModule_ProvideViewFactory(GoldOreModule module) {
    this.module = module;
  }

  @Override
  public GoldOreContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoldOreContract.View> create(GoldOreModule module) {
    return new GoldOreModule_ProvideViewFactory(module);
  }

  public static GoldOreContract.View proxyProvideView(GoldOreModule instance) {
    return instance.provideView();
  }
}
