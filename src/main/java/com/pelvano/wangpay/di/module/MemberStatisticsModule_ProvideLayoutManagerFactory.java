/*
 * Supplies a LinearLayoutManager from MemberStatisticsModule.provideLayoutManager for Dagger.
 * get() invokes the module method each time and throws NullPointerException if it returns null.
 * proxyProvideLayoutManager invokes the method directly with no check, and create() binds the
 * factory to one module instance.
 */
package com.pelvano.wangpay.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberStatisticsModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final MemberStatisticsModule module;

  public MemberStatisticsModule_ProvideLayoutManagerFactory(MemberStatisticsModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(MemberStatisticsModule module) {
    return new MemberStatisticsModule_ProvideLayoutManagerFactory(module);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(MemberStatisticsModule instance) {
    return instance.provideLayoutManager();
  }
}
