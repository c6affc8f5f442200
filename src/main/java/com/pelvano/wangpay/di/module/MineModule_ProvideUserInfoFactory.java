/*
 * Supplies a UserInfo to Dagger by calling provideUserInfo on the MineModule it holds, once per
 * get call, and rejects a null result.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideUserInfoFactory implements Factory<UserInfo> {
  private final MineModule module;

  public MineModule_ProvideUserInfoFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public UserInfo get() {
    // A null from provideUserInfo raises NullPointerException with this message, so it never
    // reaches the injection site.
    return Preconditions.checkNotNull(
        module.provideUserInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfo> create(MineModule module) {
    return new MineModule_ProvideUserInfoFactory(module);
  }

  /** Proxies {@link MineModule#provideUserInfo()}. */
  public static UserInfo proxyProvideUserInfo(MineModule instance) {
    return instance.provideUserInfo();
  }
}
