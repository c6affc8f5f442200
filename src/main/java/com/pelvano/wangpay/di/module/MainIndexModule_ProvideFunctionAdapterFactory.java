/*
 * Binds MainIndexModule.provideFunctionAdapter into a Dagger Factory. get() resolves three
 * dependencies from their providers and passes them to the module in that order: a Context, a
 * LayoutHelper and the market item list. A null adapter is rejected. The static proxy makes the
 * same module call with values the caller supplies and no null check.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelvano.wangpay.ui.main.adapter.FunctionAdapter;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainIndexModule_ProvideFunctionAdapterFactory
    implements Factory<FunctionAdapter> {
  private final MainIndexModule module;

  private final Provider<Context> contextProvider;

  /**
   * Any LayoutHelper binding satisfies this type, so which concrete helper arrives depends on how
   * the graph binds it, not on this class.
   */
  private final Provider<LayoutHelper> layoutHelperProvider;

  /**
   * Expected to yield the market items the adapter is built over. The factory passes the list on
   * as given and does not check it for null.
   */
  private final Provider<List<MarketManagerAdapter.MarketItem>> marketItemListProvider;

  public MainIndexModule_ProvideFunctionAdapterFactory(
      MainIndexModule module,
      Provider<Context> contextProvider,
      Provider<LayoutHelper> layoutHelperProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> marketItemListProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.layoutHelperProvider = layoutHelperProvider;
    this.marketItemListProvider = marketItemListProvider;
  }

  @Override
  public FunctionAdapter get() {
    // The providers are queried left to right in argument order (context, helper, items) on every
    // call. A null FunctionAdapter throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFunctionAdapter(
            contextProvider.get(), layoutHelperProvider.get(), marketItemListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FunctionAdapter> create(
      MainIndexModule module,
      Provider<Context> contextProvider,
      Provider<LayoutHelper> layoutHelperProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> marketItemListProvider) {
    // Forwards all four arguments unchanged to the constructor.
    return new MainIndexModule_ProvideFunctionAdapterFactory(
        module, contextProvider, layoutHelperProvider, marketItemListProvider);
  }

  /**
   * Proxies {@link MainIndexModule#provideFunctionAdapter(Context, LayoutHelper, List)}.
   */
  public static FunctionAdapter proxyProvideFunctionAdapter(
      MainIndexModule instance,
      Context context,
      LayoutHelper layoutHelper,
      List<MarketManagerAdapter.MarketItem> marketItems) {
    // The caller provides all three dependencies directly, and the result is not checked for null.
    return instance.provideFunctionAdapter(context, layoutHelper, marketItems);
  }
}
