/*
 * Connects a QrCodeDetailActivity to its presenter using Dagger's runtime helpers, without caching
 * any provider. A Builder collects a CreateQrCodeModule and an AppComponent, and build() refuses
 * to go on if either is missing. Every inject() call then builds a fresh chain: the repository
 * manager from AppComponent goes into a CreateQrCodeModel, which passes through the module's model
 * method. That model, together with the module's view, goes into a CreateQrCodePresenter that is
 * handed to the activity.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.CreateQrCodeModule;
import com.pelvano.wangpay.di.module.CreateQrCodeModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.CreateQrCodeModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.qrcode.QrCodeDetailActivity;
import com.pelvano.wangpay.ui.qrcode.contract.CreateQrCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.CreateQrCodeModel;
import com.pelvano.wangpay.ui.qrcode.presenter.CreateQrCodePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCreateQrCodeComponent implements CreateQrCodeComponent {
  private CreateQrCodeModule createQrCodeModule;

  private AppComponent appComponent;

  private DaggerCreateQrCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks AppComponent for its repository manager on every call. A null result throws
   * NullPointerException with the given message instead of building a model around null.
   */
  private CreateQrCodeModel getCreateQrCodeModel() {
    return new CreateQrCodeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private CreateQrCodeContract.Model getModel() {
    return Preconditions.checkNotNull(CreateQrCodeModule_ProvideModelFactory.proxyProvideModel(createQrCodeModule, getCreateQrCodeModel()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module's view method and getModel() both run again on each call, so two inject() calls
   * produce two presenters with two separate models.
   */
  private CreateQrCodePresenter getCreateQrCodePresenter() {
    return new CreateQrCodePresenter(Preconditions.checkNotNull(CreateQrCodeModule_ProvideViewFactory.proxyProvideView(createQrCodeModule), "Cannot return null from a non-@Nullable @Provides method"), getModel());
  }

  /**
   * Only copies references and builds nothing. A failure in the repository manager therefore
   * appears at injection time, not at build().
   */
  private void initialize(Builder builder) {
    this.createQrCodeModule = builder.createQrCodeModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(QrCodeDetailActivity activity) {
    injectQrCodeDetailActivity(activity);
  }

  private QrCodeDetailActivity injectQrCodeDetailActivity(QrCodeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCreateQrCodePresenter());
    return instance;
  }

  public static final class Builder {
    private CreateQrCodeModule createQrCodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks catch a setter that was never called, since the setters below already reject
     * null. Without them a missing part would fail later, at first injection, with no message
     * naming it.
     */
    public CreateQrCodeComponent build() {
      if (createQrCodeModule == null) {
        throw new IllegalStateException(CreateQrCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateQrCodeComponent(this);
    }

    public Builder createQrCodeModule(CreateQrCodeModule createQrCodeModule) {
      this.createQrCodeModule = Preconditions.checkNotNull(createQrCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
