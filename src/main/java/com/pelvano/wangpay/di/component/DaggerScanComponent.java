/*
 * Supplies a ScanPresenter to CaptureActivity. initialize chains providers: the AppComponent's
 * repository manager feeds the ScanModel factory, and the module turns that model into the
 * contract model. The view provider and the contract-model provider are wrapped in DoubleCheck, so
 * each keeps its first value for the life of the component. Each inject still constructs a new
 * presenter from those shared pieces.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.ScanModule;
import com.pelvano.wangpay.di.module.ScanModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.ScanModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.gathering.CaptureActivity;
import com.pelvano.wangpay.ui.gathering.contract.ScanContract;
import com.pelvano.wangpay.ui.gathering.model.ScanModel;
import com.pelvano.wangpay.ui.gathering.model.ScanModel_Factory;
import com.pelvano.wangpay.ui.gathering.presenter.ScanPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerScanComponent implements ScanComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<ScanModel> scanModelProvider;
  private Provider<ScanContract.Model> provideModelProvider;
  private Provider<ScanContract.View> provideViewProvider;

  private DaggerScanComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ScanPresenter getScanPresenter() {
    // On one component, every presenter built here receives the same view and model objects.
    return new ScanPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The module's view is requested only on the first get and cached afterwards.
    this.provideViewProvider = DoubleCheck.provider(ScanModule_ProvideViewFactory.create(builder.scanModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Not wrapped in DoubleCheck, so each get builds a new ScanModel. Its only reader is
    // provideModelProvider, which stops asking once it has cached a value.
    this.scanModelProvider = ScanModel_Factory.create(repositoryManagerProvider);
    // Must follow the scanModelProvider assignment, because the factory keeps the provider
    // reference passed here.
    this.provideModelProvider =
        DoubleCheck.provider(ScanModule_ProvideModelFactory.create(builder.scanModule, scanModelProvider));
  }

  @Override
  public void inject(CaptureActivity activity) {
    injectCaptureActivity(activity);
  }

  /**
   * Stores the presenter in the activity's mPresenter field.
   */
  private CaptureActivity injectCaptureActivity(CaptureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getScanPresenter());
    return instance;
  }

  public static final class Builder {
    private ScanModule scanModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing part fails with IllegalStateException. Null arguments to the setters are rejected
     * earlier with NullPointerException.
     */
    public ScanComponent build() {
      if (scanModule == null) {
        throw new IllegalStateException(ScanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScanComponent(this);
    }

    public Builder scanModule(ScanModule scanModule) {
      this.scanModule = Preconditions.checkNotNull(scanModule);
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
      // Asks the AppComponent on every call. A null result throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
