/*
 * Wraps MemberActiveModule.provideView as a Factory. get() returns the
 * RechargePresentContract.View held by the module, and the same object comes back on every call. A
 * null view throws NullPointerException with the shown message.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.RechargePresentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberActiveModule_ProvideViewFactory implements Factory<RechargePresentContract.View> {
  private final MemberActiveModule module;

  public MemberActiveModule_ProvideViewFactory(MemberActiveModule module) {
    this.module = module;
  }

  @Override
  public RechargePresentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargePresentContract.View> create(MemberActiveModule module) {
    return new MemberActiveModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MemberActiveModule#provideView()}. */
  public static RechargePresentContract.View proxyProvideView(MemberActiveModule instance) {
    // Calls provideView directly, so a null view comes back without the check.
    return instance.provideView();
  }
}
