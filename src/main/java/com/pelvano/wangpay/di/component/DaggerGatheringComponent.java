/*
 * Gives GatheringFragment a GatheringPresenter, using BaseFragment_MembersInjector rather than the
 * activity injector. The Builder requires a GatheringModule and an AppComponent. initialize()
 * links the repository manager, GatheringModel, and the module's model and view methods once.
 * DoubleCheck caches the view and the contract model per component, but not GatheringModel itself.
 * Each inject() call builds a new presenter around the shared view and model.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.GatheringModule;
import com.pelvano.wangpay.di.module.GatheringModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.GatheringModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.main.contract.GatheringContract;
import com.pelvano.wangpay.ui.main.fragment.GatheringFragment;
import com.pelvano.wangpay.ui.main.model.GatheringModel;
import com.pelvano.wangpay.ui.main.model.GatheringModel_Factory;
import com.pelvano.wangpay.ui.main.presenter.GatheringPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGatheringComponent implements GatheringComponent {
  private Provider<GatheringContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<GatheringModel> gatheringModelProvider;

  private Provider<GatheringContract.Model> provideModelProvider;

  private DaggerGatheringComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is not cached. A fragment injected twice, or two fragments injected from one
   * component, get distinct presenters that hold the same view and model objects.
   */
  private GatheringPresenter getGatheringPresenter() {
    return new GatheringPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  /**
   * Each create() captures the field value at that moment. So the repository manager provider must
   * exist before GatheringModel_Factory, and that before the module's model factory.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(GatheringModule_ProvideViewFactory.create(builder.gatheringModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gatheringModelProvider = GatheringModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(GatheringModule_ProvideModelFactory.create(builder.gatheringModule, gatheringModelProvider));
  }

  @Override
  public void inject(GatheringFragment fragment) {
    injectGatheringFragment(fragment);
  }

  private GatheringFragment injectGatheringFragment(GatheringFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getGatheringPresenter());
    return instance;
  }

  public static final class Builder {
    private GatheringModule gatheringModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException naming whichever required input was never supplied.
     * The setters already reject null arguments with NullPointerException.
     */
    public GatheringComponent build() {
      if (gatheringModule == null) {
        throw new IllegalStateException(GatheringModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGatheringComponent(this);
    }

    public Builder gatheringModule(GatheringModule gatheringModule) {
      this.gatheringModule = Preconditions.checkNotNull(gatheringModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() into the provider chain without caching. Each get()
   * asks again and rejects a null result with NullPointerException.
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
