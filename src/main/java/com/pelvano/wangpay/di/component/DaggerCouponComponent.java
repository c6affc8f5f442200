/*
 * Gives one shared CouponPresenter to the four coupon activities: add, get list, manager and
 * verification. The builder collects an AddCouponModule and an AppComponent, and initialize chains
 * the view, model and presenter providers. Each inject method sets the base-activity presenter
 * field from the memoised presenter provider. So every activity injected through the same
 * component instance receives the same presenter, view and model. initialize runs only from the
 * constructor, so build must succeed before inject is called.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AddCouponModule;
import com.pelvano.wangpay.di.module.AddCouponModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.AddCouponModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.coupon.AddCouponActivity;
import com.pelvano.wangpay.ui.coupon.CouponGetListActivity;
import com.pelvano.wangpay.ui.coupon.CouponManagerActivity;
import com.pelvano.wangpay.ui.coupon.VerificationActivity;
import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.pelvano.wangpay.ui.coupon.model.CouponModel;
import com.pelvano.wangpay.ui.coupon.model.CouponModel_Factory;
import com.pelvano.wangpay.ui.coupon.presenter.CouponPresenter;
import com.pelvano.wangpay.ui.coupon.presenter.CouponPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCouponComponent implements CouponComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CouponContract.View> provideViewProvider;

  private Provider<CouponModel> couponModelProvider;

  private Provider<CouponContract.Model> provideModelProvider;

  private Provider<CouponPresenter> couponPresenterProvider;

  private DaggerCouponComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each factory keeps the provider fields passed to it now. View and model must
    // therefore be assigned before the presenter, or the presenter's factory would hold null.
    this.provideViewProvider =
        DoubleCheck.provider(AddCouponModule_ProvideViewFactory.create(builder.addCouponModule));
    // Not memoised, so each get() asks the AppComponent again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Not memoised, but only the cached provideModelProvider reads it. So at most one CouponModel
    // is built for each component instance.
    this.couponModelProvider = CouponModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            AddCouponModule_ProvideModelFactory.create(builder.addCouponModule, couponModelProvider));
    // Created last because its factory needs both the view and model provider fields. The inject
    // methods read only this provider.
    this.couponPresenterProvider =
        DoubleCheck.provider(
            CouponPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(AddCouponActivity addCouponActivity) {
    injectAddCouponActivity(addCouponActivity);
  }

  @Override
  public void inject(CouponGetListActivity couponGetListActivity) {
    injectCouponGetListActivity(couponGetListActivity);
  }

  @Override
  public void inject(CouponManagerActivity couponManagerActivity) {
    injectCouponManagerActivity(couponManagerActivity);
  }

  @Override
  public void inject(VerificationActivity verificationActivity) {
    injectVerificationActivity(verificationActivity);
  }

  private AddCouponActivity injectAddCouponActivity(AddCouponActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, couponPresenterProvider.get());
    return instance;
  }

  private CouponGetListActivity injectCouponGetListActivity(CouponGetListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, couponPresenterProvider.get());
    return instance;
  }

  private CouponManagerActivity injectCouponManagerActivity(CouponManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, couponPresenterProvider.get());
    return instance;
  }

  private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, couponPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. A null return throws a
   * NullPointerException with the message below instead of reaching CouponModel.
   */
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

  public static final class Builder {
    private AddCouponModule addCouponModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set. If either is missing, an IllegalStateException names that type and
     * no component is created.
     */
    public CouponComponent build() {
      if (addCouponModule == null) {
        throw new IllegalStateException(AddCouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponComponent(this);
    }

    public Builder addCouponModule(AddCouponModule addCouponModule) {
      // Null is rejected at once, and calling the setter again replaces the earlier module.
      this.addCouponModule = Preconditions.checkNotNull(addCouponModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
