/*
 * Adapts MainIndexModule.provideBannerAdapter(Context) into a Dagger Factory. get() takes a
 * Context from the injected provider, hands it to the module and returns the adapter, refusing
 * null.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import com.pelvano.wangpay.ui.main.adapter.BannerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainIndexModule_ProvideBannerAdapterFactory
    implements Factory<BannerAdapter> {
  private final MainIndexModule module;

  /**
   * Resolved inside get() rather than at construction, so a Context is fetched only when an
   * adapter is actually built.
   */
  private final Provider<Context> contextProvider;

  public MainIndexModule_ProvideBannerAdapterFactory(
      MainIndexModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerAdapter get() {
    // Nothing is cached here, so every call returns whatever the module builds for a fresh
    // provider lookup. A null adapter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBannerAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BannerAdapter> create(
      MainIndexModule module, Provider<Context> contextProvider) {
    return new MainIndexModule_ProvideBannerAdapterFactory(module, contextProvider);
  }

  /** Proxies {@link MainIndexModule#provideBannerAdapter(Context)}. */
  public static BannerAdapter proxyProvideBannerAdapter(MainIndexModule instance, Context context) {
    // The caller supplies the Context, and no null check is applied.
    return instance.provideBannerAdapter(context);
  }
}
