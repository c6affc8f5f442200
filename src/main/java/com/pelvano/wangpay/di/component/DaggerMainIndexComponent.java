/*
 * Builds the MainIndexFragment's presenter, layout manager, delegate adapter, section adapters and
 * shared lists from a MainIndexModule and an AppComponent. The Builder requires both inputs, and
 * the constructor runs initialize(), which assigns providers in dependency order, wrapping most in
 * DoubleCheck. Because of that caching, the presenter and the fragment receive the same adapter,
 * list and UserInfo instances. For example, the market item list passed to the function adapter
 * and the presenter is the very object injected into the fragment. inject() copies eleven of these
 * instances onto the fragment.
 */
package com.pelvano.wangpay.di.component;

import android.content.Context;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelvano.wangpay.bean.AppletBean;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.di.module.MainIndexModule;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideAdaptersFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideAppletAdapterFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideAppletBeanListFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideBannerAdapterFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideContextFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideDelegateAdapterFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideFunctionAdapterFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideFunctionListFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideGridHelperFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideLinearHelperFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideManagerFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideMarketItemListFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideTitleListFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideTopAdapterFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideUserInfoFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.main.adapter.AppletAdapter;
import com.pelvano.wangpay.ui.main.adapter.BannerAdapter;
import com.pelvano.wangpay.ui.main.adapter.FunctionAdapter;
import com.pelvano.wangpay.ui.main.adapter.MainIndexTopAdapter;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.contract.MainIndexContract;
import com.pelvano.wangpay.ui.main.fragment.MainIndexFragment;
import com.pelvano.wangpay.ui.main.fragment.MainIndexFragment_MembersInjector;
import com.pelvano.wangpay.ui.main.model.MainIndexModel;
import com.pelvano.wangpay.ui.main.model.MainIndexModel_Factory;
import com.pelvano.wangpay.ui.main.presenter.MainIndexPresenter;
import com.pelvano.wangpay.ui.main.presenter.MainIndexPresenter_Factory;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMainIndexComponent implements MainIndexComponent {
  /**
   * Assigned after all ten providers it depends on, since its factory captures their references
   * when it is created.
   */
  private Provider<MainIndexPresenter> mainIndexPresenterProvider;

  private Provider<MainIndexContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * The only field not cached apart from the repository manager. It is passed only into
   * provideModelProvider, which is cached, so the component still builds one model.
   */
  private Provider<MainIndexModel> mainIndexModelProvider;

  private Provider<MainIndexContract.Model> provideModelProvider;

  /**
   * A single cached Context shared by the top, function, applet and banner adapters.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Shared by the top adapter and the fragment's mStringList, so both see the same list object.
   */
  private Provider<List<String>> provideTitleListProvider;

  /**
   * Has the same type as provideLinearHelperProvider and is told apart only by field. The grid
   * helper goes to the function adapter and the linear helper to the applet adapter, so swapping
   * the two arguments would still compile.
   */
  private Provider<LayoutHelper> provideGridHelperProvider;

  /**
   * One list shared by the function adapter, the presenter and the fragment's mYiMarketItemList.
   */
  private Provider<List<MarketManagerAdapter.MarketItem>> provideMarketItemListProvider;

  private Provider<FunctionAdapter> provideFunctionAdapterProvider;

  /**
   * Shared by the applet adapter and the presenter. It is not injected into the fragment.
   */
  private Provider<List<AppletBean>> provideAppletBeanListProvider;

  private Provider<LayoutHelper> provideLinearHelperProvider;

  private Provider<AppletAdapter> provideAppletAdapterProvider;

  private Provider<BannerAdapter> provideBannerAdapterProvider;

  private Provider<MainIndexTopAdapter> provideTopAdapterProvider;

   /**
    * The same UserInfo instance goes to the presenter and the fragment.
    */
   private Provider<UserInfo> provideUserInfoProvider;

   /**
    * Used only by the presenter.
    */
   private Provider<List<DynamicFunction>> provideFunctionListProvider;

   private Provider<VirtualLayoutManager> provideManagerProvider;

   private Provider<DelegateAdapter> provideDelegateAdapterProvider;

   /**
    * Built from the module alone with no provider from this component, so it is not linked to the
    * section adapters created here.
    */
   private Provider<List<DelegateAdapter.Adapter>> provideAdaptersProvider;
   
   private DaggerMainIndexComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider must be assigned before a later create() call receives it, because factories
    // store the reference. Reordering so that a dependency comes after its user would pass null.
    this.provideViewProvider =
        DoubleCheck.provider(MainIndexModule_ProvideViewFactory.create(builder.mainIndexModule));
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    // Left uncached because the model is only reached through the cached provideModelProvider on
    // the next line.
    this.mainIndexModelProvider = MainIndexModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            MainIndexModule_ProvideModelFactory.create(builder.mainIndexModule, mainIndexModelProvider));
    this.provideContextProvider =
        DoubleCheck.provider(MainIndexModule_ProvideContextFactory.create(builder.mainIndexModule));
    this.provideTitleListProvider =
        DoubleCheck.provider(
            MainIndexModule_ProvideTitleListFactory.create(builder.mainIndexModule));
    // Needs the context and title list providers, so those two assignments must come first.
    this.provideTopAdapterProvider =
        DoubleCheck.provider(
            MainIndexModule_ProvideTopAdapterFactory.create(
                builder.mainIndexModule, provideContextProvider, provideTitleListProvider));
    this.provideGridHelperProvider =
        DoubleCheck.provider(
            MainIndexModule_ProvideGridHelperFactory.create(builder.mainIndexModule));
    this.provideMarketItemListProvider =
        DoubleCheck.provider(
            MainIndexModule_ProvideMarketItemListFactory.create(builder.mainIndexModule));
    // Combines the shared context, the grid helper and the market item list, all of which are
    // assigned above.
    this.provideFunctionAdapterProvider =
        DoubleCheck.provider(
            MainIndexModule_ProvideFunctionAdapterFactory.create(
                builder.mainIndexModule,
                provideContextProvider,
                provideGridHelperProvider,
                provideMarketItemListProvider));
    this.provideAppletBeanListProvider =
        DoubleCheck.provider(
            MainIndexModule_ProvideAppletBeanListFactory.create(builder.mainIndexModule));
    this.provideLinearHelperProvider =
        DoubleCheck.provider(
            MainIndexModule_ProvideLinearHelperFactory.create(builder.mainIndexModule));
    // Combines the shared context, the applet bean list and the linear helper, which must all be
    // assigned first.
    this.provideAppletAdapterProvider =
        DoubleCheck.provider(
            MainIndexModule_ProvideAppletAdapterFactory.create(
                builder.mainIndexModule,
                provideContextProvider,
                provideAppletBeanListProvider,
                provideLinearHelperProvider));
    this.provideBannerAdapterProvider =
        DoubleCheck.provider(
            MainIndexModule_ProvideBannerAdapterFactory.create(
                builder.mainIndexModule, provideContextProvider));
    this.provideUserInfoProvider =
        DoubleCheck.provider(MainIndexModule_ProvideUserInfoFactory.create(builder.mainIndexModule));
    this.provideFunctionListProvider=
        DoubleCheck.provider(MainIndexModule_ProvideFunctionListFactory.create(builder.mainIndexModule));
    // Receives the same cached adapters and lists that are later injected into the fragment, so
    // changes the presenter makes to those lists are visible to the fragment's adapters.
    this.mainIndexPresenterProvider =
        DoubleCheck.provider(
            MainIndexPresenter_Factory.create(
                provideViewProvider,
                provideModelProvider,
                provideTopAdapterProvider,
                provideFunctionAdapterProvider,
                provideAppletAdapterProvider,
                provideBannerAdapterProvider,
                provideUserInfoProvider,
                provideMarketItemListProvider,
                provideFunctionListProvider,
                provideAppletBeanListProvider
                ));
     // The presenter does not use the layout manager, delegate adapter or adapter list, so these
     // can come after it. The manager, however, must precede the delegate adapter that takes it.
     this.provideManagerProvider=
            DoubleCheck.provider(MainIndexModule_ProvideManagerFactory.create(builder.mainIndexModule));
    // The delegate adapter captures the manager provider. Because that provider is cached, the
    // delegate adapter and the fragment's mVirtualLayoutManager share one VirtualLayoutManager.
    this.provideDelegateAdapterProvider=
            DoubleCheck.provider(MainIndexModule_ProvideDelegateAdapterFactory.create(builder.mainIndexModule,provideManagerProvider));
    this.provideAdaptersProvider=
            DoubleCheck.provider(MainIndexModule_ProvideAdaptersFactory.create(builder.mainIndexModule));
  }

  @Override
  public void inject(MainIndexFragment fragment) {
    injectMainIndexFragment(fragment);
  }

  /**
   * The presenter is injected first, and its get() builds every adapter and list it depends on.
   * The later get() calls on those providers return the cached instances instead of new ones. The
   * returned instance is not used by inject().
   */
  private MainIndexFragment injectMainIndexFragment(MainIndexFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainIndexPresenterProvider.get());
    MainIndexFragment_MembersInjector.injectMDelegateAdapter(instance,provideDelegateAdapterProvider.get());
    MainIndexFragment_MembersInjector.injectMAdapterList(instance,provideAdaptersProvider.get());
    MainIndexFragment_MembersInjector.injectMVirtualLayoutManager(instance,provideManagerProvider.get());
    MainIndexFragment_MembersInjector.injectMMainIndexTopAdapter(
        instance, provideTopAdapterProvider.get());
    MainIndexFragment_MembersInjector.injectMFunctionAdapter(
        instance, provideFunctionAdapterProvider.get());
    MainIndexFragment_MembersInjector.injectMAppletAdapter(
        instance, provideAppletAdapterProvider.get());
    MainIndexFragment_MembersInjector.injectMBannerAdapter(
        instance, provideBannerAdapterProvider.get());
    MainIndexFragment_MembersInjector.injectMYiMarketItemList(
        instance, provideMarketItemListProvider.get());
    MainIndexFragment_MembersInjector.injectMStringList(
        instance, provideTitleListProvider.get());
    MainIndexFragment_MembersInjector.injectMUserInfo(instance, provideUserInfoProvider.get());
    return instance;
  }

  /**
   * Adapts the AppComponent's repositoryManager() to a Provider and checks for null on every
   * get(). It is not cached here.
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

  /**
   * Both setters are required. A null argument throws a NullPointerException in the setter, and a
   * setter that was never called makes build() throw an IllegalStateException naming the missing
   * type.
   */
  public static final class Builder {
    private MainIndexModule mainIndexModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public MainIndexComponent build() {
      if (mainIndexModule == null) {
        throw new IllegalStateException(MainIndexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainIndexComponent(this);
    }

    public Builder mainIndexModule(MainIndexModule mainIndexModule) {
      this.mainIndexModule = Preconditions.checkNotNull(mainIndexModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
