/*
 * Builds the object graph for the member-card screens. A Builder collects a VipCardModule and an
 * AppComponent, and initialize wires the providers once from them. Each inject call then hands the
 * target activity a fresh AddVipCardPresenter through BaseActivity_MembersInjector. Because the
 * view and model come through DoubleCheck wrappers, every presenter made by one component instance
 * shares a single view and a single model.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.VipCardModule;
import com.pelvano.wangpay.di.module.VipCardModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.VipCardModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.vip.AddVipCardActivity;
import com.pelvano.wangpay.ui.vip.VipCardDetailActivity;
import com.pelvano.wangpay.ui.vip.VipCardManageActivity;
import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;
import com.pelvano.wangpay.ui.vip.model.AddVipCardModel;
import com.pelvano.wangpay.ui.vip.model.AddVipCardModel_Factory;
import com.pelvano.wangpay.ui.vip.presenter.AddVipCardPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVipCardComponent implements VipCardComponent {
  /**
   * Goes back to the AppComponent on every get and keeps nothing itself; only the model factory
   * reads it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AddVipCardModel> addVipCardModelProvider;

  /**
   * Memoized by DoubleCheck: the first get runs the module's view factory, and later calls return
   * that same object for the life of this component.
   */
  private Provider<AddVipCardContract.View> provideViewProvider;

  private Provider<AddVipCardContract.Model> provideModelProvider;

  private DaggerVipCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new presenter on every call; only its two arguments are reused, because both providers
   * are DoubleCheck-wrapped.
   */
  private AddVipCardPresenter getAddVipCardPresenter() {
    return new AddVipCardPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters because each factory stores the provider it is given:
    // repositoryManagerProvider must be set before AddVipCardModel_Factory captures it, and
    // addVipCardModelProvider before the module's model factory does. DoubleCheck builds nothing
    // until the first get.
    this.provideViewProvider =
        DoubleCheck.provider(VipCardModule_ProvideViewFactory.create(builder.vipCardModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.addVipCardModelProvider =
        AddVipCardModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            VipCardModule_ProvideModelFactory.create(builder.vipCardModule, addVipCardModelProvider));
  }

  @Override
  public void inject(AddVipCardActivity addVipCardActivity) {
    injectAddVipCardActivity(addVipCardActivity);
  }

  @Override
  public void inject(VipCardDetailActivity vipCardDetailActivity) {
    injectVipCardDetailActivity(vipCardDetailActivity);
  }

  @Override
  public void inject(VipCardManageActivity vipCardManageActivity) {
    injectVipCardManageActivity(vipCardManageActivity);
  }

  private AddVipCardActivity injectAddVipCardActivity(AddVipCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddVipCardPresenter());
    return instance;
  }

  /**
   * Receives the same presenter type as AddVipCardActivity, as a new instance built on the shared
   * view and model.
   */
  private VipCardDetailActivity injectVipCardDetailActivity(VipCardDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddVipCardPresenter());
    return instance;
  }

  private VipCardManageActivity injectVipCardManageActivity(VipCardManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddVipCardPresenter());
    return instance;
  }

  public static final class Builder {
    private VipCardModule vipCardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required, for example build() with only appComponent set throws
     * IllegalStateException naming VipCardModule.
     */
    public VipCardComponent build() {
      if (vipCardModule == null) {
        throw new IllegalStateException(VipCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipCardComponent(this);
    }

    public Builder vipCardModule(VipCardModule vipCardModule) {
      // A null argument throws NullPointerException here, so build() sees null only when this
      // setter was never called.
      this.vipCardModule = Preconditions.checkNotNull(vipCardModule);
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
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
