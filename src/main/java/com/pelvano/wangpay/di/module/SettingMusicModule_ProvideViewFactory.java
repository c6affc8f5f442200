/*
 * Makes the view stored in a SettingMusicModule available to Dagger; the module is captured at
 * construction and queried on each get().
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.setting.contract.SettingMusicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingMusicModule_ProvideViewFactory
    implements Factory<SettingMusicContract.View> {
  private final SettingMusicModule module;

  public SettingMusicModule_ProvideViewFactory(SettingMusicModule module) {
    this.module = module;
  }

  @Override
  public SettingMusicContract.View get() {
    // A null view passed to the module's constructor is caught here as NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingMusicContract.View> create(SettingMusicModule module) {
    return new SettingMusicModule_ProvideViewFactory(module);
  }

  public static SettingMusicContract.View proxyProvideView(SettingMusicModule instance) {
    // Returns the view without the null check.
    return instance.provideView();
  }
}
