/*
 * Builds and wires the objects behind TerminalAddVoiceActivity. initialize links providers in
 * which the view, the model, a ShopStore list and a SelectStoreAdapter built from that list are
 * each created once per component. Each inject call makes a new TerminalVoicePresenter from the
 * shared view and model. It then hands the activity that presenter, the adapter and the same list
 * instance the adapter factory was given. A Builder that requires the module and the AppComponent
 * creates the component.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.di.module.TerminalVoiceModule;
import com.pelvano.wangpay.di.module.TerminalVoiceModule_ProvideAdapterFactory;
import com.pelvano.wangpay.di.module.TerminalVoiceModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.TerminalVoiceModule_ProvideShopListFactory;
import com.pelvano.wangpay.di.module.TerminalVoiceModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.terminal.TerminalAddVoiceActivity;
import com.pelvano.wangpay.ui.terminal.TerminalAddVoiceActivity_MembersInjector;
import com.pelvano.wangpay.ui.terminal.contract.TerminalVoiceContract;
import com.pelvano.wangpay.ui.terminal.model.TerminalVoiceModel;
import com.pelvano.wangpay.ui.terminal.model.TerminalVoiceModel_Factory;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalVoicePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerTerminalVoiceComponent implements TerminalVoiceComponent {
  private Provider<TerminalVoiceContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TerminalVoiceModel> terminalVoiceModelProvider;

  private Provider<TerminalVoiceContract.Model> provideModelProvider;

  private Provider<List<ShopStore>> provideShopListProvider;

  private Provider<SelectStoreAdapter> provideAdapterProvider;

  private DaggerTerminalVoiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is built with a plain constructor and gets no field injection here. Each call
   * returns a new presenter, while the view and model passed in are the memoized, shared ones.
   */
  private TerminalVoicePresenter getTerminalVoicePresenter() {
    return new TerminalVoicePresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  /**
   * The shop list provider must be assigned before the adapter factory is created, because the
   * factory captures it as its list source.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(
            TerminalVoiceModule_ProvideViewFactory.create(builder.terminalVoiceModule));
    // Resolves the repository manager through the AppComponent on each get; only the wrapped model
    // provider caches its result.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.terminalVoiceModelProvider =
        TerminalVoiceModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            TerminalVoiceModule_ProvideModelFactory.create(
                builder.terminalVoiceModule, terminalVoiceModelProvider));
    this.provideShopListProvider =
        DoubleCheck.provider(
            TerminalVoiceModule_ProvideShopListFactory.create(builder.terminalVoiceModule));
    this.provideAdapterProvider =
        DoubleCheck.provider(
            TerminalVoiceModule_ProvideAdapterFactory.create(
                builder.terminalVoiceModule, provideShopListProvider));
  }

  @Override
  public void inject(TerminalAddVoiceActivity activity) {
    injectTerminalAddVoiceActivity(activity);
  }

  /**
   * The presenter is injected before the adapter and list, and all three calls use instances from
   * this component. With DoubleCheck, the mShopStores list is the very object the adapter factory
   * received.
   */
  private TerminalAddVoiceActivity injectTerminalAddVoiceActivity(TerminalAddVoiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTerminalVoicePresenter());
    TerminalAddVoiceActivity_MembersInjector.injectMSelectStringAdapter(
        instance, provideAdapterProvider.get());
    TerminalAddVoiceActivity_MembersInjector.injectMShopStores(
        instance, provideShopListProvider.get());
    return instance;
  }

  public static final class Builder {
    private TerminalVoiceModule terminalVoiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either the module or the AppComponent was never set; setters
     * already reject null.
     */
    public TerminalVoiceComponent build() {
      if (terminalVoiceModule == null) {
        throw new IllegalStateException(
            TerminalVoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTerminalVoiceComponent(this);
    }

    public Builder terminalVoiceModule(TerminalVoiceModule terminalVoiceModule) {
      this.terminalVoiceModule = Preconditions.checkNotNull(terminalVoiceModule);
      return this;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so build only ever sees a
     * missing value, never a null one.
     */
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
     * A null repository manager from the AppComponent raises NullPointerException with the given
     * message instead of reaching the model.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
