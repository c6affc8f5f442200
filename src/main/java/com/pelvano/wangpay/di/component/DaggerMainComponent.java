/*
 * Builds the objects MainActivity needs from a MainModule and an AppComponent, and injects them
 * into the activity. The Builder collects both inputs, and build() fails if either is missing. The
 * constructor then runs initialize(), which creates one provider per binding in dependency order
 * and wraps all but the repository-manager provider in DoubleCheck, so each yields one cached
 * instance per component. inject() pulls the presenter, the fragment pager adapter and a new
 * PollingUtils and sets them on the activity through the members injectors.
 */
package com.pelvano.wangpay.di.component;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelvano.wangpay.commonutils.PollingUtils;
import com.pelvano.wangpay.di.module.MainModule;
import com.pelvano.wangpay.di.module.MainModule_ProvideFragmentAdapterFactory;
import com.pelvano.wangpay.di.module.MainModule_ProvideFragmentListFactory;
import com.pelvano.wangpay.di.module.MainModule_ProvideManagerFactory;
import com.pelvano.wangpay.di.module.MainModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MainModule_ProvideTitlesFactory;
import com.pelvano.wangpay.di.module.MainModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.main.activity.MainActivity_MembersInjector;
import com.pelvano.wangpay.ui.main.contract.MainContract;
import com.pelvano.wangpay.ui.main.model.MainModel;
import com.pelvano.wangpay.ui.main.model.MainModel_Factory;
import com.pelvano.wangpay.ui.main.presenter.MainPresenter;
import com.pelvano.wangpay.ui.main.presenter.MainPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.base.SimpleFragmentAdapter;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMainComponent implements MainComponent {
  /**
   * Assigned only at the end of initialize() and read only by getPollingUtils(), which runs during
   * injection after construction has finished.
   */
  private AppComponent appComponent;

  private Provider<MainContract.View> provideViewProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the AppComponent again. MainModel is cached
   * below, so in practice it is reached only once.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.Model> provideModelProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<FragmentManager> provideManagerProvider;

  private Provider<List<Fragment>> provideFragmentListProvider;

  private Provider<List<String>> provideTitlesProvider;

  private Provider<SimpleFragmentAdapter> provideFragmentAdapterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new PollingUtils on every call, so each injected activity gets its own instance
   * rather than a shared one. If the AppComponent returns null, checkNotNull throws a
   * NullPointerException with the given message.
   */
  private PollingUtils getPollingUtils() {
    return new PollingUtils(Preconditions.checkNotNull(
        appComponent.repositoryManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider must be assigned before it is passed to a later create() call, because the
    // factory keeps the reference it is given. Moving a line below its first use would hand the
    // factory a null provider.
    this.provideViewProvider =
        DoubleCheck.provider(MainModule_ProvideViewFactory.create(builder.mainModule));
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    // Cached, so the module's provideModel receives one MainModel for the life of this component.
    this.mainModelProvider =
        DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider =
        DoubleCheck.provider(MainModule_ProvideModelFactory.create(builder.mainModule, mainModelProvider));
    // Built from the view and model providers assigned above. Caching means repeated inject()
    // calls on one component share a single presenter.
    this.mainPresenterProvider =
        DoubleCheck.provider(MainPresenter_Factory.create(provideViewProvider, provideModelProvider));
    this.provideManagerProvider =
            DoubleCheck.provider(MainModule_ProvideManagerFactory.create(builder.mainModule));
    this.provideFragmentListProvider =
            DoubleCheck.provider(MainModule_ProvideFragmentListFactory.create(builder.mainModule));
    this.provideTitlesProvider =
            DoubleCheck.provider(MainModule_ProvideTitlesFactory.create(builder.mainModule));
    // Depends on the fragment manager, fragment list and titles providers created just above, so
    // those three lines must stay before this one.
    this.provideFragmentAdapterProvider =
            DoubleCheck.provider(MainModule_ProvideFragmentAdapterFactory.create(
                builder.mainModule, provideManagerProvider, provideFragmentListProvider, provideTitlesProvider));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Every get() except the PollingUtils one goes through a DoubleCheck provider. The presenter and
   * adapter are created on the first injection and reused afterwards. The returned instance is not
   * used by inject().
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    MainActivity_MembersInjector.injectMSectionsPagerAdapter(
            instance, provideFragmentAdapterProvider.get());
    MainActivity_MembersInjector.injectMPollingUtils(instance, getPollingUtils());
    return instance;
  }

  /**
   * Both setters must be called before build(). A null argument fails at once in the setter with a
   * NullPointerException, while a setter that was never called makes build() throw an
   * IllegalStateException naming the missing type. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;


    private Builder() {}

    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

  }

  /**
   * Adapts the AppComponent's repositoryManager() method to a Provider and repeats the null check
   * on every get().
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
