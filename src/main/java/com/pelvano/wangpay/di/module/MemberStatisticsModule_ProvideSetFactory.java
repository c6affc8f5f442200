/*
 * Supplies the Set<String> binding by delegating to MemberStatisticsModule.provideSet.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class MemberStatisticsModule_ProvideSetFactory implements Factory<Set<String>> {
  private final MemberStatisticsModule module;

  public MemberStatisticsModule_ProvideSetFactory(MemberStatisticsModule module) {
    this.module = module;
  }

  @Override
  public Set<String> get() {
    return Preconditions.checkNotNull(
        module.provideSet(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<String>> create(MemberStatisticsModule module) {
    return new MemberStatisticsModule_ProvideSetFactory(module);
  }

  /** Proxies {@link MemberStatisticsModule#provideSet()}. */
  public static Set<String> proxyProvideSet(MemberStatisticsModule instance) {
    return instance.provideSet();
  }
}
