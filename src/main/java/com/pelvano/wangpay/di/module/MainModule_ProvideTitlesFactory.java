/*
 * Provides the title list from MainModule.provideTitles() through a Dagger Factory.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainModule_ProvideTitlesFactory implements Factory<List<String>> {
  private final MainModule module;

  public MainModule_ProvideTitlesFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // The module builds a new three-entry list on every call. A null list would throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTitles(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<String>> create(MainModule module) {
    return new MainModule_ProvideTitlesFactory(module);
  }

  /** Proxies {@link MainModule#provideTitles()}. */
  public static List<String> proxyProvideTitles(MainModule instance) {
    // Direct module call, skipping the null check.
    return instance.provideTitles();
  }
}
