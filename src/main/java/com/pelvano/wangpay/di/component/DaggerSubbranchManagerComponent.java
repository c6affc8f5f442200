/*
 * Wires SubbranchManageActivity to its presenter from a SubbranchManagerModule and an
 * AppComponent, which the Builder collects and build() checks. initialize() runs once from the
 * private constructor. It chains the app's repository manager into SubbranchManageModel and then
 * into the module's view and model providers. inject() then sets a presenter on the activity
 * through BaseActivity_MembersInjector. Two components built from one module object share that
 * module but keep separate caches.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SubbranchManagerModule;
import com.pelvano.wangpay.di.module.SubbranchManagerModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.SubbranchManagerModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.subbranch.SubbranchManageActivity;
import com.pelvano.wangpay.ui.subbranch.contract.SubbranchManageContract;
import com.pelvano.wangpay.ui.subbranch.model.SubbranchManageModel;
import com.pelvano.wangpay.ui.subbranch.model.SubbranchManageModel_Factory;
import com.pelvano.wangpay.ui.subbranch.presenter.SubbranchManagePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only the view and model providers are cached. The presenter is new on each injection, but it
 * always receives that same view and model.
 */
@SuppressWarnings("unchecked")
public final class DaggerSubbranchManagerComponent implements SubbranchManagerComponent {
  private Provider<SubbranchManageContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SubbranchManageModel> subbranchManageModelProvider;

  private Provider<SubbranchManageContract.Model> provideModelProvider;

  private DaggerSubbranchManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter on every call; the view and model it receives come from DoubleCheck, so only
   * the first call runs the module's factories.
   */
  private SubbranchManagePresenter getSubbranchManagePresenter() {
    return new SubbranchManagePresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order is required: the model factory captures repositoryManagerProvider and the module's
    // model factory captures subbranchManageModelProvider, so both must be set before they are
    // passed on.
    this.provideViewProvider =
        DoubleCheck.provider(SubbranchManagerModule_ProvideViewFactory.create(builder.subbranchManagerModule));
    // Nothing is cached here; each get() calls AppComponent.repositoryManager() again.
    this.repositoryManagerProvider =
        new com_veldeza_commonlib_di_component_AppComponent_repositoryManager(
            builder.appComponent);
    // Not wrapped, so this provider is consulted only when the cached model provider below is
    // first asked for a value.
    this.subbranchManageModelProvider = SubbranchManageModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            SubbranchManagerModule_ProvideModelFactory.create(
                builder.subbranchManagerModule, subbranchManageModelProvider));
  }

  @Override
  public void inject(SubbranchManageActivity subbranchManageActivity) {
    injectSubbranchManageActivity(subbranchManageActivity);
  }

  private SubbranchManageActivity injectSubbranchManageActivity(SubbranchManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSubbranchManagePresenter());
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
      // Turns a null from the app component into NullPointerException, so a missing repository
      // manager fails here rather than inside the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SubbranchManagerModule subbranchManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was never called; setters already reject null.
     */
    public SubbranchManagerComponent build() {
      if (subbranchManagerModule == null) {
        throw new IllegalStateException(
            SubbranchManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubbranchManagerComponent(this);
    }

    /**
     * Passing null throws NullPointerException; calling again replaces the stored module.
     */
    public Builder subbranchManagerModule(SubbranchManagerModule subbranchManagerModule) {
      this.subbranchManagerModule = Preconditions.checkNotNull(subbranchManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
