/*
 * Supplies a SearchPresenter to both SearchOrderActivity and AuthorizedSearchActivity. The Builder
 * collects a SearchOrderModule and an AppComponent. initialize chains providers: repository
 * manager, then SearchModel, then the module's contract model. The view provider and both model
 * providers are wrapped in DoubleCheck, so one component hands both activity types the same view
 * and model objects. A new presenter is still made for each injection.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SearchOrderModule;
import com.pelvano.wangpay.di.module.SearchOrderModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.SearchOrderModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.authorized.AuthorizedSearchActivity;
import com.pelvano.wangpay.ui.search.SearchOrderActivity;
import com.pelvano.wangpay.ui.search.contract.SearchContract;
import com.pelvano.wangpay.ui.search.model.SearchModel;
import com.pelvano.wangpay.ui.search.model.SearchModel_Factory;
import com.pelvano.wangpay.ui.search.presenter.SearchPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSearchOrderComponent implements SearchOrderComponent {
  /**
   * Not cached, so each get calls the AppComponent again. Because searchModelProvider is cached,
   * it is read only until a SearchModel has been built.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<SearchModel> searchModelProvider;
  private Provider<SearchContract.Model> provideModelProvider;
  private Provider<SearchContract.View> provideViewProvider;

  private DaggerSearchOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchPresenter getSearchPresenter() {
    // Both inject methods call this. For example, injecting a SearchOrderActivity and then an
    // AuthorizedSearchActivity from one component gives two distinct presenters that share one
    // view and one model. The view is whatever the module returned on the first request.
    return new SearchPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each factory captures the provider it is given, so repositoryManagerProvider must be set
    // before searchModelProvider, and searchModelProvider before provideModelProvider.
    this.provideViewProvider =
        DoubleCheck.provider(SearchOrderModule_ProvideViewFactory.create(builder.searchOrderModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider =
        DoubleCheck.provider(
            SearchOrderModule_ProvideModelFactory.create(builder.searchOrderModule, searchModelProvider));
  }

  @Override
  public void inject(SearchOrderActivity activity) {
    injectSearchOrderActivity(activity);
  }

  @Override
  public void inject(AuthorizedSearchActivity activity) {
    injectAuthorizedSearchActivity(activity);
  }

  /**
   * Stores the presenter in mPresenter through the BaseActivity injector.
   */
  private SearchOrderActivity injectSearchOrderActivity(SearchOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  private AuthorizedSearchActivity injectAuthorizedSearchActivity(AuthorizedSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private SearchOrderModule searchOrderModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * A skipped setter fails here with IllegalStateException. Setters throw NullPointerException
     * on null.
     */
    public SearchOrderComponent build() {
      if (searchOrderModule == null) {
        throw new IllegalStateException(SearchOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchOrderComponent(this);
    }

    public Builder searchOrderModule(SearchOrderModule searchOrderModule) {
      this.searchOrderModule = Preconditions.checkNotNull(searchOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from the AppComponent throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
