/*
 * Produces the TerminalTemplateContract.Model binding by obtaining a TerminalTemplateModel from
 * its provider and passing it through the module's provideModel, which returns the same object.
 * The constructor and the static create store the module and the provider, and proxyProvideModel
 * calls provideModel directly with a model the caller already has.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;
import com.pelvano.wangpay.ui.terminal.model.TerminalTemplateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TerminalTemplateModule_ProvideModelFactory
    implements Factory<TerminalTemplateContract.Model> {
  private final TerminalTemplateModule module;

  private final Provider<TerminalTemplateModel> terminalTemplateModelProvider;

  public TerminalTemplateModule_ProvideModelFactory(
      TerminalTemplateModule module, Provider<TerminalTemplateModel> terminalTemplateModelProvider) {
    this.module = module;
    this.terminalTemplateModelProvider = terminalTemplateModelProvider;
  }

  @Override
  public TerminalTemplateContract.Model get() {
    // The provider is consulted on every get, so whether the model is fresh or shared is up to it;
    // a null from provideModel becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideModel(terminalTemplateModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TerminalTemplateContract.Model> create(
      TerminalTemplateModule module,
      Provider<TerminalTemplateModel> terminalTemplateModelProvider) {
    return new TerminalTemplateModule_ProvideModelFactory(module, terminalTemplateModelProvider);
  }

  /** Proxies {@link TerminalTemplateModule#provideModel(TerminalTemplateModel)}. */
  public static TerminalTemplateContract.Model proxyProvideModel(
      TerminalTemplateModule instance, TerminalTemplateModel model) {
    return instance.provideModel(model);
  }
}
