/*
 * Creates the presenter for a ModifyPassActivity from a ModifyPassModule and the AppComponent's
 * repository manager. Nothing is cached: initialize only stores the two inputs. Each inject call
 * builds a new ModifyPassModel, asks the module for the contract model and the view, and
 * constructs a fresh ModifyPassPresenter.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.ModifyPassModule;
import com.pelvano.wangpay.di.module.ModifyPassModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.ModifyPassModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.login.ModifyPassActivity;
import com.pelvano.wangpay.ui.login.contract.ModifyPassContract;
import com.pelvano.wangpay.ui.login.model.ModifyPassModel;
import com.pelvano.wangpay.ui.login.presenter.ModifyPassPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DaggerModifyPassComponent implements ModifyPassComponent {
  private ModifyPassModule modifyPassModule;

  private AppComponent appComponent;

  private DaggerModifyPassComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call asks appComponent for the repository manager again and throws NullPointerException
   * with this message if it returns null.
   */
  private ModifyPassModel getModifyPassModel() {
    return new ModifyPassModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The module wraps a freshly built ModifyPassModel into the contract model. A null result fails
   * here instead of reaching the presenter.
   */
  private ModifyPassContract.Model getModel() {
    return Preconditions.checkNotNull(ModifyPassModule_ProvideModelFactory.proxyProvideModel(modifyPassModule, getModifyPassModel()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Java evaluates the arguments left to right, so the view is fetched and null-checked before any
   * model is built.
   */
  private ModifyPassPresenter getModifyPassPresenter() {
    return new ModifyPassPresenter(Preconditions.checkNotNull(ModifyPassModule_ProvideViewFactory.proxyProvideView(modifyPassModule), "Cannot return null from a non-@Nullable @Provides method"), getModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.modifyPassModule = builder.modifyPassModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ModifyPassActivity modifyPassActivity) {
    injectModifyPassActivity(modifyPassActivity);
  }

  /**
   * Assigns the presenter field declared on the base activity. Injecting the same activity twice
   * replaces it with a second, separate presenter.
   */
  private ModifyPassActivity injectModifyPassActivity(ModifyPassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getModifyPassPresenter());

    return instance;
  }

  public static final class Builder {
    private ModifyPassModule modifyPassModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the AppComponent must have been set. Otherwise an IllegalStateException
     * names the class that is missing.
     */
    public ModifyPassComponent build() {
      if (modifyPassModule == null) {
        throw new IllegalStateException(ModifyPassModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPassComponent(this);
    }

    public Builder modifyPassModule(ModifyPassModule modifyPassModule) {
      this.modifyPassModule = Preconditions.checkNotNull(modifyPassModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
