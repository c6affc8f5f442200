/*
 * Gives CreateShopActivity a SubmitShopInfoPresenter. A Builder takes a CreateShopModule and an
 * AppComponent, and build() refuses to go on without either. initialize() then links the providers
 * once: the repository manager feeds SubmitShopInfoModel, which feeds the module's model method,
 * and the module's view is wired alongside. The view and the contract model are wrapped in
 * DoubleCheck, so each is created on first use and reused for the life of this component. Every
 * inject() still builds a new presenter around those shared objects.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.CreateShopModule;
import com.pelvano.wangpay.di.module.CreateShopModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.CreateShopModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.shop.CreateShopActivity;
import com.pelvano.wangpay.ui.shop.contract.SubmitShopInfoContract;
import com.pelvano.wangpay.ui.shop.model.SubmitShopInfoModel;
import com.pelvano.wangpay.ui.shop.model.SubmitShopInfoModel_Factory;
import com.pelvano.wangpay.ui.shop.presenter.SubmitShopInfoPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateShopComponent implements CreateShopComponent {
  private Provider<SubmitShopInfoContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Not wrapped, so each get() would create a new SubmitShopInfoModel. Only provideModelProvider
   * reads it, and that provider's cache means the module's model method runs once.
   */
  private Provider<SubmitShopInfoModel> submitShopInfoModelProvider;

  private Provider<SubmitShopInfoContract.Model> provideModelProvider;

  private DaggerCreateShopComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The first call triggers the module's view and model methods. Later calls reuse their cached
   * results, while the presenter itself is new each time.
   */
  private SubmitShopInfoPresenter getSubmitShopInfoPresenter() {
    return new SubmitShopInfoPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  /**
   * The order is required because each create() call receives the current value of the fields it
   * depends on. repositoryManagerProvider must be assigned before the model factory, and the model
   * factory before the model provider, or a null provider would be captured.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(CreateShopModule_ProvideViewFactory.create(builder.createShopModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.submitShopInfoModelProvider = SubmitShopInfoModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(CreateShopModule_ProvideModelFactory.create(builder.createShopModule, submitShopInfoModelProvider));
  }

  @Override
  public void inject(CreateShopActivity activity) {
    injectCreateShopActivity(activity);
  }

  private CreateShopActivity injectCreateShopActivity(CreateShopActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSubmitShopInfoPresenter());
    return instance;
  }

  public static final class Builder {
    private CreateShopModule createShopModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CreateShopComponent build() {
      if (createShopModule == null) {
        throw new IllegalStateException(CreateShopModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateShopComponent(this);
    }

    public Builder createShopModule(CreateShopModule createShopModule) {
      this.createShopModule = Preconditions.checkNotNull(createShopModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to the Provider interface and caches nothing. Each
   * get() asks AppComponent again and throws NullPointerException if the answer is null.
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
