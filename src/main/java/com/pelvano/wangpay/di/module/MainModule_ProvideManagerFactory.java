/*
 * Exposes the FragmentManager from MainModule.provideManager() to Dagger as a Factory.
 */
package com.pelvano.wangpay.di.module;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideManagerFactory
    implements Factory<FragmentManager> {
  private final MainModule module;

  public MainModule_ProvideManagerFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    // The module asks its view for the manager on each call. A null manager throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(MainModule module) {
    return new MainModule_ProvideManagerFactory(module);
  }

  /** Proxies {@link MainModule#provideManager()}. */
  public static FragmentManager proxyProvideManager(MainModule instance) {
    // Direct call, so a null manager is not caught.
    return instance.provideManager();
  }
}
