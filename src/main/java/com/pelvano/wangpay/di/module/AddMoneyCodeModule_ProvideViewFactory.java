/*
 * Supplies the AddMoneyCodeContract.View stored in an AddMoneyCodeModule to Dagger. get() returns
 * the module's view and refuses null, while the static proxy returns it unchecked.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddMoneyCodeModule_ProvideViewFactory implements Factory<AddMoneyCodeContract.View> {
  private final AddMoneyCodeModule module;

  public AddMoneyCodeModule_ProvideViewFactory(AddMoneyCodeModule module) {
    this.module = module;
  }

  @Override
  public AddMoneyCodeContract.View get() {
    // Throws a NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddMoneyCodeContract.View> create(AddMoneyCodeModule module) {
    return new AddMoneyCodeModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AddMoneyCodeModule#provideView()}. */
  public static AddMoneyCodeContract.View proxyProvideView(AddMoneyCodeModule instance) {
    return instance.provideView();
  }
}
