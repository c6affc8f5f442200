/*
 * Supplies the stored login-info list by calling the module's provideLoginInfoList, either through
 * get or through the static proxy.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.LoginInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SwitvhAccountModule_ProvideLoginInfoListFactory
    implements Factory<List<LoginInfo>> {
  private final SwitvhAccountModule module;

  public SwitvhAccountModule_ProvideLoginInfoListFactory(SwitvhAccountModule module) {
    this.module = module;
  }

  @Override
  public List<LoginInfo> get() {
    // provideLoginInfoList replaces a missing stored list with an empty one, so this check never
    // fails on that path; each call reads storage again.
    return Preconditions.checkNotNull(
        module.provideLoginInfoList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<LoginInfo>> create(SwitvhAccountModule module) {
    return new SwitvhAccountModule_ProvideLoginInfoListFactory(module);
  }

  /** Proxies {@link SwitvhAccountModule#provideLoginInfoList()}. */
  public static List<LoginInfo> proxyProvideLoginInfoList(SwitvhAccountModule instance) {
    return instance.provideLoginInfoList();
  }
}
