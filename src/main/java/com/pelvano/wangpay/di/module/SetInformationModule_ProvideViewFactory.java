/*
 * Presents the view held by a SetInformationModule as a Dagger Factory, with the module captured
 * once in the constructor.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.information.contract.InformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetInformationModule_ProvideViewFactory
    implements Factory<InformationContract.View> {
  private final SetInformationModule module;

  public SetInformationModule_ProvideViewFactory(SetInformationModule module) {
    this.module = module;
  }

  @Override
  public InformationContract.View get() {
    // Guards against a module built with a null view by throwing NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InformationContract.View> create(SetInformationModule module) {
    return new SetInformationModule_ProvideViewFactory(module);
  }

  public static InformationContract.View proxyProvideView(SetInformationModule instance) {
    // No null check on this path, so a null view is returned as is.
    return instance.provideView();
  }
}
