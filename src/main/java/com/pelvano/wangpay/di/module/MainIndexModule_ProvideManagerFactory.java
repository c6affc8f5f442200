/*
 * Provides the VirtualLayoutManager built by MainIndexModule.provideManager() through a Dagger
 * Factory.
 */
package com.pelvano.wangpay.di.module;

import com.alibaba.android.vlayout.VirtualLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainIndexModule_ProvideManagerFactory
    implements Factory<VirtualLayoutManager> {
  private final MainIndexModule module;

  public MainIndexModule_ProvideManagerFactory(MainIndexModule module) {
    this.module = module;
  }

  @Override
  public VirtualLayoutManager get() {
    // Nothing is stored here, so each call yields whatever the module returns. A null manager
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VirtualLayoutManager> create(MainIndexModule module) {
    return new MainIndexModule_ProvideManagerFactory(module);
  }

  /** Proxies {@link MainIndexModule#provideManager()}. */
  public static VirtualLayoutManager proxyProvideManager(MainIndexModule instance) {
    // Direct module call without the null check.
    return instance.provideManager();
  }
}
