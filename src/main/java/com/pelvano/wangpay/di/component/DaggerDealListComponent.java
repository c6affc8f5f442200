/*
 * Gives DealListActivity a DealListPresenter built by DealListPresenter_Factory from four
 * providers. These are the module's view, the contract model, a map from String to OrderStatistics
 * and a set of strings, with the last two also coming from DealListModule. initialize() wires them
 * once, after the Builder has checked for the module and the AppComponent. The presenter is held
 * in a DoubleCheck provider, so every inject() on the same component hands the same presenter to
 * the activity, and with it the same map and set.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.di.module.DealListModule;
import com.pelvano.wangpay.di.module.DealListModule_ProvideMapFactory;
import com.pelvano.wangpay.di.module.DealListModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.DealListModule_ProvideSetFactory;
import com.pelvano.wangpay.di.module.DealListModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.deal.DealListActivity;
import com.pelvano.wangpay.ui.deal.contract.DealListContract;
import com.pelvano.wangpay.ui.deal.model.DealListModel;
import com.pelvano.wangpay.ui.deal.model.DealListModel_Factory;
import com.pelvano.wangpay.ui.deal.presenter.DealListPresenter;
import com.pelvano.wangpay.ui.deal.presenter.DealListPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerDealListComponent implements DealListComponent {
  private Provider<DealListContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<DealListModel> dealListModelProvider;

  private Provider<DealListContract.Model> provideModelProvider;

  private Provider<Map<String, OrderStatistics>> provideMapProvider;

  private Provider<Set<String>> provideSetProvider;

  private Provider<DealListPresenter> dealListPresenterProvider;

  private DaggerDealListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(DealListModule_ProvideViewFactory.create(builder.dealListModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Not wrapped, so each get() would make a new DealListModel. Only provideModelProvider reads
    // it, and that provider caches the module's result.
    this.dealListModelProvider = DealListModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(DealListModule_ProvideModelFactory.create(builder.dealListModule, dealListModelProvider));
    // The map and the set are each cached per component, so everything reading these providers
    // sees one shared map and one shared set.
    this.provideMapProvider = DoubleCheck.provider(DealListModule_ProvideMapFactory.create(builder.dealListModule));
    this.provideSetProvider = DoubleCheck.provider(DealListModule_ProvideSetFactory.create(builder.dealListModule));
    // This factory receives the providers themselves rather than their values, so this line must
    // come after all four fields are assigned. Moving it earlier would pass null providers.
    this.dealListPresenterProvider = DoubleCheck.provider(DealListPresenter_Factory.create(provideViewProvider, provideModelProvider, provideMapProvider, provideSetProvider));
  }

  @Override
  public void inject(DealListActivity activity) {
    injectDealListActivity(activity);
  }

  private DealListActivity injectDealListActivity(DealListActivity instance) {
    // Because this reads the cached presenter, injecting two activities from one component gives
    // both the same presenter, which also holds the single cached view.
    BaseActivity_MembersInjector.injectMPresenter(instance, dealListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DealListModule dealListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public DealListComponent build() {
      if (dealListModule == null) {
        throw new IllegalStateException(DealListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDealListComponent(this);
    }

    public Builder dealListModule(DealListModule dealListModule) {
      this.dealListModule = Preconditions.checkNotNull(dealListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the repository manager from AppComponent on every get(), with no caching. A null
   * answer fails with NullPointerException and the quoted message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
