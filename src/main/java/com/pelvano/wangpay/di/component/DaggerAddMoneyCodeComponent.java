/*
 * Supplies presenters, and for one screen a store-selection adapter, to two activities that add a
 * money code. Unlike the usual provider chain, the presenter and its model are built on demand by
 * private getters that call the module and AppComponent directly. Only the shop list is cached per
 * component.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.di.module.AddMoneyCodeModule;
import com.pelvano.wangpay.di.module.AddMoneyCodeModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.AddMoneyCodeModule_ProvideShopListFactory;
import com.pelvano.wangpay.di.module.AddMoneyCodeModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.qrcode.AddQrCodeActivity;
import com.pelvano.wangpay.ui.qrcode.AddQrCodeActivity_MembersInjector;
import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.AddMoneyCodeModel;
import com.pelvano.wangpay.ui.qrcode.presenter.AddMoneyCodePresenter;
import com.pelvano.wangpay.ui.terminal.TerminalAddCodeActivity;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAddMoneyCodeComponent implements AddMoneyCodeComponent {
  /**
   * Kept as fields because the getters below read from them on every injection, instead of
   * capturing them in providers.
   */
  private AppComponent appComponent;

  private AddMoneyCodeModule addMoneyCodeModule;

  /**
   * The only cached binding, so every adapter built by this component wraps the same list
   * instance.
   */
  private Provider<List<ShopStore>> provideShopListProvider;

  private DaggerAddMoneyCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SelectStoreAdapter getSelectStoreAdapter() {
    // Builds a new adapter on each call, but every adapter receives the one cached shop list.
    return new SelectStoreAdapter(provideShopListProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.addMoneyCodeModule = builder.addMoneyCodeModule;
    this.appComponent = builder.appComponent;
    this.provideShopListProvider =
        DoubleCheck.provider(AddMoneyCodeModule_ProvideShopListFactory.create(builder.addMoneyCodeModule));
  }

  /**
   * Builds a new model each time and asks the AppComponent for the repository manager each time. A
   * null result raises a NullPointerException.
   */
  private AddMoneyCodeModel getAddMoneyCodeModel() {
    return new AddMoneyCodeModel(
        Preconditions.checkNotNull(
            appComponent.repositoryManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private AddMoneyCodeContract.Model getModel() {
    // Calls the module's provide method directly, without a factory. A null return becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        AddMoneyCodeModule_ProvideModelFactory.proxyProvideModel(
            addMoneyCodeModule, getAddMoneyCodeModel()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private AddMoneyCodePresenter getAddMoneyCodePresenter() {
    // Neither the view nor the model is cached, so each injection gets a fresh presenter, view
    // lookup and model.
    return new AddMoneyCodePresenter(
        Preconditions.checkNotNull(
            AddMoneyCodeModule_ProvideViewFactory.proxyProvideView(addMoneyCodeModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        getModel());
  }

  @Override
  public void inject(TerminalAddCodeActivity activity) {
    injectTerminalAddCodeActivity(activity);
  }

  @Override
  public void inject(AddQrCodeActivity activity) {
    injectAddQrCodeActivity(activity);
  }

  private TerminalAddCodeActivity injectTerminalAddCodeActivity(
      TerminalAddCodeActivity instance) {
    // This activity receives only a presenter and no adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddMoneyCodePresenter());
    return instance;
  }

  private AddQrCodeActivity injectAddQrCodeActivity(AddQrCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddMoneyCodePresenter());
    // Runs after the presenter is set. The adapter it injects shares the cached shop list.
    AddQrCodeActivity_MembersInjector.injectMSelectStringAdapter(
        instance, getSelectStoreAdapter());
    return instance;
  }

  public static final class Builder {
    private AddMoneyCodeModule addMoneyCodeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set first. A missing one throws an IllegalStateException naming its
     * class.
     */
    public AddMoneyCodeComponent build() {
      if (addMoneyCodeModule == null) {
        throw new IllegalStateException(
            AddMoneyCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddMoneyCodeComponent(this);
    }

    public Builder addMoneyCodeModule(AddMoneyCodeModule addMoneyCodeModule) {
      this.addMoneyCodeModule = Preconditions.checkNotNull(addMoneyCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
