/*
 * Supplies the template package list by calling the module's provideTemplatePackageList, through
 * get for the injector or proxyProvideTemplatePackageList for direct calls.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.TemplatePackageBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TerminalTemplateModule_ProvideTemplatePackageListFactory
    implements Factory<List<TemplatePackageBean>> {
  private final TerminalTemplateModule module;

  public TerminalTemplateModule_ProvideTemplatePackageListFactory(TerminalTemplateModule module) {
    this.module = module;
  }

  @Override
  public List<TemplatePackageBean> get() {
    // provideTemplatePackageList returns a new empty ArrayList each time, so this check always
    // passes and each get yields a separate list that starts empty.
    return Preconditions.checkNotNull(
        module.provideTemplatePackageList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<TemplatePackageBean>> create(TerminalTemplateModule module) {
    return new TerminalTemplateModule_ProvideTemplatePackageListFactory(module);
  }

  /** Proxies {@link TerminalTemplateModule#provideTemplatePackageList()}. */
  public static List<TemplatePackageBean> proxyProvideTemplatePackageList(
      TerminalTemplateModule instance) {
    return instance.provideTemplatePackageList();
  }
}
