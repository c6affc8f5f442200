/*
 * Builds a MarketManagerAdapter for Dagger from two inputs: the MineModule and a provider of the
 * MarketItem list. Each get call first pulls a list from that provider and then passes it to
 * provideYiMiAdapter, so the list's own provider runs before the adapter is made.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter.MarketItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MineModule_ProvideYiMiAdapterFactory
    implements Factory<MarketManagerAdapter> {
  private final MineModule module;

  private final Provider<List<MarketItem>> dataProvider;

  public MineModule_ProvideYiMiAdapterFactory(
      MineModule module, Provider<List<MarketItem>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public MarketManagerAdapter get() {
    // A null adapter is turned into a NullPointerException here; the list itself is not checked in
    // this class.
    return Preconditions.checkNotNull(
        module.provideYiMiAdapter(dataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketManagerAdapter> create(
      MineModule module, Provider<List<MarketItem>> dataProvider) {
    return new MineModule_ProvideYiMiAdapterFactory(module, dataProvider);
  }

  /** Proxies {@link MineModule#provideYiMiAdapter(List)}. */
  public static MarketManagerAdapter proxyProvideYiMiAdapter(
      MineModule instance, List<MarketItem> data) {
    return instance.provideYiMiAdapter(data);
  }
}
