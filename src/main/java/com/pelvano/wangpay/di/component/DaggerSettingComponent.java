/*
 * Builds the object graph for SettingActivity from a SettingModule and an AppComponent, which the
 * Builder collects and build() checks. initialize() chains providers from the app's repository
 * manager through SettingModel to the module's view and model. Each inject() call then makes a new
 * SettingPresenter from that view and model and sets it on the activity through
 * BaseActivity_MembersInjector. The view and model providers are wrapped in DoubleCheck, so one
 * component hands the same view and model to every presenter it makes.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SettingModule;
import com.pelvano.wangpay.di.module.SettingModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.SettingModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.setting.SettingActivity;
import com.pelvano.wangpay.ui.setting.contract.SettingContract;
import com.pelvano.wangpay.ui.setting.model.SettingModel;
import com.pelvano.wangpay.ui.setting.model.SettingModel_Factory;
import com.pelvano.wangpay.ui.setting.presenter.SettingPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  private Provider<SettingContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingContract.Model> provideModelProvider;

  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached, so two inject() calls on one component give two presenters that share one view and
   * one model.
   */
  private SettingPresenter getSettingPresenter() {
    return new SettingPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The order of these four assignments matters: each factory captures the provider field it is
    // given, so creating one before that field is set would hand it null.
    this.provideViewProvider = DoubleCheck.provider(SettingModule_ProvideViewFactory.create(builder.settingModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.settingModelProvider = SettingModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(SettingModule_ProvideModelFactory.create(builder.settingModule, settingModelProvider));
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  /**
   * Asks the AppComponent again on every get(), with no caching here, and throws
   * NullPointerException if repositoryManager() returns null.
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

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required, so a missing one fails here with IllegalStateException rather than
     * later during injection; calling a setter twice keeps the last value.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
