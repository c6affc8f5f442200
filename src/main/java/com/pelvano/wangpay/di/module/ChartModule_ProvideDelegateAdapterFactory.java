/*
 * Creates the DelegateAdapter by taking a VirtualLayoutManager from its provider and passing it to
 * ChartModule.provideDelegateAdapter, which builds the adapter with false as its second argument.
 * The manager must therefore be obtainable before this adapter can be built.
 */
package com.pelvano.wangpay.di.module;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChartModule_ProvideDelegateAdapterFactory implements Factory<DelegateAdapter> {
  private final ChartModule module;

  private final Provider<VirtualLayoutManager> managerProvider;

  public ChartModule_ProvideDelegateAdapterFactory(
      ChartModule module, Provider<VirtualLayoutManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public DelegateAdapter get() {
    // Each get pulls a manager again; only the component's scoping makes this manager the same one
    // that other injection points receive.
    return Preconditions.checkNotNull(
        module.provideDelegateAdapter(managerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DelegateAdapter> create(
      ChartModule module, Provider<VirtualLayoutManager> managerProvider) {
    return new ChartModule_ProvideDelegateAdapterFactory(module, managerProvider);
  }

  public static DelegateAdapter proxyProvideDelegateAdapter(
      ChartModule instance, VirtualLayoutManager manager) {
    return instance.provideDelegateAdapter(manager);
  }
}
