/*
 * Supplies TerminalVoicePresenter instances. On each call, get builds a new presenter from the
 * current View and Model provider values, with no field injection step afterwards. create only
 * wraps the two providers.
 */
package com.pelvano.wangpay.ui.terminal.presenter;

import com.pelvano.wangpay.ui.terminal.contract.TerminalVoiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalVoicePresenter_Factory implements Factory<TerminalVoicePresenter> {
  private final Provider<TerminalVoiceContract.View> rootViewProvider;

  private final Provider<TerminalVoiceContract.Model> modelProvider;

  public TerminalVoicePresenter_Factory(Provider<TerminalVoiceContract.View> rootViewProvider,
      Provider<TerminalVoiceContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public TerminalVoicePresenter get() {
    return new TerminalVoicePresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<TerminalVoicePresenter> create(
      Provider<TerminalVoiceContract.View> rootViewProvider,
      Provider<TerminalVoiceContract.Model> modelProvider) {
    return new TerminalVoicePresenter_Factory(rootViewProvider, modelProvider);
  }
}
