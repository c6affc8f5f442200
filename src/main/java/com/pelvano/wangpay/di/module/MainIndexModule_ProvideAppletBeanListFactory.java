/*
 * Wraps MainIndexModule.provideAppletBeanList() as a Dagger Factory so the graph can get the
 * applet list through get().
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.AppletBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainIndexModule_ProvideAppletBeanListFactory
    implements Factory<List<AppletBean>> {
  private final MainIndexModule module;

  public MainIndexModule_ProvideAppletBeanListFactory(MainIndexModule module) {
    this.module = module;
  }

  @Override
  public List<AppletBean> get() {
    // Each call asks the module again, and nothing is cached here. A null result throws
    // NullPointerException with this message rather than reaching the consumer.
    return Preconditions.checkNotNull(
        module.provideAppletBeanList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<AppletBean>> create(MainIndexModule module) {
    return new MainIndexModule_ProvideAppletBeanListFactory(module);
  }

  /** Proxies {@link MainIndexModule#provideAppletBeanList()}. */
  public static List<AppletBean> proxyProvideAppletBeanList(MainIndexModule instance) {
    // Calls the module directly without the null check that get() applies.
    return instance.provideAppletBeanList();
  }
}
