/*
 * Wraps SearchOrderModule.provideSet as a Dagger Factory for Set<String>; each get() yields the
 * empty HashSet that call creates.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class SearchOrderModule_ProvideSetFactory implements Factory<Set<String>> {
  private final SearchOrderModule module;

  public SearchOrderModule_ProvideSetFactory(SearchOrderModule module) {
    this.module = module;
  }

  @Override
  public Set<String> get() {
    return Preconditions.checkNotNull(
        module.provideSet(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<String>> create(SearchOrderModule module) {
    return new SearchOrderModule_ProvideSetFactory(module);
  }

  /**
   * Calls the module directly with no null check, for callers that already hold the module.
   */
  public static Set<String> proxyProvideSet(SearchOrderModule instance) {
    return instance.provideSet();
  }
}
