/*
 * Produces a SwitchAccountAdapter by fetching the login-info list from its provider and passing it
 * to the module's provideCommSwitchAccountAdapter. The constructor and create store the module and
 * the provider, and proxyProvideCommSwitchAccountAdapter skips the provider by taking the list
 * directly.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.ui.user.adapter.SwitchAccountAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SwitvhAccountModule_ProvideCommSwitchAccountAdapterFactory
    implements Factory<SwitchAccountAdapter> {
  private final SwitvhAccountModule module;

  private final Provider<List<LoginInfo>> listProvider;

  public SwitvhAccountModule_ProvideCommSwitchAccountAdapterFactory(
      SwitvhAccountModule module, Provider<List<LoginInfo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public SwitchAccountAdapter get() {
    // The list is fetched on every call, so whether two adapters share one list depends on that
    // provider; a null adapter raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCommSwitchAccountAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SwitchAccountAdapter> create(
      SwitvhAccountModule module, Provider<List<LoginInfo>> listProvider) {
    return new SwitvhAccountModule_ProvideCommSwitchAccountAdapterFactory(module, listProvider);
  }

  /** Proxies {@link SwitvhAccountModule#provideCommSwitchAccountAdapter(List)}. */
  public static SwitchAccountAdapter proxyProvideCommSwitchAccountAdapter(
      SwitvhAccountModule instance, List<LoginInfo> list) {
    return instance.provideCommSwitchAccountAdapter(list);
  }
}
