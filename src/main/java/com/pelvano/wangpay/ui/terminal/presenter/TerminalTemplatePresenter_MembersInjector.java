/*
 * Sets the four default-access field dependencies of an already constructed
 * TerminalTemplatePresenter. injectMembers pulls one value from each provider and passes it to a
 * static setter, and TerminalTemplatePresenter_Factory calls the same static setters directly
 * after construction. The setters compile only because they sit in the presenter's package and the
 * fields are not private; making those fields private would break them.
 */
package com.pelvano.wangpay.ui.terminal.presenter;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.ui.terminal.adapter.TemplateBusinessTypeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalChargeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalTemplateAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class TerminalTemplatePresenter_MembersInjector implements MembersInjector<TerminalTemplatePresenter> {
  /**
   * Providers are held but not called until injectMembers runs, so each injection gets whatever
   * the provider yields at that moment.
   */
  private final Provider<TerminalTemplateAdapter> mTerminalTemplateAdapterProvider;

  private final Provider<TemplateBusinessTypeAdapter> businessTypeAdapterProvider;

  private final Provider<TerminalChargeAdapter> terminalChargeAdapterProvider;

  private final Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeListProvider;

  public TerminalTemplatePresenter_MembersInjector(
      Provider<TerminalTemplateAdapter> mTerminalTemplateAdapterProvider,
      Provider<TemplateBusinessTypeAdapter> businessTypeAdapterProvider,
      Provider<TerminalChargeAdapter> terminalChargeAdapterProvider,
      Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeListProvider) {
    this.mTerminalTemplateAdapterProvider = mTerminalTemplateAdapterProvider;
    this.businessTypeAdapterProvider = businessTypeAdapterProvider;
    this.terminalChargeAdapterProvider = terminalChargeAdapterProvider;
    this.templateBusinessTypeListProvider = templateBusinessTypeListProvider;
  }

  public static MembersInjector<TerminalTemplatePresenter> create(
      Provider<TerminalTemplateAdapter> mTerminalTemplateAdapterProvider,
      Provider<TemplateBusinessTypeAdapter> businessTypeAdapterProvider,
      Provider<TerminalChargeAdapter> terminalChargeAdapterProvider,
      Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeListProvider) {
    return new TerminalTemplatePresenter_MembersInjector(
        mTerminalTemplateAdapterProvider,
        businessTypeAdapterProvider,
        terminalChargeAdapterProvider,
        templateBusinessTypeListProvider);
  }

  @Override
  public void injectMembers(TerminalTemplatePresenter instance) {
    // Each call overwrites the fields, so injecting the same instance twice replaces its adapters
    // and list with new provider results.
    injectMTerminalTemplateAdapter(instance, mTerminalTemplateAdapterProvider.get());
    injectBusinessTypeAdapter(instance, businessTypeAdapterProvider.get());
    injectTerminalChargeAdapter(instance, terminalChargeAdapterProvider.get());
    injectTemplateBusinessTypeList(instance, templateBusinessTypeListProvider.get());
  }

  /**
   * Static so the factory can call it without an injector instance; it assigns the value exactly
   * as given, including null.
   */
  public static void injectMTerminalTemplateAdapter(TerminalTemplatePresenter instance,
      TerminalTemplateAdapter mTerminalTemplateAdapter) {
    instance.mTerminalTemplateAdapter = mTerminalTemplateAdapter;
  }

  public static void injectBusinessTypeAdapter(TerminalTemplatePresenter instance,
      TemplateBusinessTypeAdapter businessTypeAdapter) {
    instance.businessTypeAdapter = businessTypeAdapter;
  }

  public static void injectTerminalChargeAdapter(TerminalTemplatePresenter instance,
      TerminalChargeAdapter terminalChargeAdapter) {
    instance.terminalChargeAdapter = terminalChargeAdapter;
  }

  /**
   * Assigns the list reference itself; getPosPackageBusinessType later clears and refills this
   * same object.
   */
  public static void injectTemplateBusinessTypeList(TerminalTemplatePresenter instance,
      List<TemplateBusinessTypeBean> templateBusinessTypeList) {
    instance.templateBusinessTypeList = templateBusinessTypeList;
  }
}
