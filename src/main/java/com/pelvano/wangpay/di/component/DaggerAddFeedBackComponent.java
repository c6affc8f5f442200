/*
 * Assembles the objects the add-feedback activity needs and injects them into it. The Builder
 * takes an AddFeedBackModule and an AppComponent, and initialize links a chain of providers from
 * them. inject then pulls the presenter, image adapter, image list and photo manager out of that
 * chain. All four injected values come from DoubleCheck providers, so each is created once per
 * component instance. As a result the adapter and the activity share one image list.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AddFeedBackModule;
import com.pelvano.wangpay.di.module.AddFeedBackModule_ProviceAdatperFactory;
import com.pelvano.wangpay.di.module.AddFeedBackModule_ProvideDeleteListenerFactory;
import com.pelvano.wangpay.di.module.AddFeedBackModule_ProvideImageListFactory;
import com.pelvano.wangpay.di.module.AddFeedBackModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.AddFeedBackModule_ProvidePhotoManagerFactory;
import com.pelvano.wangpay.di.module.AddFeedBackModule_ProvideUploadListenerFactory;
import com.pelvano.wangpay.di.module.AddFeedBackModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.feedback.AddFeedBackActivity;
import com.pelvano.wangpay.ui.feedback.AddFeedBackActivity_MembersInjector;
import com.pelvano.wangpay.ui.feedback.contract.AddFeedBackContract;
import com.pelvano.wangpay.ui.feedback.model.AddFeedBackModel;
import com.pelvano.wangpay.ui.feedback.model.AddFeedBackModel_Factory;
import com.pelvano.wangpay.ui.feedback.presenter.AddFeedBackPresenter;
import com.pelvano.wangpay.ui.feedback.presenter.AddFeedBackPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.base.adapter.SelectImageAdapter;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAddFeedBackComponent implements AddFeedBackComponent {
  /**
   * Not cached here: each get asks the AppComponent for its repository manager again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AddFeedBackModel> addFeedBackModelProvider;

  private Provider<AddFeedBackContract.Model> provideModelProvider;

  private Provider<AddFeedBackContract.View> provideViewProvider;

  private Provider<AddFeedBackPresenter> addFeedBackPresenterProvider;

  /**
   * Cached per component. The same list instance goes into the adapter's constructor and into the
   * activity's images field, so changes made through one are seen by the other.
   */
  private Provider<ArrayList<String>> provideImageListProvider;

  private Provider<SelectImageAdapter.OnImageClickAndDeleteListener> provideDeleteListenerProvider;

  private Provider<SelectImageAdapter> proviceAdatperProvider;

  private Provider<UploadListener> provideUploadListenerProvider;

  private Provider<PhotoManager> providePhotoManagerProvider;

  private DaggerAddFeedBackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters. Each create call captures the provider fields passed to it at that moment, so
    // a provider must be assigned before any factory that depends on it. Moving a dependency below
    // its user would hand the factory a null provider.
    this.provideViewProvider =
        DoubleCheck.provider(
            AddFeedBackModule_ProvideViewFactory.create(builder.addFeedBackModule));
    this.repositoryManagerProvider =
        new com_veldeza_commonlib_di_component_AppComponent_repositoryManager(
            builder.appComponent);
    // This factory builds a new model on every get. Here it is only read through the cached
    // provideModelProvider, so in practice one model is made per component.
    this.addFeedBackModelProvider = AddFeedBackModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            AddFeedBackModule_ProvideModelFactory.create(
                builder.addFeedBackModule, addFeedBackModelProvider));
    this.addFeedBackPresenterProvider =
        DoubleCheck.provider(
            AddFeedBackPresenter_Factory.create(provideViewProvider, provideModelProvider));
    this.provideImageListProvider =
        DoubleCheck.provider(
            AddFeedBackModule_ProvideImageListFactory.create(builder.addFeedBackModule));
    this.provideDeleteListenerProvider =
        DoubleCheck.provider(
            AddFeedBackModule_ProvideDeleteListenerFactory.create(builder.addFeedBackModule));
    // Receives the image list and delete listener as providers. Both are cached, so the adapter
    // always sees the same list and listener objects that the rest of this component hands out.
    this.proviceAdatperProvider =
        DoubleCheck.provider(
            AddFeedBackModule_ProviceAdatperFactory.create(
                builder.addFeedBackModule,
                provideImageListProvider,
                provideDeleteListenerProvider));
    this.provideUploadListenerProvider =
        DoubleCheck.provider(
            AddFeedBackModule_ProvideUploadListenerFactory.create(builder.addFeedBackModule));
    this.providePhotoManagerProvider =
        DoubleCheck.provider(
            AddFeedBackModule_ProvidePhotoManagerFactory.create(
                builder.addFeedBackModule, provideUploadListenerProvider));
  }

  @Override
  public void inject(AddFeedBackActivity activity) {
    injectAddFeedBackActivity(activity);
  }

  private AddFeedBackActivity injectAddFeedBackActivity(AddFeedBackActivity instance) {
    // Every value here comes from a cached provider. Injecting a second activity with the same
    // component gives it the same presenter, adapter, list and photo manager as the first.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, addFeedBackPresenterProvider.get());
    AddFeedBackActivity_MembersInjector.injectMMainAdapter(
        instance, proviceAdatperProvider.get());
    AddFeedBackActivity_MembersInjector.injectImages(
        instance, provideImageListProvider.get());
    AddFeedBackActivity_MembersInjector.injectMPhotoManager(
        instance, providePhotoManagerProvider.get());
    return instance;
  }

  private static class com_veldeza_commonlib_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_veldeza_commonlib_di_component_AppComponent_repositoryManager(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Runs on every get. A null repository manager from the AppComponent is turned into a
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AddFeedBackModule addFeedBackModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming that
     * class, rather than later during injection.
     */
    public AddFeedBackComponent build() {
      if (addFeedBackModule == null) {
        throw new IllegalStateException(
            AddFeedBackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddFeedBackComponent(this);
    }

    public Builder addFeedBackModule(AddFeedBackModule addFeedBackModule) {
      // Null is rejected at once with a NullPointerException. Calling a setter again replaces the
      // earlier value.
      this.addFeedBackModule = Preconditions.checkNotNull(addFeedBackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
