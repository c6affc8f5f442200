/*
 * Wires GatheringActivity to a QrCodePresenter built from BeScannedModule and AppComponent. The
 * Builder requires both before build. initialize links the repository manager to QrCodeModel, and
 * QrCodeModel to the module's model provider. DoubleCheck caches the module's view and model for
 * the component's lifetime. The presenter is not cached, so each inject creates a new one that
 * holds the same view and model.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.BeScannedModule;
import com.pelvano.wangpay.di.module.BeScannedModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.BeScannedModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.gathering.GatheringActivity;
import com.pelvano.wangpay.ui.gathering.contract.QrCodeContract;
import com.pelvano.wangpay.ui.gathering.model.QrCodeModel;
import com.pelvano.wangpay.ui.gathering.model.QrCodeModel_Factory;
import com.pelvano.wangpay.ui.gathering.presenter.QrCodePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerBeScannedComponent implements BeScannedComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<QrCodeModel> qrCodeModelProvider;
  private Provider<QrCodeContract.Model> provideModelProvider;
  private Provider<QrCodeContract.View> provideViewProvider;

  private DaggerBeScannedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private QrCodePresenter getQrCodePresenter() {
    return new QrCodePresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The view provider depends only on the module, so its place here does not matter; the model
    // chain below does depend on order.
    this.provideViewProvider =
        DoubleCheck.provider(BeScannedModule_ProvideViewFactory.create(builder.beScannedModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Takes repositoryManagerProvider as already assigned, which is why that assignment comes
    // first.
    this.qrCodeModelProvider = QrCodeModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            BeScannedModule_ProvideModelFactory.create(builder.beScannedModule, qrCodeModelProvider));
  }

  @Override
  public void inject(GatheringActivity activity) {
    injectGatheringActivity(activity);
  }

  private GatheringActivity injectGatheringActivity(GatheringActivity instance) {
    // Sets the activity's presenter through the base activity's members injector; inject ignores
    // the returned instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, getQrCodePresenter());
    return instance;
  }

  public static final class Builder {
    private BeScannedModule beScannedModule;
    private AppComponent appComponent;

    private Builder() {}

    public BeScannedComponent build() {
      // Both settings are required; leaving out either fails here with IllegalStateException
      // naming the missing type.
      if (beScannedModule == null) {
        throw new IllegalStateException(BeScannedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBeScannedComponent(this);
    }

    public Builder beScannedModule(BeScannedModule beScannedModule) {
      this.beScannedModule = Preconditions.checkNotNull(beScannedModule);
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
      // Looks up the repository manager each time it is asked, and fails with NullPointerException
      // if AppComponent yields null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
