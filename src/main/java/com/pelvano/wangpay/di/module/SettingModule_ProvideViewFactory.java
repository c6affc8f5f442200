/*
 * Lets Dagger obtain the SettingContract.View from a SettingModule through Factory.get(), which
 * forwards to provideView.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.setting.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    // If provideView returns null, this throws NullPointerException with the message below rather
    // than injecting null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.View> create(SettingModule module) {
    return new SettingModule_ProvideViewFactory(module);
  }

  /**
   * Forwards without the null check.
   */
  public static SettingContract.View proxyProvideView(SettingModule instance) {
    return instance.provideView();
  }
}
