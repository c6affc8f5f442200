/*
 * Gives Dagger a way to construct TerminalVoiceModel. get() pulls a repository manager from the
 * stored provider at call time and returns a new model on each call, and the static create()
 * returns a factory over the given provider.
 */
package com.pelvano.wangpay.ui.terminal.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalVoiceModel_Factory implements Factory<TerminalVoiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TerminalVoiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TerminalVoiceModel get() {
    return new TerminalVoiceModel(repositoryManagerProvider.get());
  }

  public static Factory<TerminalVoiceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TerminalVoiceModel_Factory(repositoryManagerProvider);
  }
}
