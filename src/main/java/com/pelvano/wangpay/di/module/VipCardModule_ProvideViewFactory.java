/*
 * Exposes the AddVipCardContract.View stored in VipCardModule as a Dagger factory that reads it
 * through provideView on each get().
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipCardModule_ProvideViewFactory implements Factory<AddVipCardContract.View> {
  private final VipCardModule module;

  public VipCardModule_ProvideViewFactory(VipCardModule module) {
    this.module = module;
  }

  @Override
  public AddVipCardContract.View get() {
    // A module created with a null view causes a NullPointerException carrying this message here;
    // proxyProvideView does not check.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddVipCardContract.View> create(VipCardModule module) {
    return new VipCardModule_ProvideViewFactory(module);
  }

  public static AddVipCardContract.View proxyProvideView(VipCardModule instance) {
    return instance.provideView();
  }
}
