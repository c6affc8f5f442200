/*
 * Returns the TerminalVoiceContract.View that the TerminalVoiceModule constructor stored, read
 * through the module's provideView, as a Dagger factory.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.terminal.contract.TerminalVoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalVoiceModule_ProvideViewFactory
    implements Factory<TerminalVoiceContract.View> {
  private final TerminalVoiceModule module;

  public TerminalVoiceModule_ProvideViewFactory(TerminalVoiceModule module) {
    this.module = module;
  }

  @Override
  public TerminalVoiceContract.View get() {
    // A module built with a null view makes this throw a NullPointerException with this message,
    // while proxyProvideView would return the null as is.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TerminalVoiceContract.View> create(TerminalVoiceModule module) {
    return new TerminalVoiceModule_ProvideViewFactory(module);
  }

  public static TerminalVoiceContract.View proxyProvideView(TerminalVoiceModule instance) {
    return instance.provideView();
  }
}
