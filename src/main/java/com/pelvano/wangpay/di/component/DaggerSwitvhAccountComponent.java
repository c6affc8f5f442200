/*
 * Wires two account-switching screens, SwitchAccountActivity and SwitchNewAccountActivity, from
 * one SwitvhAccountModule and an AppComponent. initialize() builds a chain from the app's
 * repository manager through SwitchAccountModel and the module's model to SwitchAccountPresenter.
 * A second chain runs from the module's login-info list to its adapter. Every provider except the
 * repository-manager one is wrapped in DoubleCheck, so a component hands out one presenter, one
 * list and one adapter, and both activities injected from it share the presenter and list.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.di.module.SwitvhAccountModule;
import com.pelvano.wangpay.di.module.SwitvhAccountModule_ProvideCommSwitchAccountAdapterFactory;
import com.pelvano.wangpay.di.module.SwitvhAccountModule_ProvideLoginInfoListFactory;
import com.pelvano.wangpay.di.module.SwitvhAccountModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.SwitvhAccountModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.user.SwitchAccountActivity;
import com.pelvano.wangpay.ui.user.SwitchAccountActivity_MembersInjector;
import com.pelvano.wangpay.ui.user.SwitchNewAccountActivity;
import com.pelvano.wangpay.ui.user.SwitchNewAccountActivity_MembersInjector;
import com.pelvano.wangpay.ui.user.adapter.SwitchAccountAdapter;
import com.pelvano.wangpay.ui.user.contract.SwitchAccountContract;
import com.pelvano.wangpay.ui.user.model.SwitchAccountModel;
import com.pelvano.wangpay.ui.user.model.SwitchAccountModel_Factory;
import com.pelvano.wangpay.ui.user.presenter.SwitchAccountPresenter;
import com.pelvano.wangpay.ui.user.presenter.SwitchAccountPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSwitvhAccountComponent implements SwitvhAccountComponent {
  private Provider<SwitchAccountContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SwitchAccountModel> switchAccountModelProvider;

  private Provider<SwitchAccountContract.Model> provideModelProvider;

  /**
   * Cached, unlike the presenters built on each injection in the other components here: every
   * injection from this component receives the same SwitchAccountPresenter.
   */
  private Provider<SwitchAccountPresenter> switchAccountPresenterProvider;

  private Provider<List<LoginInfo>> provideLoginInfoListProvider;

  private Provider<SwitchAccountAdapter> provideCommSwitchAccountAdapterProvider;

  private DaggerSwitvhAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider below reads fields assigned above it, so reordering these lines would pass a
    // null provider into a factory.
    this.provideViewProvider =
        DoubleCheck.provider(SwitvhAccountModule_ProvideViewFactory.create(builder.switvhAccountModule));
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    // The model itself is cached here too, so the module's model factory always draws the same
    // SwitchAccountModel within one component.
    this.switchAccountModelProvider =
        DoubleCheck.provider(SwitchAccountModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider =
        DoubleCheck.provider(SwitvhAccountModule_ProvideModelFactory.create(
            builder.switvhAccountModule, switchAccountModelProvider));
    // The presenter factory gets providers, not values, and nothing in initialize() calls get(),
    // so no view, model or presenter exists until the first injection.
    this.switchAccountPresenterProvider =
        DoubleCheck.provider(SwitchAccountPresenter_Factory.create(provideViewProvider, provideModelProvider));
    this.provideLoginInfoListProvider =
        DoubleCheck.provider(SwitvhAccountModule_ProvideLoginInfoListFactory.create(builder.switvhAccountModule));
    // The adapter factory is handed the same cached list provider that injectList uses, so the
    // list it can draw from is the very list injected into the activity's field.
    this.provideCommSwitchAccountAdapterProvider =
        DoubleCheck.provider(SwitvhAccountModule_ProvideCommSwitchAccountAdapterFactory.create(
            builder.switvhAccountModule, provideLoginInfoListProvider));
  }

  @Override
  public void inject(SwitchAccountActivity activity) {
    injectSwitchAccountActivity(activity);
  }

  @Override
  public void inject(SwitchNewAccountActivity switchNewAccountActivity) {
    injectSwitchNewAccountActivity(switchNewAccountActivity);
  }

  /**
   * Sets presenter, then list, then adapter; the first get() on each provider creates the object
   * and later injections reuse it.
   */
  private SwitchAccountActivity injectSwitchAccountActivity(SwitchAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, switchAccountPresenterProvider.get());
    SwitchAccountActivity_MembersInjector.injectList(instance, provideLoginInfoListProvider.get());
    SwitchAccountActivity_MembersInjector.injectMAdapter(
        instance, provideCommSwitchAccountAdapterProvider.get());
    return instance;
  }

  /**
   * Gets the same presenter and list as SwitchAccountActivity but no adapter, so the adapter is
   * only built once a SwitchAccountActivity is injected.
   */
  private SwitchNewAccountActivity injectSwitchNewAccountActivity(SwitchNewAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, switchAccountPresenterProvider.get());
    SwitchNewAccountActivity_MembersInjector.injectList(instance, provideLoginInfoListProvider.get());
    return instance;
  }

  public static final class Builder {
    private SwitvhAccountModule switvhAccountModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever of the module or app component was never
     * set; setters already reject null.
     */
    public SwitvhAccountComponent build() {
      if (switvhAccountModule == null) {
        throw new IllegalStateException(SwitvhAccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSwitvhAccountComponent(this);
    }

    public Builder switvhAccountModule(SwitvhAccountModule switvhAccountModule) {
      this.switvhAccountModule = Preconditions.checkNotNull(switvhAccountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps no value: each get() asks the app component again and throws NullPointerException on a
   * null result.
   */
  private static class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
