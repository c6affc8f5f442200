/*
 * Builds TerminalTemplatePresenter instances for Dagger. get creates the presenter from the View
 * and Model providers through its constructor, then sets the four field dependencies by calling
 * the static inject methods of TerminalTemplatePresenter_MembersInjector. Construction has to come
 * first because those setters write into an existing instance.
 */
package com.pelvano.wangpay.ui.terminal.presenter;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.ui.terminal.adapter.TemplateBusinessTypeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalChargeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalTemplateAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class TerminalTemplatePresenter_Factory implements Factory<TerminalTemplatePresenter> {
  /**
   * One Provider per dependency: the first two feed the constructor and the other four feed the
   * field setters.
   */
  private final Provider<TerminalTemplateContract.View> rootViewProvider;

  private final Provider<TerminalTemplateContract.Model> modelProvider;

  private final Provider<TerminalTemplateAdapter> mTerminalTemplateAdapterProvider;

  private final Provider<TemplateBusinessTypeAdapter> businessTypeAdapterProvider;

  private final Provider<TerminalChargeAdapter> terminalChargeAdapterProvider;

  private final Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeListProvider;

  public TerminalTemplatePresenter_Factory(
      Provider<TerminalTemplateContract.View> rootViewProvider,
      Provider<TerminalTemplateContract.Model> modelProvider,
      Provider<TerminalTemplateAdapter> mTerminalTemplateAdapterProvider,
      Provider<TemplateBusinessTypeAdapter> businessTypeAdapterProvider,
      Provider<TerminalChargeAdapter> terminalChargeAdapterProvider,
      Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeListProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
    this.mTerminalTemplateAdapterProvider = mTerminalTemplateAdapterProvider;
    this.businessTypeAdapterProvider = businessTypeAdapterProvider;
    this.terminalChargeAdapterProvider = terminalChargeAdapterProvider;
    this.templateBusinessTypeListProvider = templateBusinessTypeListProvider;
  }

  @Override
  public TerminalTemplatePresenter get() {
    // Each get call asks every provider again, so whether a presenter receives shared or fresh
    // adapters and list depends on how those providers are bound.
    TerminalTemplatePresenter instance =
        newTerminalTemplatePresenter(rootViewProvider.get(), modelProvider.get());
    // The four field setters run in a fixed sequence, but none reads another's field, so the
    // sequence does not change the result.
    TerminalTemplatePresenter_MembersInjector.injectMTerminalTemplateAdapter(instance, mTerminalTemplateAdapterProvider.get());
    TerminalTemplatePresenter_MembersInjector.injectBusinessTypeAdapter(instance, businessTypeAdapterProvider.get());
    TerminalTemplatePresenter_MembersInjector.injectTerminalChargeAdapter(instance, terminalChargeAdapterProvider.get());
    TerminalTemplatePresenter_MembersInjector.injectTemplateBusinessTypeList(instance, templateBusinessTypeListProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers; no provider is called until get runs.
   */
  public static Factory<TerminalTemplatePresenter> create(
      Provider<TerminalTemplateContract.View> rootViewProvider,
      Provider<TerminalTemplateContract.Model> modelProvider,
      Provider<TerminalTemplateAdapter> mTerminalTemplateAdapterProvider,
      Provider<TemplateBusinessTypeAdapter> businessTypeAdapterProvider,
      Provider<TerminalChargeAdapter> terminalChargeAdapterProvider,
      Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeListProvider) {
    return new TerminalTemplatePresenter_Factory(
        rootViewProvider,
        modelProvider,
        mTerminalTemplateAdapterProvider,
        businessTypeAdapterProvider,
        terminalChargeAdapterProvider,
        templateBusinessTypeListProvider);
  }

  /**
   * Constructs the presenter with only the View and Model; its adapter and list fields stay null
   * until the inject methods are applied.
   */
  public static TerminalTemplatePresenter newTerminalTemplatePresenter(
      TerminalTemplateContract.View rootView, TerminalTemplateContract.Model model) {
    return new TerminalTemplatePresenter(rootView, model);
  }
}
