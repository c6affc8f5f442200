/*
 * Builds the presenter for a RefundDetailActivity from a RefundDetailModule and an AppComponent.
 * The Builder collects both parts and build checks them. initialize then chains providers: the
 * AppComponent's repository manager feeds the RefundDetailModel factory, and the module turns that
 * model into the contract model. The view provider and both model providers are wrapped in
 * DoubleCheck, so each object is created once per component instance and then reused.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.RefundDetailModule;
import com.pelvano.wangpay.di.module.RefundDetailModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.RefundDetailModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.deal.RefundDetailActivity;
import com.pelvano.wangpay.ui.deal.contract.RefundDetailContract;
import com.pelvano.wangpay.ui.deal.model.RefundDetailModel;
import com.pelvano.wangpay.ui.deal.model.RefundDetailModel_Factory;
import com.pelvano.wangpay.ui.deal.presenter.RefundDetailPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRefundDetailComponent implements RefundDetailComponent {
  /**
   * Not cached, so every get asks the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RefundDetailModel> refundDetailModelProvider;
  private Provider<RefundDetailContract.Model> provideModelProvider;
  private Provider<RefundDetailContract.View> provideViewProvider;

  private DaggerRefundDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call. Its view and model come from DoubleCheck providers, so
   * two calls on one component pass the same view and model objects.
   */
  private RefundDetailPresenter getRefundDetailPresenter() {
    return new RefundDetailPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(RefundDetailModule_ProvideViewFactory.create(builder.refundDetailModule));
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.refundDetailModelProvider =
        DoubleCheck.provider(RefundDetailModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider =
        DoubleCheck.provider(
            RefundDetailModule_ProvideModelFactory.create(
                builder.refundDetailModule, refundDetailModelProvider));
  }

  @Override
  public void inject(RefundDetailActivity activity) {
    injectRefundDetailActivity(activity);
  }

  /**
   * Stores the presenter in the activity's mPresenter field through the BaseActivity injector.
   */
  private RefundDetailActivity injectRefundDetailActivity(RefundDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRefundDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private RefundDetailModule refundDetailModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * A part that was never set fails here with IllegalStateException. The setters already throw
     * NullPointerException when passed null.
     */
    public RefundDetailComponent build() {
      if (refundDetailModule == null) {
        throw new IllegalStateException(RefundDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundDetailComponent(this);
    }

    public Builder refundDetailModule(RefundDetailModule refundDetailModule) {
      this.refundDetailModule = Preconditions.checkNotNull(refundDetailModule);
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
