/*
 * Supplies the fragment list from MainModule.provideFragmentList() as a Dagger Factory.
 */
package com.pelvano.wangpay.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainModule_ProvideFragmentListFactory
    implements Factory<List<Fragment>> {
  private final MainModule module;

  public MainModule_ProvideFragmentListFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public List<Fragment> get() {
    // Each get() calls the module, which builds a new three-fragment list every time. A null list
    // would throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFragmentList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Fragment>> create(MainModule module) {
    return new MainModule_ProvideFragmentListFactory(module);
  }

  /** Proxies {@link MainModule#provideFragmentList()}. */
  public static List<Fragment> proxyProvideFragmentList(MainModule instance) {
    // Direct module call without the null check.
    return instance.provideFragmentList();
  }
}
