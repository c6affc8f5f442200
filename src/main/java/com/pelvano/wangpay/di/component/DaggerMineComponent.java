/*
 * Builds the objects for a MineFragment and fills its fields. The Builder requires a MineModule
 * and an AppComponent. The constructor then runs initialize once, which chains providers in this
 * order: the AppComponent's repository manager feeds the model, the module's view and model feed
 * the presenter, and the module's enable flag feeds both the market list and the PhotoManager.
 * Most providers are wrapped in DoubleCheck, so fragments injected through one component instance
 * share the same presenter, adapters, lists and user info. A new PhotoManager is built on every
 * injection.
 */
package com.pelvano.wangpay.di.component;

import android.content.Context;

import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.di.module.MineModule;
import com.pelvano.wangpay.di.module.MineModule_ProvideContextFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideEnableFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideListenerFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideMarketAdapterFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideMarketDataFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideUserInfoFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideViewFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideYiMiAdapterFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideYiMiMarketDataFactory;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.contract.MineContract;
import com.pelvano.wangpay.ui.main.fragment.MineFragment;
import com.pelvano.wangpay.ui.main.fragment.MineFragment_MembersInjector;
import com.pelvano.wangpay.ui.main.model.MineModel;
import com.pelvano.wangpay.ui.main.model.MineModel_Factory;
import com.pelvano.wangpay.ui.main.presenter.MinePresenter;
import com.pelvano.wangpay.ui.main.presenter.MinePresenter_Factory;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerMineComponent implements MineComponent {
  private Provider<MineContract.Model> provideModelProvider;

  private Provider<MineContract.View> provideViewProvider;

  /**
   * This provider is not memoized, so each get builds a new MineModel. Its only reader here is
   * provideModelProvider, which is memoized.
   */
  private Provider<MineModel> mineModelProvider;

  private Provider<MinePresenter> minePresenterProvider;

  private Provider<Context> provideContextProvider;

  private Provider<UploadListener> provideListenerProvider;

  private Provider<Boolean> provideEnableProvider;

  private Provider<List<MarketManagerAdapter.MarketItem>> provideMarketDataProvider;

  private Provider<MarketManagerAdapter> provideMarketAdapterProvider;

  private Provider<List<MarketManagerAdapter.MarketItem>> provideYiMiMarketDataProvider;

  private Provider<MarketManagerAdapter> provideYiMiAdapterProvider;

  private Provider<UserInfo> provideUserInfoProvider;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: every call builds a new PhotoManager from the memoized context, listener and
   * enable flag. Two fragments injected by one component therefore get separate managers that
   * share those three values.
   */
  private PhotoManager getPhotoManager() {
    return new PhotoManager(provideContextProvider.get(), provideListenerProvider.get(), provideEnableProvider.get());
  }

  /**
   * Each provider is assigned before any factory that takes it is created, because a field read
   * before its assignment would be passed on as null. DoubleCheck.provider makes the wrapped
   * factory compute its value at most once per component and return that value afterwards.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(MineModule_ProvideViewFactory.create(builder.mineModule));
    // This field is declared further down, but it must be assigned here so the model factory on
    // the next line receives a live provider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.mineModelProvider = MineModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(MineModule_ProvideModelFactory.create(builder.mineModule, mineModelProvider));
    this.minePresenterProvider = DoubleCheck.provider(MinePresenter_Factory.create(provideViewProvider, provideModelProvider));
    this.provideContextProvider = DoubleCheck.provider(MineModule_ProvideContextFactory.create(builder.mineModule));
    this.provideListenerProvider = DoubleCheck.provider(MineModule_ProvideListenerFactory.create(builder.mineModule));
    this.provideEnableProvider = DoubleCheck.provider(MineModule_ProvideEnableFactory.create(builder.mineModule));
    // Gets the same memoized enable flag that getPhotoManager reads, so the market list and the
    // photo manager see one value.
    this.provideMarketDataProvider = DoubleCheck.provider(MineModule_ProvideMarketDataFactory.create(builder.mineModule, provideEnableProvider));
    this.provideMarketAdapterProvider = DoubleCheck.provider(MineModule_ProvideMarketAdapterFactory.create(builder.mineModule, provideMarketDataProvider));
    this.provideYiMiMarketDataProvider = DoubleCheck.provider(MineModule_ProvideYiMiMarketDataFactory.create(builder.mineModule));
    this.provideYiMiAdapterProvider = DoubleCheck.provider(MineModule_ProvideYiMiAdapterFactory.create(builder.mineModule, provideYiMiMarketDataProvider));
    this.provideUserInfoProvider = DoubleCheck.provider(MineModule_ProvideUserInfoFactory.create(builder.mineModule));
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  /**
   * The base-class presenter is set first. Then come the fragment's photo manager, both adapters,
   * both item lists and the user info. The method returns the same instance it was given.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MineFragment_MembersInjector.injectMPhotoManager(instance, getPhotoManager());
    MineFragment_MembersInjector.injectMMarketManagerAdapter(instance, provideMarketAdapterProvider.get());
    MineFragment_MembersInjector.injectMYiMarketManagerAdapter(instance, provideYiMiAdapterProvider.get());
    // This is the same memoized provider that was handed to the market adapter factory, so the
    // list injected here and the one that factory can read are one object.
    MineFragment_MembersInjector.injectMMarketItemList(instance, provideMarketDataProvider.get());
    MineFragment_MembersInjector.injectMYiMarketItemList(instance, provideYiMiMarketDataProvider.get());
    MineFragment_MembersInjector.injectMUserInfo(instance, provideUserInfoProvider.get());

    return instance;
  }

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Wraps AppComponent as a Provider without caching, so each get asks appComponent again.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException with this message if the AppComponent returns null.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming its
     * class, not later during injection.
     */
    public MineComponent build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    /**
     * A null argument is rejected at once with NullPointerException, so build only has to detect a
     * setter that was never called.
     */
    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
