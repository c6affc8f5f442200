/*
 * Wraps MemberModule.provideView as a Factory. get() returns the view held by the module, and the
 * same object comes back on every call. A null view throws NullPointerException with the shown
 * message.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.MemberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberModule_ProvideViewFactory implements Factory<MemberContract.View> {
  private final MemberModule module;

  public MemberModule_ProvideViewFactory(MemberModule module) {
    this.module = module;
  }

  @Override
  public MemberContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberContract.View> create(MemberModule module) {
    return new MemberModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MemberModule#provideView()}. */
  public static MemberContract.View proxyProvideView(MemberModule instance) {
    // Calls provideView directly, without the null check.
    return instance.provideView();
  }
}
