/*
 * Dagger Factory for the List<Integer> of worker types. Each get runs provideWorkerType again,
 * rebuilding the list from the module's cached UserInfo: two entries for a shop owner and four for
 * any other role. get null-checks the result; the proxy does not.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AddCashierModule_ProvideWorkerTypeFactory implements Factory<List<Integer>> {
  private final AddCashierModule module;

  public AddCashierModule_ProvideWorkerTypeFactory(AddCashierModule module) {
    this.module = module;
  }

  @Override
  public List<Integer> get() {
    return Preconditions.checkNotNull(module.provideWorkerType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Integer>> create(AddCashierModule module) {
    return new AddCashierModule_ProvideWorkerTypeFactory(module);
  }

  /** Proxies {@link AddCashierModule#provideWorkerType()}. */
  public static List<Integer> proxyProvideWorkerType(AddCashierModule instance) {
    return instance.provideWorkerType();
  }
}
