/*
 * Produces the TerminalContract.Model binding by taking a TerminalModel from its provider and
 * passing it through the module's provideModel, which returns it unchanged. The static create
 * builds the factory from a module and a provider, and proxyProvideModel runs the module method on
 * a model the caller supplies.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.terminal.contract.TerminalContract;
import com.pelvano.wangpay.ui.terminal.model.TerminalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TerminalModule_ProvideModelFactory implements Factory<TerminalContract.Model> {
  private final TerminalModule module;

  private final Provider<TerminalModel> terminalModelProvider;

  public TerminalModule_ProvideModelFactory(
      TerminalModule module, Provider<TerminalModel> terminalModelProvider) {
    this.module = module;
    this.terminalModelProvider = terminalModelProvider;
  }

  @Override
  public TerminalContract.Model get() {
    // Every get asks the provider for a model again, and a null from provideModel ends in a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideModel(terminalModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TerminalContract.Model> create(
      TerminalModule module, Provider<TerminalModel> terminalModelProvider) {
    return new TerminalModule_ProvideModelFactory(module, terminalModelProvider);
  }

  /** Proxies {@link TerminalModule#provideModel(TerminalModel)}. */
  public static TerminalContract.Model proxyProvideModel(
      TerminalModule instance, TerminalModel model) {
    return instance.provideModel(model);
  }
}
