/*
 * Builds the presenter for the wallet and balance activities and places it in each activity. The
 * builder collects a BalanceModule and an AppComponent, initialize links them into a chain of
 * providers, and every inject method hands its activity a presenter built from those providers.
 * The view and model providers are memoised with DoubleCheck, so every activity injected through
 * one component instance gets the same view and model objects. getBalancePresenter still makes a
 * new BalancePresenter for each injection. initialize runs only from the constructor, so build
 * must succeed before any inject call.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.BalanceModule;
import com.pelvano.wangpay.di.module.BalanceModule_ProviceViewFactory;
import com.pelvano.wangpay.di.module.BalanceModule_ProvideModelFactory;
import com.pelvano.wangpay.ui.wallet.BalanceListActivity;
import com.pelvano.wangpay.ui.wallet.MineWalletActivity;
import com.pelvano.wangpay.ui.wallet.OrderDetailActivity;
import com.pelvano.wangpay.ui.wallet.WithdrawActivity;
import com.pelvano.wangpay.ui.wallet.WithdrawListActivity;
import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.pelvano.wangpay.ui.wallet.model.BalanceModel;
import com.pelvano.wangpay.ui.wallet.model.BalanceModel_Factory;
import com.pelvano.wangpay.ui.wallet.presenter.BalancePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBalanceComponent implements BalanceComponent {
  /**
   * Not memoised: each get() asks the AppComponent again instead of reusing an earlier repository
   * manager.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BalanceContract.View> proviceViewProvider;

  private Provider<BalanceModel> balanceModelProvider;

  private Provider<BalanceContract.Model> provideModelProvider;

  private DaggerBalanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per injection, so two activities never share a presenter. The view and model
   * passed in come from memoised providers, so every presenter made by this component gets the
   * same two instances.
   */
  private BalancePresenter getBalancePresenter() {
    return new BalancePresenter(proviceViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each factory keeps the provider fields it is given at this moment. A provider
    // must therefore be assigned before any provider that depends on it, or the dependent would
    // keep a null reference.
    this.proviceViewProvider =
        DoubleCheck.provider(BalanceModule_ProviceViewFactory.create(builder.balanceModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Not memoised, but only provideModelProvider reads it, and that provider caches its result.
    // So at most one BalanceModel is built for each component instance.
    this.balanceModelProvider = BalanceModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            BalanceModule_ProvideModelFactory.create(
                builder.balanceModule, balanceModelProvider));
  }

  @Override
  public void inject(BalanceListActivity balanceListActivity) {
    injectBalanceListActivity(balanceListActivity);
  }

  @Override
  public void inject(MineWalletActivity mineWalletActivity) {
    injectMineWalletActivity(mineWalletActivity);
  }

  @Override
  public void inject(WithdrawActivity withdrawActivity) {
    injectWithdrawActivity(withdrawActivity);
  }

  @Override
  public void inject(WithdrawListActivity withdrawListActivity) {
    injectWithdrawListActivity(withdrawListActivity);
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    injectOrderDetailActivity(orderDetailActivity);
  }

  private BalanceListActivity injectBalanceListActivity(BalanceListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBalancePresenter());
    return instance;
  }

  private MineWalletActivity injectMineWalletActivity(MineWalletActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBalancePresenter());
    return instance;
  }

  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBalancePresenter());
    return instance;
  }

  private WithdrawListActivity injectWithdrawListActivity(WithdrawListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBalancePresenter());
    return instance;
  }

  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBalancePresenter());
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. If that method returns null, a
   * NullPointerException with the message below is thrown instead of passing null on to the model.
   */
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

  public static final class Builder {
    private BalanceModule balanceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming the
     * unset type, before any provider is built.
     */
    public BalanceComponent build() {
      if (balanceModule == null) {
        throw new IllegalStateException(BalanceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBalanceComponent(this);
    }

    public Builder balanceModule(BalanceModule balanceModule) {
      // A null module is rejected at once with a NullPointerException. Calling the setter again
      // replaces the earlier module, and the last value is the one build uses.
      this.balanceModule = Preconditions.checkNotNull(balanceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule as the module setter: null fails at once, and a later call overwrites an earlier
      // AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
