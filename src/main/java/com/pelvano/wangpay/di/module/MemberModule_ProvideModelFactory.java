/*
 * Turns a MemberModel into a MemberContract.Model. Construction stores references only. Each get()
 * asks memberModelProvider for the concrete model and hands it to MemberModule.provideModel, which
 * returns it under the interface type.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.pelvano.wangpay.ui.vip.model.MemberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideModelFactory implements Factory<MemberContract.Model> {
  private final MemberModule module;

  /**
   * Resolved on every get(), so its scoping decides whether calls share one MemberModel.
   */
  private final Provider<MemberModel> memberModelProvider;

  public MemberModule_ProvideModelFactory(
      MemberModule module, Provider<MemberModel> memberModelProvider) {
    this.module = module;
    this.memberModelProvider = memberModelProvider;
  }

  @Override
  public MemberContract.Model get() {
    // Throws NullPointerException with the shown message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideModel(memberModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberContract.Model> create(
      MemberModule module, Provider<MemberModel> memberModelProvider) {
    return new MemberModule_ProvideModelFactory(module, memberModelProvider);
  }

  /** Proxies {@link MemberModule#provideModel(MemberModel)}. */
  public static MemberContract.Model proxyProvideModel(
      MemberModule instance, MemberModel memberModel) {
    // Passes the given model straight through, with no null check.
    return instance.provideModel(memberModel);
  }
}
