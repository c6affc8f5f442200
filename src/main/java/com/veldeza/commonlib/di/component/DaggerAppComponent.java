/*
 * Wires the application-wide object graph from three modules and hands out one shared instance of
 * each object per component. Builder collects AppModule, GlobalConfigModule and an optional
 * ApiModule, then the constructor runs initialize. That method chains providers so configuration
 * objects feed the OkHttpClient, Gson feeds the Retrofit builder, and both plus the host
 * configuration feed the repository manager and upload model. The accessor methods and
 * inject(AppDelegate) only call get() on these providers, so each object is built on its first
 * request and reused afterwards.
 */
package com.veldeza.commonlib.di.component;

import android.app.Application;
import android.util.LruCache;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.base.delegate.AppDelegate;
import com.veldeza.commonlib.base.delegate.AppDelegate_MembersInjector;
import com.veldeza.commonlib.config.GsonConfiguration;
import com.veldeza.commonlib.config.HostUrlConfiguration;
import com.veldeza.commonlib.config.NeedLoginConfiguration;
import com.veldeza.commonlib.config.OkhttpConfiguration;
import com.veldeza.commonlib.di.module.ApiModule;
import com.veldeza.commonlib.di.module.ApiModule_ProvideClientBuilderFactory;
import com.veldeza.commonlib.di.module.ApiModule_ProvideInterceptorFactory;
import com.veldeza.commonlib.di.module.ApiModule_ProvideOkHttpClientFactory;
import com.veldeza.commonlib.di.module.ApiModule_ProvideRetrofitBuilderFactory;
import com.veldeza.commonlib.di.module.AppModule;
import com.veldeza.commonlib.di.module.AppModule_ProvideApplicationFactory;
import com.veldeza.commonlib.di.module.AppModule_ProvideCacheFactory;
import com.veldeza.commonlib.di.module.AppModule_ProvideGsonFactory;
import com.veldeza.commonlib.di.module.AppModule_ProvideRepositoryManagerFactory;
import com.veldeza.commonlib.di.module.AppModule_ProvideUploadModelFactory;
import com.veldeza.commonlib.di.module.GlobalConfigModule;
import com.veldeza.commonlib.di.module.GlobalConfigModule_ProvideGlobalHttpHandlerFactory;
import com.veldeza.commonlib.di.module.GlobalConfigModule_ProvideGsonConfigurationFactory;
import com.veldeza.commonlib.di.module.GlobalConfigModule_ProvideHostConfigurationFactory;
import com.veldeza.commonlib.di.module.GlobalConfigModule_ProvideImageLoadOptionFactory;
import com.veldeza.commonlib.di.module.GlobalConfigModule_ProvideInterceptorFactory;
import com.veldeza.commonlib.di.module.GlobalConfigModule_ProvideInterceptorsFactory;
import com.veldeza.commonlib.di.module.GlobalConfigModule_ProvideNeedConfigurationFactory;
import com.veldeza.commonlib.di.module.GlobalConfigModule_ProvideOkhttpConfigurationFactory;
import com.veldeza.commonlib.http.GlobalHttpHandler;
import com.veldeza.commonlib.http.RepositoryManager;
import com.veldeza.commonlib.http.RepositoryManager_Factory;
import com.veldeza.commonlib.manager.ActivityLifecycle;
import com.veldeza.commonlib.manager.ActivityLifecycle_Factory;
import com.veldeza.commonlib.manager.AppManager;
import com.veldeza.commonlib.manager.AppManager_Factory;
import com.veldeza.commonlib.manager.lifecycle.ActivityLifecycleForRxLifecycle;
import com.veldeza.commonlib.manager.lifecycle.ActivityLifecycleForRxLifecycle_Factory;
import com.veldeza.commonlib.upload.UploadModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<NeedLoginConfiguration> provideNeedConfigurationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HostUrlConfiguration> provideHostConfigurationProvider;

  private Provider<OkHttpClient.Builder> provideClientBuilderProvider;

  private Provider<OkhttpConfiguration> provideOkhttpConfigurationProvider;

  private Provider<Interceptor> provideInterceptorProvider;

  /**
   * Second Interceptor binding, supplied by GlobalConfigModule, kept apart from
   * provideInterceptorProvider, which comes from ApiModule; both are passed separately to the
   * OkHttpClient factory.
   */
  private Provider<Interceptor> provideInterceptorProvider2;

  private Provider<List<Interceptor>> provideInterceptorsProvider;

  private Provider<GlobalHttpHandler> provideGlobalHttpHandlerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<GsonConfiguration> provideGsonConfigurationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<IRepositoryManager> provideRepositoryManagerProvider;

  private Provider<UploadModel> provideUploadModelProvider;

  private Provider<LruCache<String, Object>> provideCacheProvider;

  private Provider<RequestOptions> provideImageLoadOptionProvider;

  private Provider<ActivityLifecycle> activityLifecycleProvider;

  private Provider<ActivityLifecycleForRxLifecycle> activityLifecycleForRxLifecycleProvider;

  /**
   * Private so instances come only from Builder.build(), which has already checked the required
   * modules.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideApplicationProvider = DoubleCheck.provider(
        AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.provideNeedConfigurationProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideNeedConfigurationFactory.create(
                builder.globalConfigModule));
    // AppManager depends on the Application and the login configuration, both assigned just above.
    this.appManagerProvider =
        DoubleCheck.provider(
            AppManager_Factory.create(provideApplicationProvider, provideNeedConfigurationProvider));
    this.provideHostConfigurationProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideHostConfigurationFactory.create(
                builder.globalConfigModule));
    this.provideClientBuilderProvider =
        DoubleCheck.provider(ApiModule_ProvideClientBuilderFactory.create(builder.apiModule));
    this.provideOkhttpConfigurationProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideOkhttpConfigurationFactory.create(
                builder.globalConfigModule));
    this.provideInterceptorProvider =
        DoubleCheck.provider(ApiModule_ProvideInterceptorFactory.create(builder.apiModule));
    this.provideInterceptorProvider2 =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideInterceptorFactory.create(builder.globalConfigModule));
    this.provideInterceptorsProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideInterceptorsFactory.create(builder.globalConfigModule));
    this.provideGlobalHttpHandlerProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideGlobalHttpHandlerFactory.create(
                builder.globalConfigModule));
    // The client comes from ApiModule's client builder and interceptor plus the OkHttp
    // configuration, the GlobalConfigModule interceptor, the interceptor list and the global HTTP
    // handler; the ApiModule method behind this factory decides how they are combined.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                builder.apiModule,
                provideClientBuilderProvider,
                provideOkhttpConfigurationProvider,
                provideInterceptorProvider,
                provideInterceptorProvider2,
                provideInterceptorsProvider,
                provideGlobalHttpHandlerProvider));
    this.provideGsonConfigurationProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideGsonConfigurationFactory
                .create(builder.globalConfigModule));
    // Gson is built from the Gson configuration and then handed to the Retrofit builder factory,
    // so the Retrofit builder receives this same Gson instance that gson() returns.
    this.provideGsonProvider =
        DoubleCheck.provider(
            AppModule_ProvideGsonFactory.create(builder.appModule, provideGsonConfigurationProvider));
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitBuilderFactory.create(builder.apiModule, provideGsonProvider));
    // RepositoryManager receives the host configuration, the shared OkHttpClient and the Retrofit
    // builder; AppModule then exposes it as IRepositoryManager, and the upload model takes that
    // interface rather than the concrete class.
    this.repositoryManagerProvider =
        DoubleCheck.provider(
            RepositoryManager_Factory.create(
                provideHostConfigurationProvider,
                provideOkHttpClientProvider,
                provideRetrofitBuilderProvider));
    this.provideRepositoryManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideRepositoryManagerFactory.create(
                builder.appModule, repositoryManagerProvider));
    this.provideUploadModelProvider =
        DoubleCheck.provider(
            AppModule_ProvideUploadModelFactory.create(
                builder.appModule, provideRepositoryManagerProvider));
    // A single LRU cache instance is reused by cache(), ActivityLifecycle and the AppDelegate
    // field injection.
    this.provideCacheProvider =
        DoubleCheck.provider(AppModule_ProvideCacheFactory.create(builder.appModule));
    this.provideImageLoadOptionProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideImageLoadOptionFactory.create(builder.globalConfigModule));
    this.activityLifecycleProvider =
        DoubleCheck.provider(
            ActivityLifecycle_Factory.create(
                appManagerProvider, provideApplicationProvider, provideCacheProvider));
    // This factory takes no dependencies, so it can be wired last without affecting any other
    // provider.
    this.activityLifecycleForRxLifecycleProvider =
        DoubleCheck.provider(ActivityLifecycleForRxLifecycle_Factory.create());
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public AppManager appManager() {
    return appManagerProvider.get();
  }

  /**
   * The first call here builds the whole network chain: client builder, interceptors,
   * OkHttpClient, Gson, Retrofit builder and RepositoryManager; later calls return the stored
   * object.
   */
  @Override
  public IRepositoryManager repositoryManager() {
    return provideRepositoryManagerProvider.get();
  }

  @Override
  public NeedLoginConfiguration needLoginConfig() {
    return provideNeedConfigurationProvider.get();
  }

  @Override
  public UploadModel uploadModel() {
    return provideUploadModelProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public LruCache<String, Object> cache() {
    return provideCacheProvider.get();
  }

  @Override
  public RequestOptions imageLoadOption() {
    return provideImageLoadOptionProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  /**
   * Fills AppDelegate's fields; calling it more than once reassigns the same shared instances.
   */
  @Override
  public void inject(AppDelegate appDelegate) {
    injectAppDelegate(appDelegate);
  }

  /**
   * Getting the ActivityLifecycle first forces the AppManager, Application and cache to be built
   * if they were not yet, so the cache passed afterwards is the same object ActivityLifecycle
   * received. Returns the instance it was given.
   */
  private AppDelegate injectAppDelegate(AppDelegate instance) {
    AppDelegate_MembersInjector.injectMActivityLifecycle(
        instance, activityLifecycleProvider.get());
    AppDelegate_MembersInjector.injectMActivityLifecycleForRxLifecycle(
        instance, activityLifecycleForRxLifecycleProvider.get());
    AppDelegate_MembersInjector.injectMLruCache(
        instance, provideCacheProvider.get());
    return instance;
  }

  /**
   * Collects modules before the component exists; a Builder can only be obtained from
   * DaggerAppComponent.builder().
   */
  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private GlobalConfigModule globalConfigModule;

    private Builder() {
    }

    /**
     * AppModule and GlobalConfigModule are required, and a missing one throws
     * IllegalStateException naming the module class; ApiModule is optional and defaults to new
     * ApiModule(). Calling build twice yields two separate components with separate instances but
     * the same module objects.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (globalConfigModule == null) {
        throw new IllegalStateException(GlobalConfigModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Each setter rejects null at once with a NullPointerException from
     * Preconditions.checkNotNull, so build() only sees null for modules never set; a later call
     * replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; if never called, build() supplies a default ApiModule.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }
  }
}
