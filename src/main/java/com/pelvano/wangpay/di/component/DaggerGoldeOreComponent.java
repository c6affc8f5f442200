/*
 * Gives GoldOreActivity a GoldOrePresenter through the GoldeOreComponent interface, using a
 * GoldOreModule and an AppComponent that the Builder requires. initialize() wires the repository
 * manager into GoldOreModel, that into the module's model method, and adds the module's view
 * method, once per component. DoubleCheck caches the view and the contract model, so they are
 * shared across injections. inject() builds a new presenter from them each time.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.GoldOreModule;
import com.pelvano.wangpay.di.module.GoldOreModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.GoldOreModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.goldore.GoldOreActivity;
import com.pelvano.wangpay.ui.goldore.contract.GoldOreContract;
import com.pelvano.wangpay.ui.goldore.model.GoldOreModel;
import com.pelvano.wangpay.ui.goldore.model.GoldOreModel_Factory;
import com.pelvano.wangpay.ui.goldore.presenter.GoldOrePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoldeOreComponent implements GoldeOreComponent {
  private Provider<GoldOreContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Not cached. Only provideModelProvider reads it, and its DoubleCheck wrapper runs the module's
   * model method once and reuses the result.
   */
  private Provider<GoldOreModel> goldOreModelProvider;

  private Provider<GoldOreContract.Model> provideModelProvider;

  private DaggerGoldeOreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private GoldOrePresenter getGoldOrePresenter() {
    return new GoldOrePresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  /**
   * Keeps the dependency order. Later create() calls take already-assigned fields as arguments, so
   * reordering these lines would hand null providers to the factories.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(GoldOreModule_ProvideViewFactory.create(builder.goldOreModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.goldOreModelProvider = GoldOreModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(GoldOreModule_ProvideModelFactory.create(builder.goldOreModule, goldOreModelProvider));
  }

  @Override
  public void inject(GoldOreActivity activity) {
    injectGoldOreActivity(activity);
  }

  /**
   * Injecting the same activity again gives it a new presenter, but the cached view and model stay
   * the same objects.
   */
  private GoldOreActivity injectGoldOreActivity(GoldOreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getGoldOrePresenter());
    return instance;
  }

  public static final class Builder {
    private GoldOreModule goldOreModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public GoldeOreComponent build() {
      if (goldOreModule == null) {
        throw new IllegalStateException(GoldOreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoldeOreComponent(this);
    }

    /**
     * A null module is rejected here with NullPointerException, so build() only reports a module
     * that was never set.
     */
    public Builder goldOreModule(GoldOreModule goldOreModule) {
      this.goldOreModule = Preconditions.checkNotNull(goldOreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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
}
