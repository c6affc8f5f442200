/*
 * Exposes the List<String> from MainIndexModule.provideTitleList() as a Dagger Factory.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainIndexModule_ProvideTitleListFactory implements Factory<List<String>> {
  private final MainIndexModule module;

  public MainIndexModule_ProvideTitleListFactory(MainIndexModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // Re-invokes the module on each call. A null list throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideTitleList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<String>> create(MainIndexModule module) {
    return new MainIndexModule_ProvideTitleListFactory(module);
  }

  /** Proxies {@link MainIndexModule#provideTitleList()}. */
  public static List<String> proxyProvideTitleList(MainIndexModule instance) {
    // Direct module call without the null check.
    return instance.provideTitleList();
  }
}
