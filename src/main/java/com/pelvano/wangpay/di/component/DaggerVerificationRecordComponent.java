/*
 * Builds and wires the objects behind VerificationRecordActivity. initialize links providers in
 * which the view, the model, the VerificationRecordPresenter, a CashCouponMarket list and a
 * VerificationRecordAdapter built from that list are each created once per component. Unlike a
 * presenter built anew on every call, the presenter here is memoized. As a result, injecting more
 * than one activity through the same component would hand them all one presenter. The activity
 * also receives the same list object the adapter was created with. A Builder that requires the
 * module and the AppComponent creates the component.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.di.module.VerificationRecordModule;
import com.pelvano.wangpay.di.module.VerificationRecordModule_ProvideAdapterFactory;
import com.pelvano.wangpay.di.module.VerificationRecordModule_ProvideCashCouponMarketFactory;
import com.pelvano.wangpay.di.module.VerificationRecordModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.VerificationRecordModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.coupon.VerificationRecordActivity;
import com.pelvano.wangpay.ui.coupon.VerificationRecordActivity_MembersInjector;
import com.pelvano.wangpay.ui.coupon.adapter.VerificationRecordAdapter;
import com.pelvano.wangpay.ui.coupon.contract.VerificationRecordContract;
import com.pelvano.wangpay.ui.coupon.model.VerificationRecordModel;
import com.pelvano.wangpay.ui.coupon.model.VerificationRecordModel_Factory;
import com.pelvano.wangpay.ui.coupon.presenter.VerificationRecordPresenter;
import com.pelvano.wangpay.ui.coupon.presenter.VerificationRecordPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerVerificationRecordComponent implements VerificationRecordComponent {
  private Provider<VerificationRecordContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<VerificationRecordModel> verificationRecordModelProvider;

  private Provider<VerificationRecordContract.Model> provideModelProvider;

  /**
   * Memoized through DoubleCheck, so the first get constructs the presenter from the shared view
   * and model and later gets return that same object.
   */
  private Provider<VerificationRecordPresenter> verificationRecordPresenterProvider;

  private Provider<List<CashCouponMarket>> provideCashCouponMarketProvider;

  private Provider<VerificationRecordAdapter> provideAdapterProvider;

  private DaggerVerificationRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: view and model providers must exist before the presenter factory captures them,
   * and the coupon list provider before the adapter factory.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(
            VerificationRecordModule_ProvideViewFactory.create(builder.verificationRecordModule));
    // Each get goes back to the AppComponent; caching happens only in the DoubleCheck-wrapped
    // model provider above it.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.verificationRecordModelProvider =
        VerificationRecordModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            VerificationRecordModule_ProvideModelFactory.create(
                builder.verificationRecordModule, verificationRecordModelProvider));
    this.verificationRecordPresenterProvider =
        DoubleCheck.provider(
            VerificationRecordPresenter_Factory.create(provideViewProvider, provideModelProvider));
    // This one list instance is shared by the adapter and by the activity's mDatas field.
    this.provideCashCouponMarketProvider =
        DoubleCheck.provider(
            VerificationRecordModule_ProvideCashCouponMarketFactory.create(
                builder.verificationRecordModule));
    this.provideAdapterProvider =
        DoubleCheck.provider(
            VerificationRecordModule_ProvideAdapterFactory.create(
                builder.verificationRecordModule, provideCashCouponMarketProvider));
  }

  @Override
  public void inject(VerificationRecordActivity activity) {
    injectVerificationRecordActivity(activity);
  }

  /**
   * Injects the memoized presenter, then the adapter and its backing list. Because both come from
   * memoized providers, adding items to mDatas changes the list object the adapter was built from.
   */
  private VerificationRecordActivity injectVerificationRecordActivity(
      VerificationRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, verificationRecordPresenterProvider.get());
    VerificationRecordActivity_MembersInjector.injectMAdapter(
        instance, provideAdapterProvider.get());
    VerificationRecordActivity_MembersInjector.injectMDatas(
        instance, provideCashCouponMarketProvider.get());
    return instance;
  }

  public static final class Builder {
    private VerificationRecordModule verificationRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever dependency was never supplied; a component is
     * created only when both are present.
     */
    public VerificationRecordComponent build() {
      if (verificationRecordModule == null) {
        throw new IllegalStateException(
            VerificationRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerificationRecordComponent(this);
    }

    /**
     * Null is refused immediately with a NullPointerException, so build's null check only catches
     * a setter that was never called.
     */
    public Builder verificationRecordModule(VerificationRecordModule verificationRecordModule) {
      this.verificationRecordModule = Preconditions.checkNotNull(verificationRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Wraps the AppComponent's repositoryManager call and throws NullPointerException with the
     * given message if it returns null.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
