/*
 * Builds TerminalModel instances for Dagger. Each get() call asks the stored provider for a
 * repository manager and constructs a new model, so nothing is cached here, and create() is a
 * static shorthand for the constructor.
 */
package com.pelvano.wangpay.ui.terminal.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalModel_Factory implements Factory<TerminalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TerminalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TerminalModel get() {
    return new TerminalModel(repositoryManagerProvider.get());
  }

  public static Factory<TerminalModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TerminalModel_Factory(repositoryManagerProvider);
  }
}
