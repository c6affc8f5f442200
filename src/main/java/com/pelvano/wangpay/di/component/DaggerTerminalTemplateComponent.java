/*
 * Builds and wires the objects behind three terminal-template screens: TerminalTemplateActivity,
 * TerminalChargeActivity and TemplatePackageActivity. initialize links a chain of providers in
 * which the view, the model, three bean lists and three adapters are each created once per
 * component and then reused. Every inject call builds a fresh TerminalTemplatePresenter from those
 * shared pieces and fills in its adapter and list fields. The result is that a screen's presenter
 * and the screen itself hold the same adapter instances. A Builder that requires both the module
 * and the AppComponent is the only way to create the component.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.pelvano.wangpay.di.module.TerminalTemplateModule;
import com.pelvano.wangpay.di.module.TerminalTemplateModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.TerminalTemplateModule_ProvideTemplateBusinessTypeAdapterFactory;
import com.pelvano.wangpay.di.module.TerminalTemplateModule_ProvideTemplateBusinessTypeListFactory;
import com.pelvano.wangpay.di.module.TerminalTemplateModule_ProvideTemplatePackageListFactory;
import com.pelvano.wangpay.di.module.TerminalTemplateModule_ProvideTerminalChargeAdapterFactory;
import com.pelvano.wangpay.di.module.TerminalTemplateModule_ProvideTerminalTemplateAdapterFactory;
import com.pelvano.wangpay.di.module.TerminalTemplateModule_ProvideTerminalTemplateListFactory;
import com.pelvano.wangpay.di.module.TerminalTemplateModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.terminal.TemplatePackageActivity;
import com.pelvano.wangpay.ui.terminal.TemplatePackageActivity_MembersInjector;
import com.pelvano.wangpay.ui.terminal.TerminalChargeActivity;
import com.pelvano.wangpay.ui.terminal.TerminalChargeActivity_MembersInjector;
import com.pelvano.wangpay.ui.terminal.TerminalTemplateActivity;
import com.pelvano.wangpay.ui.terminal.TerminalTemplateActivity_MembersInjector;
import com.pelvano.wangpay.ui.terminal.adapter.TemplateBusinessTypeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalChargeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalTemplateAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;
import com.pelvano.wangpay.ui.terminal.model.TerminalTemplateModel;
import com.pelvano.wangpay.ui.terminal.model.TerminalTemplateModel_Factory;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalTemplatePresenter;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalTemplatePresenter_Factory;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalTemplatePresenter_MembersInjector;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerTerminalTemplateComponent implements TerminalTemplateComponent {
  /**
   * Wrapped in DoubleCheck, so the module's view is produced once and every presenter built here
   * receives that same instance.
   */
  private Provider<TerminalTemplateContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TerminalTemplateModel> terminalTemplateModelProvider;

  private Provider<TerminalTemplateContract.Model> provideModelProvider;

  private Provider<List<TerminalTemplateBean>> provideTerminalTemplateListProvider;

  private Provider<TerminalTemplateAdapter> provideTerminalTemplateAdapterProvider;

  private Provider<List<TemplateBusinessTypeBean>> provideTemplateBusinessTypeListProvider;

  private Provider<TemplateBusinessTypeAdapter> provideTemplateBusinessTypeAdapterProvider;

  private Provider<List<TemplatePackageBean>> provideTemplatePackageListProvider;

  private Provider<TerminalChargeAdapter> provideTerminalChargeAdapterProvider;

  /**
   * The constructor is private and finishes wiring all providers before returning, so no inject
   * method can run against an unassigned provider.
   */
  private DaggerTerminalTemplateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter has no memoizing provider, so each call makes a new presenter. Its constructor
   * gets the shared view and model, and its fields are set right after by
   * injectTerminalTemplatePresenter.
   */
  private TerminalTemplatePresenter getTerminalTemplatePresenter() {
    return injectTerminalTemplatePresenter(
        TerminalTemplatePresenter_Factory.newTerminalTemplatePresenter(
            provideViewProvider.get(), provideModelProvider.get()));
  }

  /**
   * Assignment order matters because each factory captures the provider fields passed to it at
   * that moment. For example, the template list provider must be assigned before the template
   * adapter factory is created, or that factory would hold null.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(
            TerminalTemplateModule_ProvideViewFactory.create(builder.terminalTemplateModule));
    // Asks the AppComponent for the repository manager on every get; it is not cached here.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    // Left unwrapped because provideModelProvider below memoizes the module's result, so this
    // factory is reached at most once through that path.
    this.terminalTemplateModelProvider =
        TerminalTemplateModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            TerminalTemplateModule_ProvideModelFactory.create(
                builder.terminalTemplateModule, terminalTemplateModelProvider));
    // The single list instance produced here is the one the template adapter is built from.
    this.provideTerminalTemplateListProvider =
        DoubleCheck.provider(
            TerminalTemplateModule_ProvideTerminalTemplateListFactory.create(
                builder.terminalTemplateModule));
    this.provideTerminalTemplateAdapterProvider =
        DoubleCheck.provider(
            TerminalTemplateModule_ProvideTerminalTemplateAdapterFactory.create(
                builder.terminalTemplateModule, provideTerminalTemplateListProvider));
    // This business-type list feeds two consumers: the business-type adapter and the charge
    // adapter. It is also injected directly into the presenter and TemplatePackageActivity, so all
    // of them hold the same list object.
    this.provideTemplateBusinessTypeListProvider =
        DoubleCheck.provider(
            TerminalTemplateModule_ProvideTemplateBusinessTypeListFactory.create(
                builder.terminalTemplateModule));
    this.provideTemplateBusinessTypeAdapterProvider =
        DoubleCheck.provider(
            TerminalTemplateModule_ProvideTemplateBusinessTypeAdapterFactory.create(
                builder.terminalTemplateModule, provideTemplateBusinessTypeListProvider));
    this.provideTemplatePackageListProvider =
        DoubleCheck.provider(
            TerminalTemplateModule_ProvideTemplatePackageListFactory.create(
                builder.terminalTemplateModule));
    // The charge adapter depends on two lists, so both list providers must already be assigned
    // when this line runs.
    this.provideTerminalChargeAdapterProvider =
        DoubleCheck.provider(
            TerminalTemplateModule_ProvideTerminalChargeAdapterFactory.create(
                builder.terminalTemplateModule,
                provideTemplatePackageListProvider,
                provideTemplateBusinessTypeListProvider));
  }

  @Override
  public void inject(TerminalTemplateActivity activity) {
    injectTerminalTemplateActivity(activity);
  }

  @Override
  public void inject(TerminalChargeActivity activity) {
    injectTerminalChargeActivity(activity);
  }

  @Override
  public void inject(TemplatePackageActivity activity) {
    injectTemplatePackageActivity(activity);
  }

  /**
   * Field injection happens after construction, so the presenter's constructor cannot rely on
   * these four fields. The adapter and list instances are the same memoized ones that the
   * activities receive.
   */
  private TerminalTemplatePresenter injectTerminalTemplatePresenter(
      TerminalTemplatePresenter instance) {
    TerminalTemplatePresenter_MembersInjector.injectMTerminalTemplateAdapter(
        instance, provideTerminalTemplateAdapterProvider.get());
    TerminalTemplatePresenter_MembersInjector.injectBusinessTypeAdapter(
        instance, provideTemplateBusinessTypeAdapterProvider.get());
    TerminalTemplatePresenter_MembersInjector.injectTerminalChargeAdapter(
        instance, provideTerminalChargeAdapterProvider.get());
    TerminalTemplatePresenter_MembersInjector.injectTemplateBusinessTypeList(
        instance, provideTemplateBusinessTypeListProvider.get());
    return instance;
  }

  /**
   * Each activity receives its own new presenter, but the template adapter it receives is the same
   * object that presenter holds.
   */
  private TerminalTemplateActivity injectTerminalTemplateActivity(TerminalTemplateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTerminalTemplatePresenter());
    TerminalTemplateActivity_MembersInjector.injectMTerminalTemplateAdapter(
        instance, provideTerminalTemplateAdapterProvider.get());
    return instance;
  }

  /**
   * Only the charge adapter is injected here besides the presenter, and it is shared with that
   * presenter.
   */
  private TerminalChargeActivity injectTerminalChargeActivity(TerminalChargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTerminalTemplatePresenter());
    TerminalChargeActivity_MembersInjector.injectMTerminalChargeAdapter(
        instance, provideTerminalChargeAdapterProvider.get());
    return instance;
  }

  /**
   * The list and business-type adapter injected here are the same instances the new presenter got,
   * so a change to the list is visible to both.
   */
  private TemplatePackageActivity injectTemplatePackageActivity(TemplatePackageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTerminalTemplatePresenter());
    TemplatePackageActivity_MembersInjector.injectTemplateBusinessTypeList(
        instance, provideTemplateBusinessTypeListProvider.get());
    TemplatePackageActivity_MembersInjector.injectBusinessTypeAdapter(
        instance, provideTemplateBusinessTypeAdapterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build; calling one twice just replaces the earlier value.
   */
  public static final class Builder {
    private TerminalTemplateModule terminalTemplateModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing dependency, rather than failing
     * later inside a provider.
     */
    public TerminalTemplateComponent build() {
      if (terminalTemplateModule == null) {
        throw new IllegalStateException(
            TerminalTemplateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTerminalTemplateComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull.
     */
    public Builder terminalTemplateModule(TerminalTemplateModule terminalTemplateModule) {
      this.terminalTemplateModule = Preconditions.checkNotNull(terminalTemplateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repositoryManager method to the Provider interface that the model
   * factory expects.
   */
  private static class AppComponentRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException with the given message if the AppComponent returns null, instead
     * of passing null into the model.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
