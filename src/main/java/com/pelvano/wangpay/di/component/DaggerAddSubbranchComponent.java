/*
 * Injects a presenter into the add-subbranch activity. The Builder requires an AddSubbranchModule
 * and an AppComponent. initialize caches the module's view and model per component, and the
 * repository manager comes from the AppComponent. The presenter itself is created anew for each
 * injection.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AddSubbranchModule;
import com.pelvano.wangpay.di.module.AddSubbranchModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.AddSubbranchModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.subbranch.AddSubbranchActivity;
import com.pelvano.wangpay.ui.subbranch.contract.AddSubbranchContract;
import com.pelvano.wangpay.ui.subbranch.model.AddSubbranchModel;
import com.pelvano.wangpay.ui.subbranch.model.AddSubbranchModel_Factory;
import com.pelvano.wangpay.ui.subbranch.presenter.AddSubbranchPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAddSubbranchComponent implements AddSubbranchComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AddSubbranchModel> addSubbranchModelProvider;

  private Provider<AddSubbranchContract.Model> provideModelProvider;

  private Provider<AddSubbranchContract.View> provideViewProvider;

  private DaggerAddSubbranchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AddSubbranchPresenter getAddSubbranchPresenter() {
    // Each call makes a new presenter, but every one of them wraps the same cached view and model.
    return new AddSubbranchPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The model provider is created after the repository and model factories it depends on,
    // because create captures those provider fields as they stand at that moment.
    this.provideViewProvider =
        DoubleCheck.provider(AddSubbranchModule_ProvideViewFactory.create(builder.addSubbranchModule));
    this.repositoryManagerProvider =
        new com_veldeza_commonlib_di_component_AppComponent_repositoryManager(
            builder.appComponent);
    // Unscoped, so it builds a model on each get. It is reached only through the cached
    // provideModelProvider, which calls it at most once.
    this.addSubbranchModelProvider = AddSubbranchModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            AddSubbranchModule_ProvideModelFactory.create(
                builder.addSubbranchModule, addSubbranchModelProvider));
  }

  @Override
  public void inject(AddSubbranchActivity activity) {
    injectAddSubbranchActivity(activity);
  }

  private AddSubbranchActivity injectAddSubbranchActivity(AddSubbranchActivity instance) {
    // Injecting several activities with one component gives each its own presenter, but they share
    // the view and model.
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddSubbranchPresenter());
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
      // Asks the AppComponent on every call. A null repository manager becomes a
      // NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AddSubbranchModule addSubbranchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with an IllegalStateException naming the missing class if either input was never set.
     */
    public AddSubbranchComponent build() {
      if (addSubbranchModule == null) {
        throw new IllegalStateException(
            AddSubbranchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddSubbranchComponent(this);
    }

    public Builder addSubbranchModule(AddSubbranchModule addSubbranchModule) {
      this.addSubbranchModule = Preconditions.checkNotNull(addSubbranchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
