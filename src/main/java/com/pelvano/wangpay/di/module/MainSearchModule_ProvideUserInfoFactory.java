/*
 * Wraps MainSearchModule.provideUserInfo as a Factory. Each get() makes the module read the stored
 * "userInfo" object again through the view's context.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSearchModule_ProvideUserInfoFactory implements Factory<UserInfo> {
  private final MainSearchModule module;

  public MainSearchModule_ProvideUserInfoFactory(MainSearchModule module) {
    this.module = module;
  }

  @Override
  public UserInfo get() {
    // If nothing usable is stored and the module returns null, this throws NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideUserInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfo> create(MainSearchModule module) {
    return new MainSearchModule_ProvideUserInfoFactory(module);
  }

  /** Proxies {@link MainSearchModule#provideUserInfo()}. */
  public static UserInfo proxyProvideUserInfo(MainSearchModule instance) {
    // Returns the module's result as is, so a null can come back from here.
    return instance.provideUserInfo();
  }
}
