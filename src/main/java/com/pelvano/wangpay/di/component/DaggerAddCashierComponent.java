/*
 * Implements AddCashierComponent by wiring providers together. The Builder collects an
 * AddCashierModule and an AppComponent, and initialize turns each module method into a provider.
 * inject then pushes a presenter, the store and worker-type lists, two adapters and a PhotoManager
 * into the activity. Providers wrapped in DoubleCheck compute their value once per component and
 * return that same object afterward. As a result, the activity, its presenter and
 * SelectStoreAdapter all receive one shared List<ShopStore>. build requires both dependencies to
 * be set, and initialize runs once in the constructor, before any injection.
 */
package com.pelvano.wangpay.di.component;

import android.content.Context;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.di.module.AddCashierModule;
import com.pelvano.wangpay.di.module.AddCashierModule_ProvideContextFactory;
import com.pelvano.wangpay.di.module.AddCashierModule_ProvideFlagFactory;
import com.pelvano.wangpay.di.module.AddCashierModule_ProvideListenerFactory;
import com.pelvano.wangpay.di.module.AddCashierModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.AddCashierModule_ProvideShopStoreFactory;
import com.pelvano.wangpay.di.module.AddCashierModule_ProvideViewFactory;
import com.pelvano.wangpay.di.module.AddCashierModule_ProvideWorkerTypeFactory;
import com.pelvano.wangpay.ui.cashier.AddCashierActivity;
import com.pelvano.wangpay.ui.cashier.AddCashierActivity_MembersInjector;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.cashier.adapter.SelectWorkTypeAdapter;
import com.pelvano.wangpay.ui.cashier.contract.AddCashierContract;
import com.pelvano.wangpay.ui.cashier.model.AddCashierModel;
import com.pelvano.wangpay.ui.cashier.model.AddCashierModel_Factory;
import com.pelvano.wangpay.ui.cashier.presenter.AddCashierPresenter;
import com.pelvano.wangpay.ui.cashier.presenter.AddCashierPresenter_Factory;
import com.pelvano.wangpay.ui.cashier.presenter.AddCashierPresenter_MembersInjector;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerAddCashierComponent implements AddCashierComponent {
  /**
   * Each field holds one binding's provider; all are assigned in initialize and read only during
   * injection.
   */
  private Provider<AddCashierContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AddCashierModel> addCashierModelProvider;

  private Provider<AddCashierContract.Model> provideModelProvider;

  private Provider<List<ShopStore>> provideShopStoreProvider;

  private Provider<List<Integer>> provideWorkerTypeProvider;

  private Provider<Context> provideContextProvider;

  private Provider<UploadListener> provideListenerProvider;

  private Provider<Boolean> provideFlagProvider;

  private DaggerAddCashierComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the value: the module factory runs on the first get() and later calls
    // reuse its result.
    this.provideViewProvider =
        DoubleCheck.provider(AddCashierModule_ProvideViewFactory.create(builder.addCashierModule));

    // Adapter over AppComponent.repositoryManager(), which is asked again on each get rather than
    // cached here.
    this.repositoryManagerProvider =
        new AppComponent_RepositoryManager(builder.appComponent) ;

    // Not wrapped in DoubleCheck, so each get builds a new AddCashierModel. Only one is kept,
    // because provideModelProvider below caches the module's result.
    this.addCashierModelProvider =
        AddCashierModel_Factory.create(this.repositoryManagerProvider);

    this.provideModelProvider =
        DoubleCheck.provider(
            AddCashierModule_ProvideModelFactory.create(
                builder.addCashierModule, addCashierModelProvider));

    this.provideShopStoreProvider =
        DoubleCheck.provider(AddCashierModule_ProvideShopStoreFactory.create(builder.addCashierModule));

    this.provideWorkerTypeProvider =
        DoubleCheck.provider(AddCashierModule_ProvideWorkerTypeFactory.create(builder.addCashierModule));

    this.provideContextProvider =
        DoubleCheck.provider(AddCashierModule_ProvideContextFactory.create(builder.addCashierModule));

    this.provideListenerProvider =
        DoubleCheck.provider(AddCashierModule_ProvideListenerFactory.create(builder.addCashierModule));

    this.provideFlagProvider =
        DoubleCheck.provider(AddCashierModule_ProvideFlagFactory.create(builder.addCashierModule));
  }

  @Override
  public void inject(AddCashierActivity activity) {
    injectAddCashierActivity(activity);
  }

  /**
   * Builds a new presenter on every call from the cached view and model, then fills its store-list
   * field.
   */
  private AddCashierPresenter getAddCashierPresenter() {
    return injectAddCashierPresenter(
        AddCashierPresenter_Factory.newAddCashierPresenter(
            provideViewProvider.get(), provideModelProvider.get()));
  }

  /**
   * Each adapter is created anew per call but wraps the cached list, so it sees the same List
   * instance the activity holds.
   */
  private SelectStoreAdapter getSelectStoreAdapter() {
    return new SelectStoreAdapter(
        provideShopStoreProvider.get());
  }

  private SelectWorkTypeAdapter getSelectWorkTypeAdapter() {
    return new SelectWorkTypeAdapter(
        provideWorkerTypeProvider.get());
  }

  /**
   * Arguments are passed by position: context, upload listener, then the Boolean flag, each from
   * its cached provider.
   */
  private PhotoManager getPhotoManager() {
    return new PhotoManager(
        provideContextProvider.get(), provideListenerProvider.get(), provideFlagProvider.get());
  }

  private AddCashierPresenter injectAddCashierPresenter(AddCashierPresenter instance) {
    AddCashierPresenter_MembersInjector.injectMShopStores(instance, provideShopStoreProvider.get());
    return instance;
  }

  /**
   * The presenter goes in first through the base activity's injector, then the activity's own
   * fields. An activity injected twice by this component gets a new presenter, adapters and
   * PhotoManager but the same lists.
   */
  private AddCashierActivity injectAddCashierActivity(AddCashierActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddCashierPresenter());
    AddCashierActivity_MembersInjector.injectMShopStores(instance, provideShopStoreProvider.get());
    AddCashierActivity_MembersInjector.injectMWorkerTypes(instance, provideWorkerTypeProvider.get());
    AddCashierActivity_MembersInjector.injectMSelectStoreAdapter(
        instance, getSelectStoreAdapter());
    AddCashierActivity_MembersInjector.injectMSelectWorkTypeAdapter(
        instance, getSelectWorkTypeAdapter());
    AddCashierActivity_MembersInjector.injectMPhotoManager(instance, getPhotoManager());
    return instance;
  }

  public static final class Builder {
    private AddCashierModule addCashierModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing dependency, so a forgotten
     * setter shows up at build time rather than as a null during injection.
     */
    public AddCashierComponent build() {
      if (addCashierModule == null) {
        throw new IllegalStateException(AddCashierModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddCashierComponent(this);
    }
    
    public Builder addCashierModule(AddCashierModule module) {
      // checkNotNull rejects a null module immediately with a NullPointerException.
      this.addCashierModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Bridges the AppComponent dependency into a Provider, so the model factory can request
   * IRepositoryManager like any other binding.
   */
  private static class AppComponent_RepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponent_RepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() throws a NullPointerException with this message instead of
      // reaching AddCashierModel.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
