/*
 * Supplies an InformationPresenter to SetInformationActivity. The Builder gathers a
 * SetInformationModule and an AppComponent. initialize links providers: the AppComponent's
 * repository manager feeds the InformationModel factory, and the module turns that model into the
 * contract model. The view provider and the contract-model provider are DoubleCheck-cached per
 * component, while the InformationModel factory itself is not. Each inject creates a new presenter
 * over the cached view and model.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SetInformationModule;
import com.pelvano.wangpay.di.module.SetInformationModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.SetInformationModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.information.SetInformationActivity;
import com.pelvano.wangpay.ui.information.contract.InformationContract;
import com.pelvano.wangpay.ui.information.model.InformationModel;
import com.pelvano.wangpay.ui.information.model.InformationModel_Factory;
import com.pelvano.wangpay.ui.information.presenter.InformationPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSetInformationComponent implements SetInformationComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<InformationModel> informationModelProvider;
  private Provider<InformationContract.Model> provideModelProvider;
  private Provider<InformationContract.View> provideViewProvider;

  private DaggerSetInformationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Repeated calls on one component produce different presenters that hold the same view and model
   * objects.
   */
  private InformationPresenter getInformationPresenter() {
    return new InformationPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The module's provideView runs only on the first get, and its result is reused afterwards.
    this.provideViewProvider =
        DoubleCheck.provider(SetInformationModule_ProvideViewFactory.create(builder.setInformationModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Unwrapped, so each get would build a new InformationModel. Its only caller,
    // provideModelProvider, caches its own result, so once a value exists the factory is not asked
    // again.
    this.informationModelProvider = InformationModel_Factory.create(repositoryManagerProvider);
    // Must follow the informationModelProvider assignment, because the factory keeps the provider
    // reference it receives.
    this.provideModelProvider =
        DoubleCheck.provider(
            SetInformationModule_ProvideModelFactory.create(
                builder.setInformationModule, informationModelProvider));
  }

  @Override
  public void inject(SetInformationActivity activity) {
    injectSetInformationActivity(activity);
  }

  /**
   * Sets the activity's mPresenter field through the BaseActivity injector.
   */
  private SetInformationActivity injectSetInformationActivity(SetInformationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getInformationPresenter());
    return instance;
  }

  public static final class Builder {
    private SetInformationModule setInformationModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * If either setter was skipped, build throws IllegalStateException. Passing null to a setter
     * throws NullPointerException instead.
     */
    public SetInformationComponent build() {
      if (setInformationModule == null) {
        throw new IllegalStateException(SetInformationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetInformationComponent(this);
    }

    public Builder setInformationModule(SetInformationModule setInformationModule) {
      this.setInformationModule = Preconditions.checkNotNull(setInformationModule);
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
      // Calls repositoryManager on every get. A null result throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
