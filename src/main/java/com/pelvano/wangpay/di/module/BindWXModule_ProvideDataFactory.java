/*
 * Supplies the recharge-item list from BindWXModule to the object graph, asking the module afresh
 * on every get call and rejecting a null list.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.RechargeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BindWXModule_ProvideDataFactory implements Factory<List<RechargeItem>> {
  private final BindWXModule module;

  public BindWXModule_ProvideDataFactory(BindWXModule module) {
    this.module = module;
  }

  @Override
  public List<RechargeItem> get() {
    // A null from provideData throws a NullPointerException with this message instead of reaching
    // the injected class.
    return Preconditions.checkNotNull(
        module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<RechargeItem>> create(BindWXModule module) {
    return new BindWXModule_ProvideDataFactory(module);
  }

  public static List<RechargeItem> proxyProvideData(BindWXModule instance) {
    return instance.provideData();
  }
}
