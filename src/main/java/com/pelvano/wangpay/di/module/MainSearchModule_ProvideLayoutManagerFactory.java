/*
 * Supplies a LinearLayoutManager from MainSearchModule.provideLayoutManager. The module method
 * runs again on every get(), so whether a new manager is made depends on the module, and a null
 * result throws NullPointerException. proxyProvideLayoutManager calls the module method with no
 * null check.
 */
package com.pelvano.wangpay.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSearchModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final MainSearchModule module;

  public MainSearchModule_ProvideLayoutManagerFactory(MainSearchModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(MainSearchModule module) {
    return new MainSearchModule_ProvideLayoutManagerFactory(module);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(MainSearchModule instance) {
    return instance.provideLayoutManager();
  }
}
