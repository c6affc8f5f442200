/*
 * Turns a RechargePresentModel into a RechargePresentContract.Model for MemberActiveModule.
 * Construction stores the module and the provider only. Each get() asks
 * rechargePresentModelProvider for the concrete model and passes it to provideModel, which returns
 * the same object under the interface type.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.RechargePresentContract;
import com.pelvano.wangpay.ui.vip.model.RechargePresentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberActiveModule_ProvideModelFactory implements Factory<RechargePresentContract.Model> {
  private final MemberActiveModule module;

  /**
   * Resolved on every get(). Sharing one model across calls depends on how this provider is
   * scoped.
   */
  private final Provider<RechargePresentModel> rechargePresentModelProvider;

  public MemberActiveModule_ProvideModelFactory(
      MemberActiveModule module, Provider<RechargePresentModel> rechargePresentModelProvider) {
    this.module = module;
    this.rechargePresentModelProvider = rechargePresentModelProvider;
  }

  @Override
  public RechargePresentContract.Model get() {
    // A null from the module throws NullPointerException with the shown message, so injection
    // fails rather than receiving null.
    return Preconditions.checkNotNull(
        module.provideModel(rechargePresentModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargePresentContract.Model> create(
      MemberActiveModule module, Provider<RechargePresentModel> rechargePresentModelProvider) {
    return new MemberActiveModule_ProvideModelFactory(module, rechargePresentModelProvider);
  }

  /** Proxies {@link MemberActiveModule#provideModel(RechargePresentModel)}. */
  public static RechargePresentContract.Model proxyProvideModel(
      MemberActiveModule instance, RechargePresentModel rechargePresentModel) {
    // Passes the given model straight through, skipping the provider lookup and the null check.
    return instance.provideModel(rechargePresentModel);
  }
}
