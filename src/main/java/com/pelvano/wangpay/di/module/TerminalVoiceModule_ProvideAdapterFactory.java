/*
 * Produces the SelectStoreAdapter for the terminal voice screen. Each get() pulls the current
 * List<ShopStore> from its provider and passes it to TerminalVoiceModule.provideAdapter, which
 * wraps it in a new adapter.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TerminalVoiceModule_ProvideAdapterFactory
    implements Factory<SelectStoreAdapter> {
  private final TerminalVoiceModule module;

  private final Provider<List<ShopStore>> shopStoreListProvider;

  public TerminalVoiceModule_ProvideAdapterFactory(
      TerminalVoiceModule module, Provider<List<ShopStore>> shopStoreListProvider) {
    this.module = module;
    this.shopStoreListProvider = shopStoreListProvider;
  }

  @Override
  public SelectStoreAdapter get() {
    // The list is fetched from its provider on every call and handed to the module; a null adapter
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAdapter(shopStoreListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectStoreAdapter> create(
      TerminalVoiceModule module, Provider<List<ShopStore>> shopStoreListProvider) {
    return new TerminalVoiceModule_ProvideAdapterFactory(module, shopStoreListProvider);
  }

  /**
   * Direct call for callers that already hold the list; the adapter is returned without a null
   * check.
   */
  public static SelectStoreAdapter proxyProvideAdapter(
      TerminalVoiceModule instance, List<ShopStore> shopStoreList) {
    return instance.provideAdapter(shopStoreList);
  }
}
