/*
 * Supplies a TerminalChargeAdapter to Dagger by passing two lists, one of TemplatePackageBean and
 * one of TemplateBusinessTypeBean, to TerminalTemplateModule.provideTerminalChargeAdapter. Both
 * lists come from injected providers and are fetched again on each get(), so the providers decide
 * whether the same lists are reused. The result is checked for null before it is returned. The
 * static proxy calls the module directly with lists the caller supplies and skips that check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalChargeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TerminalTemplateModule_ProvideTerminalChargeAdapterFactory
    implements Factory<TerminalChargeAdapter> {
  private final TerminalTemplateModule module;

  private final Provider<List<TemplatePackageBean>> terminalTemplateBeansProvider;

  private final Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeBeansProvider;

  public TerminalTemplateModule_ProvideTerminalChargeAdapterFactory(
      TerminalTemplateModule module,
      Provider<List<TemplatePackageBean>> terminalTemplateBeansProvider,
      Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeBeansProvider) {
    this.module = module;
    this.terminalTemplateBeansProvider = terminalTemplateBeansProvider;
    this.templateBusinessTypeBeansProvider = templateBusinessTypeBeansProvider;
  }

  @Override
  public TerminalChargeAdapter get() {
    // The providers are read in argument order, package list first. If the module returns a null
    // adapter, this throws a NullPointerException carrying the message below instead of handing
    // null to the injection site.
    return Preconditions.checkNotNull(
        module.provideTerminalChargeAdapter(
            terminalTemplateBeansProvider.get(), templateBusinessTypeBeansProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TerminalChargeAdapter> create(
      TerminalTemplateModule module,
      Provider<List<TemplatePackageBean>> terminalTemplateBeansProvider,
      Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeBeansProvider) {
    return new TerminalTemplateModule_ProvideTerminalChargeAdapterFactory(
        module, terminalTemplateBeansProvider, templateBusinessTypeBeansProvider);
  }

  public static TerminalChargeAdapter proxyProvideTerminalChargeAdapter(
      TerminalTemplateModule instance,
      List<TemplatePackageBean> terminalTemplateBeans,
      List<TemplateBusinessTypeBean> templateBusinessTypeBeans) {
    return instance.provideTerminalChargeAdapter(terminalTemplateBeans, templateBusinessTypeBeans);
  }
}
