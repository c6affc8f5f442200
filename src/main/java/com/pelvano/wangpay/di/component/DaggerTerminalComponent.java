/*
 * Builds the graph for TerminalManagerActivity and TerminalDetailActivity from a TerminalModule
 * and an AppComponent given to the Builder. initialize() links the app's repository manager to
 * TerminalModel and then to the module's view and model. Separately, it links the module's shop
 * list to a SelectStoreAdapter. Both inject() methods set a TerminalPresenter through
 * BaseActivity_MembersInjector, and the detail screen also receives the adapter as its
 * mSelectStringAdapter field.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.di.module.TerminalModule;
import com.pelvano.wangpay.di.module.TerminalModule_ProvideAdapterFactory;
import com.pelvano.wangpay.di.module.TerminalModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.TerminalModule_ProvideShopListFactory;
import com.pelvano.wangpay.di.module.TerminalModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.terminal.TerminalDetailActivity;
import com.pelvano.wangpay.ui.terminal.TerminalDetailActivity_MembersInjector;
import com.pelvano.wangpay.ui.terminal.TerminalManagerActivity;
import com.pelvano.wangpay.ui.terminal.contract.TerminalContract;
import com.pelvano.wangpay.ui.terminal.model.TerminalModel;
import com.pelvano.wangpay.ui.terminal.model.TerminalModel_Factory;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Wires both terminal screens from a TerminalModule. The presenter is new on each injection; the
 * shop list and store adapter are only built when TerminalDetailActivity is injected.
 */
public final class DaggerTerminalComponent implements TerminalComponent {
  private Provider<TerminalContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TerminalModel> terminalModelProvider;

  private Provider<TerminalContract.Model> provideModelProvider;

  private Provider<List<ShopStore>> provideShopListProvider;

  private Provider<SelectStoreAdapter> provideAdapterProvider;

  private DaggerTerminalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both screens call this, so a manager and a detail activity injected from one component hold
   * different presenters that share the cached view and model.
   */
  private TerminalPresenter getTerminalPresenter() {
    return new TerminalPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each assignment below depends on fields set above it; a factory created earlier would
    // capture a null provider.
    this.provideViewProvider =
        DoubleCheck.provider(TerminalModule_ProvideViewFactory.create(builder.terminalModule));
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    // Left unwrapped, so this provider is only asked for a TerminalModel when the cached model
    // provider first needs one.
    this.terminalModelProvider = TerminalModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            TerminalModule_ProvideModelFactory.create(builder.terminalModule, terminalModelProvider));
    // Shop list and adapter are cached, so repeated detail injections from one component reuse one
    // adapter whose factory draws from this same list provider.
    this.provideShopListProvider =
        DoubleCheck.provider(TerminalModule_ProvideShopListFactory.create(builder.terminalModule));
    this.provideAdapterProvider =
        DoubleCheck.provider(
            TerminalModule_ProvideAdapterFactory.create(
                builder.terminalModule, provideShopListProvider));
  }

  @Override
  public void inject(TerminalManagerActivity activity) {
    injectTerminalManagerActivity(activity);
  }

  @Override
  public void inject(TerminalDetailActivity activity) {
    injectTerminalDetailActivity(activity);
  }

  private TerminalManagerActivity injectTerminalManagerActivity(TerminalManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTerminalPresenter());
    return instance;
  }

  /**
   * The presenter is set before the adapter; on the first detail injection the adapter get() is
   * what creates the shop list and adapter.
   */
  private TerminalDetailActivity injectTerminalDetailActivity(TerminalDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTerminalPresenter());
    TerminalDetailActivity_MembersInjector.injectMSelectStringAdapter(
        instance, provideAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TerminalModule terminalModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was never called; the setters themselves
     * reject null.
     */
    public TerminalComponent build() {
      if (terminalModule == null) {
        throw new IllegalStateException(TerminalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTerminalComponent(this);
    }

    public Builder terminalModule(TerminalModule terminalModule) {
      this.terminalModule = Preconditions.checkNotNull(terminalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Nothing is stored here; every get() asks the app component again and a null result raises
     * NullPointerException.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
