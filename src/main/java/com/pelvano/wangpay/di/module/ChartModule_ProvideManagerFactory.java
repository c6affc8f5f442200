/*
 * Supplies a VirtualLayoutManager from ChartModule.provideManager, which builds a new one on the
 * view's current context.
 */
package com.pelvano.wangpay.di.module;

import com.alibaba.android.vlayout.VirtualLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChartModule_ProvideManagerFactory implements Factory<VirtualLayoutManager> {
  private final ChartModule module;

  public ChartModule_ProvideManagerFactory(ChartModule module) {
    this.module = module;
  }

  @Override
  public VirtualLayoutManager get() {
    // The module's view must be non-null, since provideManager reads its context; a null view
    // throws inside provideManager before this check is reached.
    return Preconditions.checkNotNull(
        module.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VirtualLayoutManager> create(ChartModule module) {
    return new ChartModule_ProvideManagerFactory(module);
  }

  public static VirtualLayoutManager proxyProvideManager(ChartModule instance) {
    return instance.provideManager();
  }
}
