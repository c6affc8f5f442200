/*
 * Gives DealDetailActivity a DealDetailPresenter. The Builder requires a DealDetailModule and an
 * AppComponent. initialize() builds a provider chain once, from the repository manager through
 * DealDetailModel to the module's model method, plus the module's view. DoubleCheck caches all
 * three (view, DealDetailModel and contract model), so within one component each is created at
 * most once. getDealDetailPresenter() still builds a new presenter on every inject() call.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.DealDetailModule;
import com.pelvano.wangpay.di.module.DealDetailModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.DealDetailModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.pelvano.wangpay.ui.deal.contract.DealDetailContract;
import com.pelvano.wangpay.ui.deal.model.DealDetailModel;
import com.pelvano.wangpay.ui.deal.model.DealDetailModel_Factory;
import com.pelvano.wangpay.ui.deal.presenter.DealDetailPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDealDetailComponent implements DealDetailComponent {
  private Provider<DealDetailContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<DealDetailModel> dealDetailModelProvider;

  private Provider<DealDetailContract.Model> provideModelProvider;

  private DaggerDealDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calling get() on cached providers means repeated injections share one view and one model but
   * receive distinct presenters.
   */
  private DealDetailPresenter getDealDetailPresenter() {
    return new DealDetailPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  /**
   * Assignments follow the dependency chain: repository manager, then DealDetailModel, then the
   * contract model. Each create() takes the field's current value, so moving a line earlier would
   * pass null.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(DealDetailModule_ProvideViewFactory.create(builder.dealDetailModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The concrete model is cached as well as the contract model, so any get() here returns the
    // same DealDetailModel for this component.
    this.dealDetailModelProvider = DoubleCheck.provider(DealDetailModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(DealDetailModule_ProvideModelFactory.create(builder.dealDetailModule, dealDetailModelProvider));
  }

  @Override
  public void inject(DealDetailActivity activity) {
    injectDealDetailActivity(activity);
  }

  private DealDetailActivity injectDealDetailActivity(DealDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getDealDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private DealDetailModule dealDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Either missing input throws IllegalStateException naming the absent class. The setters
     * already reject null, so these checks only catch a setter that was never called.
     */
    public DealDetailComponent build() {
      if (dealDetailModule == null) {
        throw new IllegalStateException(DealDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDealDetailComponent(this);
    }

    public Builder dealDetailModule(DealDetailModule dealDetailModule) {
      this.dealDetailModule = Preconditions.checkNotNull(dealDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Looks up the repository manager on every get() with no cache of its own, and turns a null
   * answer into NullPointerException.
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
