/*
 * Exposes BindWXModule's map from Long keys to VipCardConfig entries through a factory that calls
 * provideVipCardConfig on each get.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.VipCardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class BindWXModule_ProvideVipCardConfigFactory
    implements Factory<Map<Long, VipCardConfig>> {
  private final BindWXModule module;

  public BindWXModule_ProvideVipCardConfigFactory(BindWXModule module) {
    this.module = module;
  }

  @Override
  public Map<Long, VipCardConfig> get() {
    // An empty map passes this check; only a null map is rejected, with a NullPointerException
    // carrying the message.
    return Preconditions.checkNotNull(
        module.provideVipCardConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Map<Long, VipCardConfig>> create(BindWXModule module) {
    return new BindWXModule_ProvideVipCardConfigFactory(module);
  }

  /**
   * Skips the null check, so this helper returns whatever the module gives.
   */
  public static Map<Long, VipCardConfig> proxyProvideVipCardConfig(BindWXModule instance) {
    return instance.provideVipCardConfig();
  }
}
