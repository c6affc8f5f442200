/*
 * Supplies the list meant to collect DelegateAdapter sub-adapters. Each get() calls
 * MainIndexModule.provideAdapters and so returns a new empty LinkedList; get() rejects a null
 * result with the check below, and the static proxy has no check.
 */
package com.pelvano.wangpay.di.module;

import com.alibaba.android.vlayout.DelegateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainIndexModule_ProvideAdaptersFactory implements Factory<List<DelegateAdapter.Adapter>> {
  private final MainIndexModule module;

  public MainIndexModule_ProvideAdaptersFactory(MainIndexModule module) {
    this.module = module;
  }

  @Override
  public List<DelegateAdapter.Adapter> get() {
    return Preconditions.checkNotNull(module.provideAdapters(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<DelegateAdapter.Adapter>> create(MainIndexModule module) {
    return new MainIndexModule_ProvideAdaptersFactory(module);
  }

  public static List<DelegateAdapter.Adapter> proxyProvideAdapters(MainIndexModule instance) {
    return instance.provideAdapters();
  }
}
