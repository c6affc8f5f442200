/*
 * Lets Dagger build TerminalPresenter from two providers, one for the view and one for the model.
 * get() reads both providers on each call, view first, and passes them to a new presenter, so
 * every call yields a fresh presenter. create() is a static equivalent of the constructor.
 */
package com.pelvano.wangpay.ui.terminal.presenter;

import com.pelvano.wangpay.ui.terminal.contract.TerminalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalPresenter_Factory implements Factory<TerminalPresenter> {
  private final Provider<TerminalContract.View> rootViewProvider;

  private final Provider<TerminalContract.Model> modelProvider;

  public TerminalPresenter_Factory(
      Provider<TerminalContract.View> rootViewProvider,
      Provider<TerminalContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public TerminalPresenter get() {
    return new TerminalPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<TerminalPresenter> create(
      Provider<TerminalContract.View> rootViewProvider,
      Provider<TerminalContract.Model> modelProvider) {
    return new TerminalPresenter_Factory(rootViewProvider, modelProvider);
  }
}
