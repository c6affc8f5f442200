/*
 * Supplies a ResetPassPresenter to ResetPassActivity. The component holds the module and the
 * AppComponent handed over by the Builder. On each inject it builds a ResetPassModel from the
 * repository manager, passes it through the module's provideModel, takes the view from
 * provideView, and stores the resulting presenter on the activity. No instance is cached, so
 * repeated injections create fresh objects.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.ResetPassModule;
import com.pelvano.wangpay.di.module.ResetPassModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.ResetPassModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.login.ResetPassActivity;
import com.pelvano.wangpay.ui.login.contract.ResetPassContract;
import com.pelvano.wangpay.ui.login.model.ResetPassModel;
import com.pelvano.wangpay.ui.login.presenter.ResetPassPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerResetPassComponent implements ResetPassComponent {
  private ResetPassModule resetPassModule;
  private AppComponent appComponent;

  private DaggerResetPassComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * If the AppComponent returns a null repository manager, this throws NullPointerException with
   * the given message.
   */
  private ResetPassModel getResetPassModel() {
    return new ResetPassModel(
        Preconditions.checkNotNull(
            appComponent.repositoryManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A null from the module's provideModel is rejected here instead of reaching the presenter.
   */
  private ResetPassContract.Model getModel() {
    return Preconditions.checkNotNull(
        ResetPassModule_ProvideModelFactory.proxyProvideModel(resetPassModule, getResetPassModel()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments are evaluated left to right, so provideView runs before the model chain on every
   * injection.
   */
  private ResetPassPresenter getResetPassPresenter() {
    return new ResetPassPresenter(
        Preconditions.checkNotNull(
            ResetPassModule_ProvideViewFactory.proxyProvideView(resetPassModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        getModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only stores the references. Objects are built lazily at inject time.
    this.resetPassModule = builder.resetPassModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ResetPassActivity activity) {
    injectResetPassActivity(activity);
  }

  private ResetPassActivity injectResetPassActivity(ResetPassActivity instance) {
    // Writes mPresenter through the BaseActivity injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, getResetPassPresenter());
    return instance;
  }

  public static final class Builder {
    private ResetPassModule resetPassModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when either setter was never called.
     */
    public ResetPassComponent build() {
      if (resetPassModule == null) {
        throw new IllegalStateException(ResetPassModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResetPassComponent(this);
    }

    public Builder resetPassModule(ResetPassModule resetPassModule) {
      this.resetPassModule = Preconditions.checkNotNull(resetPassModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
