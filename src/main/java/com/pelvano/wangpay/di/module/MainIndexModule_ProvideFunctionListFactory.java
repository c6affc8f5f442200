/*
 * Supplies the List<DynamicFunction> from MainIndexModule.provideFunctionList() as a Dagger
 * Factory, with get() requiring a non-null result.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.DynamicFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainIndexModule_ProvideFunctionListFactory
    implements Factory<List<DynamicFunction>> {
  private final MainIndexModule module;

  public MainIndexModule_ProvideFunctionListFactory(MainIndexModule module) {
    this.module = module;
  }

  @Override
  public List<DynamicFunction> get() {
    // Calls the module again on each get(), so whether the same list comes back depends on the
    // module. A null list throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFunctionList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<DynamicFunction>> create(MainIndexModule module) {
    return new MainIndexModule_ProvideFunctionListFactory(module);
  }

  /** Proxies {@link MainIndexModule#provideFunctionList()}. */
  public static List<DynamicFunction> proxyProvideFunctionList(MainIndexModule instance) {
    // Direct module call without the null check.
    return instance.provideFunctionList();
  }
}
