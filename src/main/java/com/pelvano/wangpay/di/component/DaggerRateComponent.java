/*
 * Creates the presenter for RateActivity from a RateModule and the AppComponent's repository
 * manager. Unlike a plain per-call chain, initialize wraps the module's view and model in
 * DoubleCheck providers. Each inject call still builds a new RatePresenter, but all presenters
 * from one component instance share the same view and model objects.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.RateModule;
import com.pelvano.wangpay.di.module.RateModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.RateModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.rate.RateActivity;
import com.pelvano.wangpay.ui.rate.contract.RateContract;
import com.pelvano.wangpay.ui.rate.model.RateModel;
import com.pelvano.wangpay.ui.rate.model.RateModel_Factory;
import com.pelvano.wangpay.ui.rate.presenter.RatePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerRateComponent implements RateComponent {
  private Provider<RateContract.Model> provideModelProvider;

  private Provider<RateContract.View> provideViewProvider;

  /**
   * Not memoized itself, so each get builds a new RateModel. It is read only by the memoized
   * provideModelProvider.
   */
  private Provider<RateModel> rateModelProvider;

  private DaggerRateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter on every call, built from the memoized view and model. Injecting two
   * activities through one component gives them distinct presenters around the same view and
   * model.
   */
  private RatePresenter getRatePresenter() {
    return new RatePresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  /**
   * Assignment order matters: repositoryManagerProvider must be set before RateModel_Factory
   * receives it, and rateModelProvider before the model factory. A field read earlier would be
   * passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(RateModule_ProvideViewFactory.create(builder.rateModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rateModelProvider = RateModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(RateModule_ProvideModelFactory.create(builder.rateModule, rateModelProvider));
  }

  @Override
  public void inject(RateActivity rateActivity) {
    injectRateActivity(rateActivity);
  }

  private RateActivity injectRateActivity(RateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRatePresenter());

    return instance;
  }

  /**
   * Declared below its use but assigned in initialize before any factory reads it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Adapts AppComponent to a Provider with no caching. Every get asks appComponent again and
   * throws NullPointerException with this message when the result is null.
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

  public static final class Builder {
    private RateModule rateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or AppComponent fails here with an IllegalStateException that names the
     * class.
     */
    public RateComponent build() {
      if (rateModule == null) {
        throw new IllegalStateException(RateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRateComponent(this);
    }

    /**
     * Null is rejected with NullPointerException when passed, so build only checks for a setter
     * that was never called.
     */
    public Builder rateModule(RateModule rateModule) {
      this.rateModule = Preconditions.checkNotNull(rateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
