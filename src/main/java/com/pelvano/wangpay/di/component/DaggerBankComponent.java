/*
 * Wires ChangeWithdrawBankActivity to a BankPresenter. The Builder collects a BankModule and an
 * AppComponent, and build refuses to go on without either. initialize turns them into a chain of
 * providers: the repository manager feeds BankModel, which feeds the module's model. The view and
 * model providers are wrapped in DoubleCheck, so each is produced once per component and then
 * reused, while inject builds a fresh presenter from them every time.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.BankModule;
import com.pelvano.wangpay.di.module.BankModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.BankModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.wallet.ChangeWithdrawBankActivity;
import com.pelvano.wangpay.ui.wallet.contract.BankContract;
import com.pelvano.wangpay.ui.wallet.model.BankModel;
import com.pelvano.wangpay.ui.wallet.model.BankModel_Factory;
import com.pelvano.wangpay.ui.wallet.presenter.BankPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBankComponent implements BankComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BankContract.View> provideViewProvider;

  private Provider<BankModel> bankModelProvider;

  private Provider<BankContract.Model> provideModelProvider;

  private DaggerBankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private BankPresenter getBankPresenter() {
    // A new presenter on each call, but its view and model come from the caching providers, so two
    // injections from one component share them.
    return new BankPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(BankModule_ProvideViewFactory.create(builder.bankModule));
    // Must be assigned before the model factory is created, because that factory receives this
    // provider as it stands at creation time.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.bankModelProvider = BankModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(BankModule_ProvideModelFactory.create(builder.bankModule, bankModelProvider));
  }

  @Override
  public void inject(ChangeWithdrawBankActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getBankPresenter());
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks AppComponent on every get rather than once; a null answer throws NullPointerException
      // with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private BankModule bankModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public BankComponent build() {
      if (bankModule == null) {
        // Checked here so that a missing input fails at build time instead of during injection.
        throw new IllegalStateException(BankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBankComponent(this);
    }

    public Builder bankModule(BankModule bankModule) {
      this.bankModule = Preconditions.checkNotNull(bankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
