/*
 * Injects a presenter into the authorization fragment, using BaseFragment_MembersInjector rather
 * than the activity injector. The Builder requires an AuthorizedModule and an AppComponent. The
 * view and model are cached per component. The model gets its repository manager from the
 * AppComponent the first time it is needed.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AuthorizedModule;
import com.pelvano.wangpay.di.module.AuthorizedModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.AuthorizedModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.pelvano.wangpay.ui.authorized.fragment.AuthorizationFragment;
import com.pelvano.wangpay.ui.authorized.model.AuthorizedModel;
import com.pelvano.wangpay.ui.authorized.model.AuthorizedModel_Factory;
import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAuthorizedComponent implements AuthorizedComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AuthorizedModel> authorizedModelProvider;

  private Provider<AuthorizedContract.Model> provideModelProvider;

  private Provider<AuthorizedContract.View> provideViewProvider;

  private DaggerAuthorizedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AuthorizedPresenter getAuthorizedPresenter() {
    // Each call builds a new presenter around the one cached view and model.
    return new AuthorizedPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters. The model provider must be assigned after the repository and model factories,
    // because create captures those fields when it runs.
    this.provideViewProvider =
        DoubleCheck.provider(AuthorizedModule_ProvideViewFactory.create(builder.authorizedModule));
    this.repositoryManagerProvider =
        new com_veldeza_commonlib_di_component_AppComponent_repositoryManager(
            builder.appComponent);
    // Creates a new model per get. It is only read through the cached provideModelProvider, so the
    // model is made once.
    this.authorizedModelProvider = AuthorizedModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            AuthorizedModule_ProvideModelFactory.create(
                builder.authorizedModule, authorizedModelProvider));
  }

  @Override
  public void inject(AuthorizationFragment fragment) {
    injectAuthorizationFragment(fragment);
  }

  private AuthorizationFragment injectAuthorizationFragment(AuthorizationFragment instance) {
    // Only the presenter is injected. The same component used for a second fragment shares the
    // view and model but not the presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getAuthorizedPresenter());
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
      // Reads the repository manager from the AppComponent on each call and throws a
      // NullPointerException if it is null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AuthorizedModule authorizedModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each required input is checked. A missing one throws an IllegalStateException naming its
     * class.
     */
    public AuthorizedComponent build() {
      if (authorizedModule == null) {
        throw new IllegalStateException(
            AuthorizedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthorizedComponent(this);
    }

    public Builder authorizedModule(AuthorizedModule authorizedModule) {
      // Null is rejected immediately with a NullPointerException. A later call overwrites the
      // earlier value.
      this.authorizedModule = Preconditions.checkNotNull(authorizedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
