/*
 * Builds the objects for ChartFragment and places them in it. The builder takes a ChartModule and
 * an AppComponent, and initialize links the module's factories into providers. injectChartFragment
 * then fills the fragment's presenter, layout manager, delegate adapter, store adapter, store
 * list, adapter list and user info. Each of those providers is memoised with DoubleCheck, so
 * repeated injections through one component instance reuse the same objects. The repository
 * manager is looked up on the AppComponent each time it is needed. initialize runs only from the
 * constructor, so build must come before inject.
 */
package com.pelvano.wangpay.di.component;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.di.module.ChartModule;
import com.pelvano.wangpay.di.module.ChartModule_ProvideAdapterFactory;
import com.pelvano.wangpay.di.module.ChartModule_ProvideAdaptersFactory;
import com.pelvano.wangpay.di.module.ChartModule_ProvideChartViewFactory;
import com.pelvano.wangpay.di.module.ChartModule_ProvideDelegateAdapterFactory;
import com.pelvano.wangpay.di.module.ChartModule_ProvideManagerFactory;
import com.pelvano.wangpay.di.module.ChartModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.ChartModule_ProvideShopStoreListFactory;
import com.pelvano.wangpay.di.module.ChartModule_ProvideUserInfoFactory;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.main.contract.ChartContract;
import com.pelvano.wangpay.ui.main.fragment.ChartFragment;
import com.pelvano.wangpay.ui.main.fragment.ChartFragment_MembersInjector;
import com.pelvano.wangpay.ui.main.model.ChartModel;
import com.pelvano.wangpay.ui.main.model.ChartModel_Factory;
import com.pelvano.wangpay.ui.main.presenter.ChartPresenter;
import com.pelvano.wangpay.ui.main.presenter.ChartPresenter_Factory;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerChartComponent implements ChartComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ChartContract.View> provideChartViewProvider;

  private Provider<ChartModel> chartModelProvider;

  private Provider<ChartContract.Model> provideModelProvider;

  private Provider<ChartPresenter> chartPresenterProvider;

  private Provider<VirtualLayoutManager> provideManagerProvider;

  private Provider<DelegateAdapter> provideDelegateAdapterProvider;

  private Provider<List<ShopStore>> provideShopStoreListProvider;

  private Provider<SelectStoreAdapter> provideAdapterProvider;

  private Provider<List<DelegateAdapter.Adapter>> provideAdaptersProvider;

  private Provider<UserInfo> provideUserInfoProvider;

  private DaggerChartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each factory keeps the provider fields it receives at this moment. Every
    // provider must therefore be assigned before any provider that takes it as an argument.
    this.provideChartViewProvider =
        DoubleCheck.provider(ChartModule_ProvideChartViewFactory.create(builder.chartModule));
    // Not memoised, so each get() calls the AppComponent again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Not memoised, but only the cached provideModelProvider reads it, so one ChartModel is built
    // for each component instance.
    this.chartModelProvider = ChartModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            ChartModule_ProvideModelFactory.create(builder.chartModule, chartModelProvider));
    // Memoised, so a second injection through the same component gets the first presenter and not
    // a new one.
    this.chartPresenterProvider =
        DoubleCheck.provider(
            ChartPresenter_Factory.create(provideChartViewProvider, provideModelProvider));
    this.provideManagerProvider =
        DoubleCheck.provider(ChartModule_ProvideManagerFactory.create(builder.chartModule));
    // Takes the memoised manager provider. Any layout manager this factory gets is the same
    // instance that injectManager later places in the fragment.
    this.provideDelegateAdapterProvider =
        DoubleCheck.provider(
            ChartModule_ProvideDelegateAdapterFactory.create(
                builder.chartModule, provideManagerProvider));
    this.provideShopStoreListProvider =
        DoubleCheck.provider(ChartModule_ProvideShopStoreListFactory.create(builder.chartModule));
    // Takes the memoised store-list provider. Any list the store adapter gets is the same list
    // injected as mArrayList.
    this.provideAdapterProvider =
        DoubleCheck.provider(
            ChartModule_ProvideAdapterFactory.create(
                builder.chartModule, provideShopStoreListProvider));
    // This factory receives only the module. These providers give it no link to the delegate
    // adapter or the store adapter.
    this.provideAdaptersProvider =
        DoubleCheck.provider(ChartModule_ProvideAdaptersFactory.create(builder.chartModule));
    this.provideUserInfoProvider =
        DoubleCheck.provider(ChartModule_ProvideUserInfoFactory.create(builder.chartModule));
  }

  @Override
  public void inject(ChartFragment chartFragment) {
    injectChartFragment(chartFragment);
  }

  private ChartFragment injectChartFragment(ChartFragment instance) {
    // The presenter fills the base-fragment field, and the fragment's own fields follow. Every
    // provider is memoised, so the order of these gets does not change which instances are
    // injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, chartPresenterProvider.get());
    ChartFragment_MembersInjector.injectDelegateAdapter(
        instance, provideDelegateAdapterProvider.get());
    ChartFragment_MembersInjector.injectMSelectWorkTypeAdapter(
        instance, provideAdapterProvider.get());
    ChartFragment_MembersInjector.injectMArrayList(instance, provideShopStoreListProvider.get());
    ChartFragment_MembersInjector.injectAdapters(instance, provideAdaptersProvider.get());
    ChartFragment_MembersInjector.injectManager(instance, provideManagerProvider.get());
    // The user info is cached after the first get. A later injection through the same component
    // receives that same object, not a newly made one.
    ChartFragment_MembersInjector.injectMUserInfo(instance, provideUserInfoProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. A null return throws a
   * NullPointerException with the message below instead of handing null to ChartModel.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ChartModule chartModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module and the AppComponent are both required. A missing one raises an
     * IllegalStateException naming that type before any provider exists.
     */
    public ChartComponent build() {
      if (chartModule == null) {
        throw new IllegalStateException(ChartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChartComponent(this);
    }

    public Builder chartModule(ChartModule chartModule) {
      // Null is rejected with a NullPointerException, and a later call overwrites the earlier
      // module.
      this.chartModule = Preconditions.checkNotNull(chartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
