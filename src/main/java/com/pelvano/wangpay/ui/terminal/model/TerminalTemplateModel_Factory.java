/*
 * Supplies TerminalTemplateModel instances to Dagger. Every get() queries the provider passed in
 * at construction and returns a newly built model rather than a shared one, and create() simply
 * wraps the constructor.
 */
package com.pelvano.wangpay.ui.terminal.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalTemplateModel_Factory implements Factory<TerminalTemplateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TerminalTemplateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TerminalTemplateModel get() {
    return new TerminalTemplateModel(repositoryManagerProvider.get());
  }

  public static Factory<TerminalTemplateModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TerminalTemplateModel_Factory(repositoryManagerProvider);
  }
}
