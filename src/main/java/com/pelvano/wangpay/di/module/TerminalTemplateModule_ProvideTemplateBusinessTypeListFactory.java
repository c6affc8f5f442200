/*
 * Supplies the preset business-type list by calling the module's provideTemplateBusinessTypeList,
 * through get or the static proxy.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TerminalTemplateModule_ProvideTemplateBusinessTypeListFactory
    implements Factory<List<TemplateBusinessTypeBean>> {
  private final TerminalTemplateModule module;

  public TerminalTemplateModule_ProvideTemplateBusinessTypeListFactory(
      TerminalTemplateModule module) {
    this.module = module;
  }

  @Override
  public List<TemplateBusinessTypeBean> get() {
    // The module method builds a new three-entry list on each call, so each get returns a distinct
    // list and this null check cannot fail on that path.
    return Preconditions.checkNotNull(
        module.provideTemplateBusinessTypeList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<TemplateBusinessTypeBean>> create(TerminalTemplateModule module) {
    return new TerminalTemplateModule_ProvideTemplateBusinessTypeListFactory(module);
  }

  /** Proxies {@link TerminalTemplateModule#provideTemplateBusinessTypeList()}. */
  public static List<TemplateBusinessTypeBean> proxyProvideTemplateBusinessTypeList(
      TerminalTemplateModule instance) {
    return instance.provideTemplateBusinessTypeList();
  }
}
