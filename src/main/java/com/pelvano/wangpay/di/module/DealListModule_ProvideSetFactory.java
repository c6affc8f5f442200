/*
 * Wraps DealListModule.provideSet in a factory. Each get() returns the module's fresh empty
 * HashSet of strings after a null check, and the static methods either build the factory or call
 * the module without that check.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class DealListModule_ProvideSetFactory implements Factory<Set<String>> {
  private final DealListModule module;

  public DealListModule_ProvideSetFactory(DealListModule module) {
    this.module = module;
  }

  @Override
  public Set<String> get() {
    return Preconditions.checkNotNull(module.provideSet(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<String>> create(DealListModule module) {
    return new DealListModule_ProvideSetFactory(module);
  }

  public static Set<String> proxyProvideSet(DealListModule instance) {
    return instance.provideSet();
  }
}
