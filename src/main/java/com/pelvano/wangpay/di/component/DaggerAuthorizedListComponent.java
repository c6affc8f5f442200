/*
 * Injects presenters into three activities that list, search and show authorizations, all through
 * one shared set of providers. The Builder requires an AuthorizedListModule and an AppComponent.
 * The view and model are cached per component, and the repository manager is read from the
 * AppComponent. The presenter class is the same as the one used by the fragment component, but
 * here the view and model come from AuthorizedListModule.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AuthorizedListModule;
import com.pelvano.wangpay.di.module.AuthorizedListModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.AuthorizedListModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.authorized.AuthorizedDetailActivity;
import com.pelvano.wangpay.ui.authorized.AuthorizedListActivity;
import com.pelvano.wangpay.ui.authorized.AuthorizedSearchListActivity;
import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.pelvano.wangpay.ui.authorized.model.AuthorizedModel;
import com.pelvano.wangpay.ui.authorized.model.AuthorizedModel_Factory;
import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAuthorizedListComponent implements AuthorizedListComponent {
  /**
   * Delegates to the AppComponent on each get. It has no cache of its own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AuthorizedModel> authorizedModelProvider;

  private Provider<AuthorizedContract.Model> provideModelProvider;

  private Provider<AuthorizedContract.View> provideViewProvider;

  private DaggerAuthorizedListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AuthorizedPresenter getAuthorizedPresenter() {
    // A new presenter per call, but all presenters from one component hold the same view and
    // model.
    return new AuthorizedPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The view is cached, so every activity injected by this component gets a presenter bound to
    // the same view object.
    this.provideViewProvider =
        DoubleCheck.provider(
            AuthorizedListModule_ProvideViewFactory.create(builder.authorizedListModule));
    this.repositoryManagerProvider =
        new com_veldeza_commonlib_di_component_AppComponent_repositoryManager(
            builder.appComponent);
    // Creates a model on each get. Because it is used only through the cached
    // provideModelProvider, one model exists per component.
    this.authorizedModelProvider = AuthorizedModel_Factory.create(repositoryManagerProvider);
    // Must follow the repository and model factories, since create captures their provider fields
    // at this moment.
    this.provideModelProvider =
        DoubleCheck.provider(
            AuthorizedListModule_ProvideModelFactory.create(
                builder.authorizedListModule, authorizedModelProvider));
  }

  @Override
  public void inject(AuthorizedSearchListActivity activity) {
    injectAuthorizedSearchListActivity(activity);
  }

  @Override
  public void inject(AuthorizedDetailActivity activity) {
    injectAuthorizedDetailActivity(activity);
  }

  @Override
  public void inject(AuthorizedListActivity activity) {
    injectAuthorizedListActivity(activity);
  }

  private AuthorizedSearchListActivity injectAuthorizedSearchListActivity(
      AuthorizedSearchListActivity instance) {
    // Search, detail and list activities are injected the same way. Only the presenter is set, and
    // each call builds its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, getAuthorizedPresenter());
    return instance;
  }

  private AuthorizedDetailActivity injectAuthorizedDetailActivity(
      AuthorizedDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAuthorizedPresenter());
    return instance;
  }

  private AuthorizedListActivity injectAuthorizedListActivity(AuthorizedListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAuthorizedPresenter());
    return instance;
  }

  private static class com_veldeza_commonlib_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_veldeza_commonlib_di_component_AppComponent_repositoryManager(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from the AppComponent becomes a NullPointerException carrying
      // this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AuthorizedListModule authorizedListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory. A missing one throws an IllegalStateException naming its class
     * before any provider is built.
     */
    public AuthorizedListComponent build() {
      if (authorizedListModule == null) {
        throw new IllegalStateException(
            AuthorizedListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthorizedListComponent(this);
    }

    public Builder authorizedListModule(AuthorizedListModule authorizedListModule) {
      // Rejects null right away with a NullPointerException. Calling it again replaces the stored
      // module.
      this.authorizedListModule = Preconditions.checkNotNull(authorizedListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
