/*
 * Supplies the UserInfo that ChartModule reads from device data under the key "userInfo".
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChartModule_ProvideUserInfoFactory implements Factory<UserInfo> {
  private final ChartModule module;

  public ChartModule_ProvideUserInfoFactory(ChartModule module) {
    this.module = module;
  }

  @Override
  public UserInfo get() {
    // If the device data lookup yields null, this check throws a NullPointerException instead of
    // injecting null, so a UserInfo must be readable before this binding is requested.
    return Preconditions.checkNotNull(
        module.provideUserInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfo> create(ChartModule module) {
    return new ChartModule_ProvideUserInfoFactory(module);
  }

  public static UserInfo proxyProvideUserInfo(ChartModule instance) {
    return instance.provideUserInfo();
  }
}
