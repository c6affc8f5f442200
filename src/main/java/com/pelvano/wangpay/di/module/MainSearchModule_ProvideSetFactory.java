/*
 * Wraps MainSearchModule.provideSet as a Factory. Each get() calls the module again, so every call
 * returns a new empty HashSet. A null result throws NullPointerException with the shown message.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class MainSearchModule_ProvideSetFactory implements Factory<Set<String>> {
  private final MainSearchModule module;

  public MainSearchModule_ProvideSetFactory(MainSearchModule module) {
    this.module = module;
  }

  @Override
  public Set<String> get() {
    return Preconditions.checkNotNull(
        module.provideSet(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<String>> create(MainSearchModule module) {
    return new MainSearchModule_ProvideSetFactory(module);
  }

  /** Proxies {@link MainSearchModule#provideSet()}. */
  public static Set<String> proxyProvideSet(MainSearchModule instance) {
    // Calls the module directly, so the null check in get() does not apply here.
    return instance.provideSet();
  }
}
