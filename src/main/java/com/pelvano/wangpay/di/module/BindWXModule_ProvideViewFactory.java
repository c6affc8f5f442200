/*
 * Hands BindWXModule's view to the graph, calling provideView on every get.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.BindWxContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindWXModule_ProvideViewFactory implements Factory<BindWxContract.View> {
  private final BindWXModule module;

  public BindWXModule_ProvideViewFactory(BindWXModule module) {
    this.module = module;
  }

  @Override
  public BindWxContract.View get() {
    // A null view from provideView fails here with a NullPointerException carrying this message,
    // so the injected class never receives null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindWxContract.View> create(BindWXModule module) {
    return new BindWXModule_ProvideViewFactory(module);
  }

  public static BindWxContract.View proxyProvideView(BindWXModule instance) {
    return instance.provideView();
  }
}
