/*
 * Wraps TerminalVoiceModule.provideShopList as a Dagger factory, so the List<ShopStore> read from
 * application common data becomes injectable.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TerminalVoiceModule_ProvideShopListFactory
    implements Factory<List<ShopStore>> {
  private final TerminalVoiceModule module;

  public TerminalVoiceModule_ProvideShopListFactory(TerminalVoiceModule module) {
    this.module = module;
  }

  @Override
  public List<ShopStore> get() {
    // The module's cast result is checked here: if the common-data lookup returned null, get()
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideShopList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ShopStore>> create(TerminalVoiceModule module) {
    return new TerminalVoiceModule_ProvideShopListFactory(module);
  }

  public static List<ShopStore> proxyProvideShopList(TerminalVoiceModule instance) {
    return instance.provideShopList();
  }
}
