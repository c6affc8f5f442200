/*
 * Supplies a RegisterPresenter to both RegisterFragment and SetTelephoneFragment. The component
 * keeps only the module and the AppComponent and builds everything on demand. Each inject asks the
 * module for a view, builds a new RegisterModel from the AppComponent's repository manager, and
 * passes that model through the module's provideModel. Nothing is cached, so every injection gets
 * its own presenter, model and view request.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.RegisterModule;
import com.pelvano.wangpay.di.module.RegisterModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.RegisterModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.login.contract.RegisterContract;
import com.pelvano.wangpay.ui.login.fragment.RegisterFragment;
import com.pelvano.wangpay.ui.login.fragment.SetTelephoneFragment;
import com.pelvano.wangpay.ui.login.model.RegisterModel;
import com.pelvano.wangpay.ui.login.presenter.RegisterPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerRegisterComponent implements RegisterComponent {
  private RegisterModule registerModule;
  private AppComponent appComponent;

  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new model on each call. If the AppComponent returns a null repository manager, this
   * throws NullPointerException with the given message.
   */
  private RegisterModel getRegisterModel() {
    return new RegisterModel(
        Preconditions.checkNotNull(
            appComponent.repositoryManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Checks the module's provideModel result, so a null return surfaces as NullPointerException
   * while injecting.
   */
  private RegisterContract.Model getModel() {
    return Preconditions.checkNotNull(
        RegisterModule_ProvideModelFactory.proxyProvideModel(registerModule, getRegisterModel()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Runs once per inject call, so the two fragment types never share a presenter, even when one
   * component injects both. Java evaluates arguments left to right, so provideView is called
   * before the model is built.
   */
  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(
        Preconditions.checkNotNull(
            RegisterModule_ProvideViewFactory.proxyProvideView(registerModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        getModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only copies the Builder's fields. No objects exist until the first inject call.
    this.registerModule = builder.registerModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(RegisterFragment fragment) {
    injectRegisterFragment(fragment);
  }

  @Override
  public void inject(SetTelephoneFragment fragment) {
    injectSetTelephoneFragment(fragment);
  }

  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  private SetTelephoneFragment injectSetTelephoneFragment(SetTelephoneFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  public static final class Builder {
    private RegisterModule registerModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. A skipped setter fails here with IllegalStateException, while
     * passing null to a setter throws NullPointerException earlier.
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
