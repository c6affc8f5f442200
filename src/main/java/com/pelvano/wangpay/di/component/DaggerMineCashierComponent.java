/*
 * Wires MineCashierActivity to a MineCashierPresenter. The Builder requires a MineCashierModule
 * and an AppComponent. initialize chains a repository-manager provider into the MineCashierModel
 * factory, that factory into the module's model provider, and the view and model providers into
 * the presenter factory. Because inject reads the DoubleCheck-wrapped presenter provider, every
 * activity injected by one component gets the same presenter, so a fresh presenter needs a new
 * component.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MineCashierModule;
import com.pelvano.wangpay.di.module.MineCashierModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MineCashierModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.cashier.MineCashierActivity;
import com.pelvano.wangpay.ui.cashier.contract.MineCashierContract;
import com.pelvano.wangpay.ui.cashier.model.MineCashierModel;
import com.pelvano.wangpay.ui.cashier.model.MineCashierModel_Factory;
import com.pelvano.wangpay.ui.cashier.presenter.MineCashierPresenter;
import com.pelvano.wangpay.ui.cashier.presenter.MineCashierPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the MineCashierActivity graph; the view, model and the activity-scoped presenter are
 * cached per component.
 */
public final class DaggerMineCashierComponent implements MineCashierComponent {
  private Provider<MineCashierContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MineCashierModel> mineCashierModelProvider;

  private Provider<MineCashierContract.Model> provideModelProvider;

  private Provider<MineCashierPresenter> mineCashierPresenterProvider;

  private DaggerMineCashierComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(MineCashierModule_ProvideViewFactory.create(builder.mineCashierModule));
    // Has to come before the model factory is created, since that factory receives this provider
    // as its input.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.mineCashierModelProvider = MineCashierModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            MineCashierModule_ProvideModelFactory.create(
                builder.mineCashierModule, mineCashierModelProvider));
    // Built last because it takes the two providers above; they must already be assigned, or the
    // factory would receive null.
    this.mineCashierPresenterProvider =
        DoubleCheck.provider(
            MineCashierPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(MineCashierActivity mineCashierActivity) {
    injectMineCashierActivity(mineCashierActivity);
  }

  private MineCashierActivity injectMineCashierActivity(MineCashierActivity instance) {
    // The first get creates the presenter, and later gets on this component return that same
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mineCashierPresenterProvider.get());
    return instance;
  }

  /**
   * A null repository manager from AppComponent surfaces here as a NullPointerException when the
   * first model is created.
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
    private MineCashierModule mineCashierModule;

    private AppComponent appComponent;

    private Builder() {}

    public MineCashierComponent build() {
      // A missing module or app component fails at build with an IllegalStateException naming the
      // type.
      if (mineCashierModule == null) {
        throw new IllegalStateException(MineCashierModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineCashierComponent(this);
    }

    public Builder mineCashierModule(MineCashierModule mineCashierModule) {
      // The setter rejects null at once, so build only ever sees values that were never set, not
      // null ones passed in.
      this.mineCashierModule = Preconditions.checkNotNull(mineCashierModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
