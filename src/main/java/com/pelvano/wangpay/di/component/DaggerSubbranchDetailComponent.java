/*
 * Wires SubbranchDetailActivity to its presenter. The Builder takes a SubbranchDetailModule and an
 * AppComponent. initialize() links the app's repository manager to SubbranchDetailModel and then
 * to the module's view and model providers. inject() sets a SubbranchDetailPresenter on the
 * activity through BaseActivity_MembersInjector. Caches live in each component instance, so a
 * second component built from the same module object starts with empty caches.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SubbranchDetailModule;
import com.pelvano.wangpay.di.module.SubbranchDetailModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.SubbranchDetailModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.subbranch.SubbranchDetailActivity;
import com.pelvano.wangpay.ui.subbranch.contract.SubbranchDetailContract;
import com.pelvano.wangpay.ui.subbranch.model.SubbranchDetailModel;
import com.pelvano.wangpay.ui.subbranch.model.SubbranchDetailModel_Factory;
import com.pelvano.wangpay.ui.subbranch.presenter.SubbranchDetailPresenter;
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
public final class DaggerSubbranchDetailComponent implements SubbranchDetailComponent {
  private Provider<SubbranchDetailContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SubbranchDetailModel> subbranchDetailModelProvider;

  private Provider<SubbranchDetailContract.Model> provideModelProvider;

  private DaggerSubbranchDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per inject(). The first call runs the module's view and model factories; later
   * calls get the stored objects back from DoubleCheck.
   */
  private SubbranchDetailPresenter getSubbranchDetailPresenter() {
    return new SubbranchDetailPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignments must stay in this order: each factory takes a provider field that must already
    // be set, or it would capture null.
    this.provideViewProvider =
        DoubleCheck.provider(SubbranchDetailModule_ProvideViewFactory.create(builder.subbranchDetailModule));
    // No value is stored in this provider; every request goes back to
    // AppComponent.repositoryManager().
    this.repositoryManagerProvider =
        new com_veldeza_commonlib_di_component_AppComponent_repositoryManager(
            builder.appComponent);
    // Left without DoubleCheck, so this provider is only asked for a model when the cached model
    // provider below first needs one.
    this.subbranchDetailModelProvider = SubbranchDetailModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            SubbranchDetailModule_ProvideModelFactory.create(
                builder.subbranchDetailModule, subbranchDetailModelProvider));
  }

  @Override
  public void inject(SubbranchDetailActivity subbranchDetailActivity) {
    injectSubbranchDetailActivity(subbranchDetailActivity);
  }

  private SubbranchDetailActivity injectSubbranchDetailActivity(SubbranchDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSubbranchDetailPresenter());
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
      // A null repository manager fails at once with NullPointerException rather than reaching the
      // model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SubbranchDetailModule subbranchDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called; a missing one raises IllegalStateException naming the
     * class that is missing.
     */
    public SubbranchDetailComponent build() {
      if (subbranchDetailModule == null) {
        throw new IllegalStateException(
            SubbranchDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubbranchDetailComponent(this);
    }

    /**
     * Rejects null with NullPointerException; a second call replaces the earlier module.
     */
    public Builder subbranchDetailModule(SubbranchDetailModule subbranchDetailModule) {
      this.subbranchDetailModule = Preconditions.checkNotNull(subbranchDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
