/*
 * Exposes SearchOrderModule.provideToday as a Dagger Factory<String>. Each get() reruns the module
 * method, so the date is read from TimeUtil at that moment.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchOrderModule_ProvideTodayFactory implements Factory<String> {
  private final SearchOrderModule module;

  public SearchOrderModule_ProvideTodayFactory(SearchOrderModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null date string from TimeUtil would end here as NullPointerException.
    return Preconditions.checkNotNull(
        module.provideToday(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(SearchOrderModule module) {
    return new SearchOrderModule_ProvideTodayFactory(module);
  }

  public static String proxyProvideToday(SearchOrderModule instance) {
    return instance.provideToday();
  }
}
