/*
 * Returns the view that CreateQrCodeModule was built with, calling provideView on every get.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.qrcode.contract.CreateQrCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateQrCodeModule_ProvideViewFactory
    implements Factory<CreateQrCodeContract.View> {
  private final CreateQrCodeModule module;

  public CreateQrCodeModule_ProvideViewFactory(CreateQrCodeModule module) {
    this.module = module;
  }

  @Override
  public CreateQrCodeContract.View get() {
    // A module built with a null view makes this throw a NullPointerException with the message, so
    // the failure shows at injection time.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateQrCodeContract.View> create(CreateQrCodeModule module) {
    return new CreateQrCodeModule_ProvideViewFactory(module);
  }

  /**
   * Skips the null check and returns the module's view as is.
   */
  public static CreateQrCodeContract.View proxyProvideView(CreateQrCodeModule instance) {
    return instance.provideView();
  }
}
