/*
 * Fills a TemplatePackageActivity's injected members from three Dagger providers: the presenter,
 * the template business-type list and the adapter for that list. The factory and constructor only
 * store the providers. injectMembers then calls each provider once and writes the results straight
 * into the activity. The presenter goes in first, through the shared BaseActivity injector.
 */
package com.pelvano.wangpay.ui.terminal;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.ui.terminal.adapter.TemplateBusinessTypeAdapter;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalTemplatePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class TemplatePackageActivity_MembersInjector implements MembersInjector<TemplatePackageActivity> {
  private final Provider<TerminalTemplatePresenter> mPresenterProvider;

  private final Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeListProvider;

  private final Provider<TemplateBusinessTypeAdapter> businessTypeAdapterProvider;

  public TemplatePackageActivity_MembersInjector(
      Provider<TerminalTemplatePresenter> mPresenterProvider,
      Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeListProvider,
      Provider<TemplateBusinessTypeAdapter> businessTypeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.templateBusinessTypeListProvider = templateBusinessTypeListProvider;
    this.businessTypeAdapterProvider = businessTypeAdapterProvider;
  }

  /**
   * Used in place of the constructor. It only keeps the providers, so no dependency is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<TemplatePackageActivity> create(
      Provider<TerminalTemplatePresenter> mPresenterProvider,
      Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeListProvider,
      Provider<TemplateBusinessTypeAdapter> businessTypeAdapterProvider) {
    return new TemplatePackageActivity_MembersInjector(mPresenterProvider, templateBusinessTypeListProvider, businessTypeAdapterProvider);
  }

  @Override
  public void injectMembers(TemplatePackageActivity instance) {
    // The presenter field belongs to BaseActivity, so its injector's static helper sets it. Each
    // get() runs once per injection, and the activity keeps whatever instance the provider returns
    // at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTemplateBusinessTypeList(instance, templateBusinessTypeListProvider.get());
    injectBusinessTypeAdapter(instance, businessTypeAdapterProvider.get());
  }

  /**
   * Static, so a component can set the list without building an injector. It assigns the field
   * directly, so that field must stay visible within this package.
   */
  public static void injectTemplateBusinessTypeList(TemplatePackageActivity instance,
      List<TemplateBusinessTypeBean> templateBusinessTypeList) {
    instance.templateBusinessTypeList = templateBusinessTypeList;
  }

  public static void injectBusinessTypeAdapter(TemplatePackageActivity instance,
      TemplateBusinessTypeAdapter businessTypeAdapter) {
    instance.businessTypeAdapter = businessTypeAdapter;
  }
}
