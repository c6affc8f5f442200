/*
 * Returns the SubmitShopInfoContract.View that CreateShopModule holds, calling provideView each
 * time get runs.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.shop.contract.SubmitShopInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateShopModule_ProvideViewFactory
    implements Factory<SubmitShopInfoContract.View> {
  private final CreateShopModule module;

  public CreateShopModule_ProvideViewFactory(CreateShopModule module) {
    this.module = module;
  }

  @Override
  public SubmitShopInfoContract.View get() {
    // The view field is set only in the module's constructor, so a null passed there fails here
    // with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitShopInfoContract.View> create(CreateShopModule module) {
    return new CreateShopModule_ProvideViewFactory(module);
  }

  public static SubmitShopInfoContract.View proxyProvideView(CreateShopModule instance) {
    return instance.provideView();
  }
}
