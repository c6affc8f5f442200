/*
 * Hands out the TerminalTemplateContract.View that TerminalTemplateModule returns from
 * provideView, as a Dagger factory with no further dependencies.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalTemplateModule_ProvideViewFactory
    implements Factory<TerminalTemplateContract.View> {
  private final TerminalTemplateModule module;

  public TerminalTemplateModule_ProvideViewFactory(TerminalTemplateModule module) {
    this.module = module;
  }

  @Override
  public TerminalTemplateContract.View get() {
    // If the module yields null, this throws a NullPointerException carrying the message given;
    // proxyProvideView below returns the module's value without that check.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TerminalTemplateContract.View> create(TerminalTemplateModule module) {
    return new TerminalTemplateModule_ProvideViewFactory(module);
  }

  public static TerminalTemplateContract.View proxyProvideView(TerminalTemplateModule instance) {
    return instance.provideView();
  }
}
