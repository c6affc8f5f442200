/*
 * Wires SettingMusicActivity to its presenter. The Builder takes a SettingMusicModule and an
 * AppComponent, and build() refuses to go on without both. initialize() links the app's repository
 * manager to SettingMusicModel and then to the module's view and model providers. inject() sets a
 * new SettingMusicPresenter on the activity through BaseActivity_MembersInjector. Because view and
 * model sit behind DoubleCheck, every presenter from one component instance gets the same view and
 * model objects.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SettingMusicModule;
import com.pelvano.wangpay.di.module.SettingMusicModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.SettingMusicModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.setting.SettingMusicActivity;
import com.pelvano.wangpay.ui.setting.contract.SettingMusicContract;
import com.pelvano.wangpay.ui.setting.model.SettingMusicModel;
import com.pelvano.wangpay.ui.setting.model.SettingMusicModel_Factory;
import com.pelvano.wangpay.ui.setting.presenter.SettingMusicPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingMusicComponent implements SettingMusicComponent {
  private Provider<SettingMusicContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SettingMusicModel> settingMusicModelProvider;

  private Provider<SettingMusicContract.Model> provideModelProvider;

  private DaggerSettingMusicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per inject(): the presenter is new each time, while the two get() calls run the
   * module's factories only on first use and return the stored values afterwards.
   */
  private SettingMusicPresenter getSettingMusicPresenter() {
    return new SettingMusicPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider below reads a field assigned above it, so moving a line up would pass a null
    // provider into a factory.
    this.provideViewProvider = DoubleCheck.provider(SettingMusicModule_ProvideViewFactory.create(builder.settingMusicModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // This provider is not wrapped in DoubleCheck; the caching happens on the next line, which
    // keeps the first model the module's factory returns.
    this.settingMusicModelProvider = SettingMusicModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(SettingMusicModule_ProvideModelFactory.create(builder.settingMusicModule, settingMusicModelProvider));
  }

  @Override
  public void inject(SettingMusicActivity activity) {
    injectSettingMusicActivity(activity);
  }

  private SettingMusicActivity injectSettingMusicActivity(SettingMusicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingMusicPresenter());
    return instance;
  }

  /**
   * Every get() goes back to AppComponent.repositoryManager() without storing the result, and a
   * null answer becomes a NullPointerException with the message shown.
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
    private SettingMusicModule settingMusicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing module or component; the setters already
     * reject null, so these checks only catch a setter that was never called.
     */
    public SettingMusicComponent build() {
      if (settingMusicModule == null) {
        throw new IllegalStateException(SettingMusicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingMusicComponent(this);
    }

    public Builder settingMusicModule(SettingMusicModule settingMusicModule) {
      this.settingMusicModule = Preconditions.checkNotNull(settingMusicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
