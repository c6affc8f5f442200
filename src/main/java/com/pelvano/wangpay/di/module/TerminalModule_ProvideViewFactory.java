/*
 * Returns the view kept by a TerminalModule as TerminalContract.View, either from get or from
 * proxyProvideView.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.terminal.contract.TerminalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideViewFactory implements Factory<TerminalContract.View> {
  private final TerminalModule module;

  public TerminalModule_ProvideViewFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public TerminalContract.View get() {
    // A module built with a null view causes a NullPointerException here carrying the message
    // below, instead of returning a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TerminalContract.View> create(TerminalModule module) {
    return new TerminalModule_ProvideViewFactory(module);
  }

  /** Proxies {@link TerminalModule#provideView()}. */
  public static TerminalContract.View proxyProvideView(TerminalModule instance) {
    return instance.provideView();
  }
}
