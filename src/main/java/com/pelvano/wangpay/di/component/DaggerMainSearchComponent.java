/*
 * Builds the SearchFragment's presenter, order list and adapter, layout manager, section
 * decoration, statistics map and UserInfo from a MainSearchModule and an AppComponent. The Builder
 * requires both inputs, and the constructor runs initialize(), which assigns providers in
 * dependency order and caches all but two of them through DoubleCheck. Caching makes one order
 * list shared by the adapter, the section decoration and the fragment, and one statistics map
 * shared by the presenter and the fragment. inject() copies seven cached instances onto the
 * fragment.
 */
package com.pelvano.wangpay.di.component;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.di.module.MainSearchModule;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideLayoutManagerFactory;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideMapFactory;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideOrderAdapterFactory;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideOrderListFactory;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideSectionDecorationFactory;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideSetFactory;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideUserInfoFactory;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.main.adapter.OrderAdapter;
import com.pelvano.wangpay.ui.main.contract.SearchContract;
import com.pelvano.wangpay.ui.main.fragment.SearchFragment;
import com.pelvano.wangpay.ui.main.fragment.SearchFragment_MembersInjector;
import com.pelvano.wangpay.ui.main.model.SearchModel;
import com.pelvano.wangpay.ui.main.model.SearchModel_Factory;
import com.pelvano.wangpay.ui.main.presenter.SearchPresenter;
import com.pelvano.wangpay.ui.main.presenter.SearchPresenter_Factory;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMainSearchComponent implements MainSearchComponent {
  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<SearchContract.View> provideViewProvider;

  /**
   * Not cached, so each get() asks the AppComponent again for the repository manager.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Not cached, but it is passed only into the cached provideModelProvider, so the component
   * builds one SearchModel.
   */
  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.Model> provideModelProvider;

  /**
   * One list backs the order adapter, the section decoration and the fragment's mDatas, so an item
   * added through any of them is seen by all three.
   */
  private Provider<List<OrderInfo>> provideOrderListProvider;

  private Provider<OrderAdapter> provideOrderAdapterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * Built from the same cached order list as the adapter, so its sections follow the data the
   * adapter shows.
   */
  private Provider<SectionDecoration<OrderInfo.OrderTag>> provideSectionDecorationProvider;

  /**
   * The presenter and the fragment's mStringOrderStatsMap receive the same map.
   */
  private Provider<Map<String, OrderStatistics>> provideMapProvider;

  /**
   * Passed only to the presenter and never injected into the fragment.
   */
  private Provider<Set<String>> provideSetProvider;

  private Provider<UserInfo> provideUserInfoProvider;

  private DaggerMainSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Factories keep the provider references they are given, so each field must be assigned before
    // it appears in a later create() call. Otherwise the factory would hold null.
    this.provideViewProvider =
        DoubleCheck.provider(MainSearchModule_ProvideViewFactory.create(builder.mainSearchModule));
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.searchModelProvider = SearchModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            MainSearchModule_ProvideModelFactory.create(
                builder.mainSearchModule, searchModelProvider));
    this.provideMapProvider =
        DoubleCheck.provider(MainSearchModule_ProvideMapFactory.create(builder.mainSearchModule));
    this.provideSetProvider =
        DoubleCheck.provider(MainSearchModule_ProvideSetFactory.create(builder.mainSearchModule));
    // Needs the view, model, map and set providers, all assigned above.
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenter_Factory.create(
                provideViewProvider, provideModelProvider, provideMapProvider, provideSetProvider));
    // Must come before the adapter and decoration assignments, which both capture this provider.
    this.provideOrderListProvider =
        DoubleCheck.provider(
            MainSearchModule_ProvideOrderListFactory.create(builder.mainSearchModule));
    this.provideOrderAdapterProvider =
        DoubleCheck.provider(
            MainSearchModule_ProvideOrderAdapterFactory.create(
                builder.mainSearchModule, provideOrderListProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            MainSearchModule_ProvideLayoutManagerFactory.create(builder.mainSearchModule));
    this.provideSectionDecorationProvider =
        DoubleCheck.provider(
            MainSearchModule_ProvideSectionDecorationFactory.create(
                builder.mainSearchModule, provideOrderListProvider));
    this.provideUserInfoProvider =
        DoubleCheck.provider(MainSearchModule_ProvideUserInfoFactory.create(builder.mainSearchModule));
  }

  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  /**
   * Each get() on a cached provider creates its object on first use and returns it afterwards, so
   * the list injected as mDatas is the one already held by the adapter and the decoration. The
   * returned instance is not used by inject().
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    SearchFragment_MembersInjector.injectMDatas(instance, provideOrderListProvider.get());
    SearchFragment_MembersInjector.injectMAdapter(instance, provideOrderAdapterProvider.get());
    SearchFragment_MembersInjector.injectMStringOrderStatsMap(
        instance, provideMapProvider.get());
    SearchFragment_MembersInjector.injectMManager(instance, provideLayoutManagerProvider.get());
    SearchFragment_MembersInjector.injectMDecoration(
        instance, provideSectionDecorationProvider.get());
    SearchFragment_MembersInjector.injectMUserInfo(instance, provideUserInfoProvider.get());
    return instance;
  }

  /**
   * Adapts the AppComponent's repositoryManager() to a Provider and throws a NullPointerException
   * with the given message on every get() that yields null.
   */
  private static class AppComponentRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters are required before build(). A null argument fails immediately in the setter,
   * while a setter that was never called makes build() throw an IllegalStateException naming the
   * missing type. Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private MainSearchModule mainSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    public MainSearchComponent build() {
      if (mainSearchModule == null) {
        throw new IllegalStateException(MainSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainSearchComponent(this);
    }

    public Builder mainSearchModule(MainSearchModule mainSearchModule) {
      this.mainSearchModule = Preconditions.checkNotNull(mainSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
