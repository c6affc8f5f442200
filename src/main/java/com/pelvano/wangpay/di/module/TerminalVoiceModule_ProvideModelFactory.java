/*
 * Supplies TerminalVoiceContract.Model to Dagger. It obtains a TerminalVoiceModel from its
 * provider and passes it through TerminalVoiceModule.provideModel, which returns that same object
 * as the Model interface. This lets code ask for the contract type while the concrete model is
 * built elsewhere.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.terminal.contract.TerminalVoiceContract;
import com.pelvano.wangpay.ui.terminal.model.TerminalVoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TerminalVoiceModule_ProvideModelFactory
    implements Factory<TerminalVoiceContract.Model> {
  private final TerminalVoiceModule module;

  private final Provider<TerminalVoiceModel> terminalVoiceModelProvider;

  public TerminalVoiceModule_ProvideModelFactory(
      TerminalVoiceModule module, Provider<TerminalVoiceModel> terminalVoiceModelProvider) {
    this.module = module;
    this.terminalVoiceModelProvider = terminalVoiceModelProvider;
  }

  @Override
  public TerminalVoiceContract.Model get() {
    // Because provideModel returns its argument, this null check in effect tests the
    // TerminalVoiceModel the provider returned. A null value throws a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideModel(terminalVoiceModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TerminalVoiceContract.Model> create(
      TerminalVoiceModule module, Provider<TerminalVoiceModel> terminalVoiceModelProvider) {
    return new TerminalVoiceModule_ProvideModelFactory(module, terminalVoiceModelProvider);
  }

  public static TerminalVoiceContract.Model proxyProvideModel(
      TerminalVoiceModule instance, TerminalVoiceModel terminalVoiceModel) {
    return instance.provideModel(terminalVoiceModel);
  }
}
