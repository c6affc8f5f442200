/*
 * Dagger factory that builds a RechargeMoneyAdapter. Each get() asks the injected provider for a
 * List<RechargeItem>, passes it to BindWXModule.provideAdapter(), and returns the new adapter
 * after a null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.RechargeItem;
import com.pelvano.wangpay.ui.vip.adapter.RechargeMoneyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BindWXModule_ProvideAdapterFactory implements Factory<RechargeMoneyAdapter> {
  private final BindWXModule module;

  /**
   * Provider of the adapter's items, normally backed by BindWXModule.provideData(). Each call to
   * get() asks it for the list first.
   */
  private final Provider<List<RechargeItem>> rechargeItemsProvider;

  public BindWXModule_ProvideAdapterFactory(BindWXModule module,
      Provider<List<RechargeItem>> rechargeItemsProvider) {
    this.module = module;
    this.rechargeItemsProvider = rechargeItemsProvider;
  }

  @Override
  public RechargeMoneyAdapter get() {
    // The list is obtained before the adapter is constructed. A null adapter throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdapter(rechargeItemsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeMoneyAdapter> create(BindWXModule module,
      Provider<List<RechargeItem>> rechargeItemsProvider) {
    return new BindWXModule_ProvideAdapterFactory(module, rechargeItemsProvider);
  }

  /** Proxies {@link BindWXModule#provideAdapter(List)}. */
  public static RechargeMoneyAdapter proxyProvideAdapter(BindWXModule instance,
      List<RechargeItem> items) {
    // Builds the adapter from a list the caller supplies, with no null check on the result.
    return instance.provideAdapter(items);
  }
}
