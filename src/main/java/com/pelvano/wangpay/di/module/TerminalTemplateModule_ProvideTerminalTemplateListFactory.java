/*
 * Exposes TerminalTemplateModule.provideTerminalTemplateList as a Dagger factory for
 * List<TerminalTemplateBean>; it needs only the module and no other providers.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.TerminalTemplateBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TerminalTemplateModule_ProvideTerminalTemplateListFactory
    implements Factory<List<TerminalTemplateBean>> {
  private final TerminalTemplateModule module;

  public TerminalTemplateModule_ProvideTerminalTemplateListFactory(TerminalTemplateModule module) {
    this.module = module;
  }

  @Override
  public List<TerminalTemplateBean> get() {
    // The module method is called again on each get(), so whether the list is shared depends on
    // how this factory is wrapped. A null list triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTerminalTemplateList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<TerminalTemplateBean>> create(TerminalTemplateModule module) {
    return new TerminalTemplateModule_ProvideTerminalTemplateListFactory(module);
  }

  public static List<TerminalTemplateBean> proxyProvideTerminalTemplateList(
      TerminalTemplateModule instance) {
    return instance.provideTerminalTemplateList();
  }
}
