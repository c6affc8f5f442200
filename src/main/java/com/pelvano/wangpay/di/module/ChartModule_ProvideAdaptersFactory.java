/*
 * Supplies the list of DelegateAdapter.Adapter items from ChartModule.provideAdapters, which
 * returns a new empty LinkedList on each call.
 */
package com.pelvano.wangpay.di.module;

import com.alibaba.android.vlayout.DelegateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ChartModule_ProvideAdaptersFactory
    implements Factory<List<DelegateAdapter.Adapter>> {
  private final ChartModule module;

  public ChartModule_ProvideAdaptersFactory(ChartModule module) {
    this.module = module;
  }

  @Override
  public List<DelegateAdapter.Adapter> get() {
    // Whether callers share one list depends on the component's scoping; this factory itself
    // returns a fresh list every time get runs.
    return Preconditions.checkNotNull(
        module.provideAdapters(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<DelegateAdapter.Adapter>> create(ChartModule module) {
    return new ChartModule_ProvideAdaptersFactory(module);
  }

  public static List<DelegateAdapter.Adapter> proxyProvideAdapters(ChartModule instance) {
    return instance.provideAdapters();
  }
}
