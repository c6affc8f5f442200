/*
 * Supplies MineContract.Model by getting a MineModel from its provider and returning it through
 * MineModule.provideModel unchanged.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.MineContract;
import com.pelvano.wangpay.ui.main.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;

  /**
   * Queried once per get() call; this factory keeps no model of its own.
   */
  private final Provider<MineModel> mineModelProvider;

  public MineModule_ProvideModelFactory(MineModule module, Provider<MineModel> mineModelProvider) {
    this.module = module;
    this.mineModelProvider = mineModelProvider;
  }

  @Override
  public MineContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(mineModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.Model> create(
      MineModule module, Provider<MineModel> mineModelProvider) {
    return new MineModule_ProvideModelFactory(module, mineModelProvider);
  }

  /** Proxies {@link MineModule#provideModel(MineModel)}. */
  public static MineContract.Model proxyProvideModel(MineModule instance, MineModel mineModel) {
    return instance.provideModel(mineModel);
  }
}
