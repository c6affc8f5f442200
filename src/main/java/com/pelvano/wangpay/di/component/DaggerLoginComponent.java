/*
 * Wires LoginActivity to a LoginPresenter without any providers: it keeps the LoginModule and the
 * AppComponent and builds the whole chain again on each inject. A new LoginModel is made from the
 * repository manager and passed through the module's model method. It is then joined with the
 * module's view into a new presenter, so nothing, not even the view or the model, is cached
 * between injections.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.LoginModule;
import com.pelvano.wangpay.di.module.LoginModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.LoginModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.login.LoginActivity;
import com.pelvano.wangpay.ui.login.contract.LoginContract;
import com.pelvano.wangpay.ui.login.model.LoginModel;
import com.pelvano.wangpay.ui.login.presenter.LoginPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLoginComponent implements LoginComponent {
  private LoginModule loginModule;
  private AppComponent appComponent;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fails with NullPointerException if AppComponent returns no repository manager.
   */
  private LoginModel getLoginModel() {
    return new LoginModel(
        Preconditions.checkNotNull(
            appComponent.repositoryManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private LoginContract.Model getModel() {
    // Calls the module's provider method directly and refuses a null result.
    return Preconditions.checkNotNull(
        LoginModule_ProvideModelFactory.proxyProvideModel(loginModule, getLoginModel()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private LoginPresenter getLoginPresenter() {
    // Asks the module for the view on every call, unlike the components that wrap it in
    // DoubleCheck.
    return new LoginPresenter(
        Preconditions.checkNotNull(
            LoginModule_ProvideViewFactory.proxyProvideView(loginModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        getModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only copies the builder's values; all object creation waits for inject.
    this.loginModule = builder.loginModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;
    private AppComponent appComponent;

    private Builder() {}

    public LoginComponent build() {
      // Both must be set, and the setters reject null, so the stored fields are never null when
      // inject runs.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
