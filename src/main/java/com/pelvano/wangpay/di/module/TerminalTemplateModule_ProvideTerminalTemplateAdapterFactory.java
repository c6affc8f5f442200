/*
 * Builds a TerminalTemplateAdapter for Dagger by passing a list of TerminalTemplateBean to
 * TerminalTemplateModule.provideTerminalTemplateAdapter. The list provider is queried on each
 * get(), and the module's result must not be null.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalTemplateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TerminalTemplateModule_ProvideTerminalTemplateAdapterFactory
    implements Factory<TerminalTemplateAdapter> {
  private final TerminalTemplateModule module;

  private final Provider<List<TerminalTemplateBean>> terminalTemplateBeansProvider;

  public TerminalTemplateModule_ProvideTerminalTemplateAdapterFactory(
      TerminalTemplateModule module,
      Provider<List<TerminalTemplateBean>> terminalTemplateBeansProvider) {
    this.module = module;
    this.terminalTemplateBeansProvider = terminalTemplateBeansProvider;
  }

  @Override
  public TerminalTemplateAdapter get() {
    // A null return from the module raises a NullPointerException with the message below rather
    // than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideTerminalTemplateAdapter(terminalTemplateBeansProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TerminalTemplateAdapter> create(
      TerminalTemplateModule module,
      Provider<List<TerminalTemplateBean>> terminalTemplateBeansProvider) {
    return new TerminalTemplateModule_ProvideTerminalTemplateAdapterFactory(
        module, terminalTemplateBeansProvider);
  }

  /**
   * Calls the module directly with a list the caller supplies; no null check runs on this path, so
   * a null adapter passes through.
   */
  public static TerminalTemplateAdapter proxyProvideTerminalTemplateAdapter(
      TerminalTemplateModule instance, List<TerminalTemplateBean> terminalTemplateBeans) {
    return instance.provideTerminalTemplateAdapter(terminalTemplateBeans);
  }
}
