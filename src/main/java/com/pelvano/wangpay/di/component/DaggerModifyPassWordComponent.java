/*
 * Creates the presenter for a SetPassFragment from a ModifyPassWordModule and the AppComponent's
 * repository manager. initialize only copies the two builder inputs into fields. Every injection
 * then rebuilds the chain: a ModifyPassWordModel, the module's contract model around it, the
 * module's view, and finally a new ModifyPassWordPresenter.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.ModifyPassWordModule;
import com.pelvano.wangpay.di.module.ModifyPassWordModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.ModifyPassWordModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.login.contract.ModifyPassWordContract;
import com.pelvano.wangpay.ui.login.fragment.SetPassFragment;
import com.pelvano.wangpay.ui.login.model.ModifyPassWordModel;
import com.pelvano.wangpay.ui.login.presenter.ModifyPassWordPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DaggerModifyPassWordComponent implements ModifyPassWordComponent {
  private ModifyPassWordModule modifyPassWordModule;

  private AppComponent appComponent;

  private DaggerModifyPassWordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads the repository manager on every call, with no caching. A null value throws
   * NullPointerException with the given message.
   */
  private ModifyPassWordModel getModifyPassWordModel() {
    return new ModifyPassWordModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns whatever the module derives from the new ModifyPassWordModel, checked so that a null
   * model never reaches the presenter.
   */
  private ModifyPassWordContract.Model getModel() {
    return Preconditions.checkNotNull(ModifyPassWordModule_ProvideModelFactory.proxyProvideModel(modifyPassWordModule, getModifyPassWordModel()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The view argument is evaluated and null-checked first, so a module that returns no view fails
   * before a model is constructed.
   */
  private ModifyPassWordPresenter getModifyPassWordPresenter() {
    return new ModifyPassWordPresenter(Preconditions.checkNotNull(ModifyPassWordModule_ProvideViewFactory.proxyProvideView(modifyPassWordModule), "Cannot return null from a non-@Nullable @Provides method"), getModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.modifyPassWordModule = builder.modifyPassWordModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SetPassFragment setPassFragment) {
    injectSetPassFragment(setPassFragment);
  }

  /**
   * Sets the presenter field held by the base fragment. Each call gives the fragment a different
   * presenter instance.
   */
  private SetPassFragment injectSetPassFragment(SetPassFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getModifyPassWordPresenter());

    return instance;
  }

  public static final class Builder {
    private ModifyPassWordModule modifyPassWordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the AppComponent are checked, each failing with IllegalStateException
     * naming its class when absent.
     */
    public ModifyPassWordComponent build() {
      if (modifyPassWordModule == null) {
        throw new IllegalStateException(ModifyPassWordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPassWordComponent(this);
    }

    /**
     * Rejects null with NullPointerException as soon as it is passed, not at build time.
     */
    public Builder modifyPassWordModule(ModifyPassWordModule modifyPassWordModule) {
      this.modifyPassWordModule = Preconditions.checkNotNull(modifyPassWordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
