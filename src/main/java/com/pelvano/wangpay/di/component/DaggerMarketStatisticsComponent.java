/*
 * Builds the object graph for the market statistics screens and hands a presenter to each activity
 * it injects. Callers set a MarketStatisticsModule and an AppComponent on the Builder and then
 * call build. Build wires every provider once, in initialize. The module supplies the view, the
 * model binding, a map of CashCouponStatistics keyed by string, and a string set. The model itself
 * is built from the AppComponent's repository manager. The view, model, map, set and presenter are
 * wrapped in DoubleCheck, so one component instance hands the same objects to both activities it
 * injects.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.CashCouponStatistics;
import com.pelvano.wangpay.di.module.MarketStatisticsModule;
import com.pelvano.wangpay.di.module.MarketStatisticsModule_ProvideMapFactory;
import com.pelvano.wangpay.di.module.MarketStatisticsModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MarketStatisticsModule_ProvideSetFactory;
import com.pelvano.wangpay.di.module.MarketStatisticsModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.market.MarketSearchActivity;
import com.pelvano.wangpay.ui.market.MarketStatisticsActivity;
import com.pelvano.wangpay.ui.market.contract.MarketStatisticsContract;
import com.pelvano.wangpay.ui.market.model.MarketStatisticsModel;
import com.pelvano.wangpay.ui.market.model.MarketStatisticsModel_Factory;
import com.pelvano.wangpay.ui.market.presenter.MarketStatisticsPresenter;
import com.pelvano.wangpay.ui.market.presenter.MarketStatisticsPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerMarketStatisticsComponent implements MarketStatisticsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MarketStatisticsModel> marketStatisticsModelProvider;

  private Provider<MarketStatisticsContract.View> provideViewProvider;

  private Provider<MarketStatisticsContract.Model> provideModelProvider;

  private Provider<Map<String, CashCouponStatistics>> provideMapProvider;

  private Provider<Set<String>> provideSetProvider;

  private Provider<MarketStatisticsPresenter> marketStatisticsPresenterProvider;

  private DaggerMarketStatisticsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields it is given when it is created.
   * A provider must therefore be assigned before any later factory that takes it, for example
   * repositoryManagerProvider before the model factory, and the four module providers before the
   * presenter factory.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(
            MarketStatisticsModule_ProvideViewFactory.create(builder.marketStatisticsModule));
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    // This provider is not cached, but only provideModelProvider reads it, and that DoubleCheck
    // provider calls it at most once.
    this.marketStatisticsModelProvider =
        MarketStatisticsModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            MarketStatisticsModule_ProvideModelFactory.create(
                builder.marketStatisticsModule, marketStatisticsModelProvider));
    this.provideMapProvider =
        DoubleCheck.provider(
            MarketStatisticsModule_ProvideMapFactory.create(builder.marketStatisticsModule));
    this.provideSetProvider =
        DoubleCheck.provider(
            MarketStatisticsModule_ProvideSetFactory.create(builder.marketStatisticsModule));
    // Cached, so the first inject call creates the presenter, and every later inject call on this
    // component reuses it with the same view, model, map and set.
    this.marketStatisticsPresenterProvider =
        DoubleCheck.provider(
            MarketStatisticsPresenter_Factory.create(
                provideViewProvider, provideModelProvider, provideMapProvider, provideSetProvider));
  }

  @Override
  public void inject(MarketStatisticsActivity activity) {
    injectMarketStatisticsActivity(activity);
  }

  @Override
  public void inject(MarketSearchActivity activity) {
    injectMarketSearchActivity(activity);
  }

  private MarketStatisticsActivity injectMarketStatisticsActivity(
      MarketStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, marketStatisticsPresenterProvider.get());
    return instance;
  }

  /**
   * Injects the same cached presenter that injectMarketStatisticsActivity uses, so a search
   * activity and a statistics activity injected by one component share one presenter.
   */
  private MarketSearchActivity injectMarketSearchActivity(MarketSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, marketStatisticsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MarketStatisticsModule marketStatisticsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. A missing one makes build throw IllegalStateException naming
     * its class, instead of creating a component whose providers would hold null.
     */
    public MarketStatisticsComponent build() {
      if (marketStatisticsModule == null) {
        throw new IllegalStateException(
            MarketStatisticsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMarketStatisticsComponent(this);
    }

    public Builder marketStatisticsModule(MarketStatisticsModule marketStatisticsModule) {
      // Preconditions.checkNotNull rejects null at once, so build only has to detect a setter that
      // was never called.
      this.marketStatisticsModule = Preconditions.checkNotNull(marketStatisticsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent on every call rather than caching, and fails with this message if
      // the result is null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
