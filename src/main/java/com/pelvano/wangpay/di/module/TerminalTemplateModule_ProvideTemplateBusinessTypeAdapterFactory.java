/*
 * Builds a TemplateBusinessTypeAdapter from the business-type list its provider yields, through
 * the module's provideTemplateBusinessTypeAdapter. create and the constructor store the module and
 * the provider, while proxyProvideTemplateBusinessTypeAdapter takes a list from the caller and
 * skips the provider.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.ui.terminal.adapter.TemplateBusinessTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TerminalTemplateModule_ProvideTemplateBusinessTypeAdapterFactory
    implements Factory<TemplateBusinessTypeAdapter> {
  private final TerminalTemplateModule module;

  private final Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeBeansProvider;

  public TerminalTemplateModule_ProvideTemplateBusinessTypeAdapterFactory(
      TerminalTemplateModule module,
      Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeBeansProvider) {
    this.module = module;
    this.templateBusinessTypeBeansProvider = templateBusinessTypeBeansProvider;
  }

  @Override
  public TemplateBusinessTypeAdapter get() {
    // The provider is asked for the list on each call. If it is backed by the module's
    // provideTemplateBusinessTypeList, the adapter starts with the three preset entries built
    // there. A null adapter is rejected with a NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideTemplateBusinessTypeAdapter(templateBusinessTypeBeansProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemplateBusinessTypeAdapter> create(
      TerminalTemplateModule module,
      Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeBeansProvider) {
    return new TerminalTemplateModule_ProvideTemplateBusinessTypeAdapterFactory(
        module, templateBusinessTypeBeansProvider);
  }

  /** Proxies {@link TerminalTemplateModule#provideTemplateBusinessTypeAdapter(List)}. */
  public static TemplateBusinessTypeAdapter proxyProvideTemplateBusinessTypeAdapter(
      TerminalTemplateModule instance, List<TemplateBusinessTypeBean> list) {
    return instance.provideTemplateBusinessTypeAdapter(list);
  }
}
