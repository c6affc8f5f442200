/*
 * Supplies MoneyCodePresenter instances to two screens, QRCodeManagerActivity and
 * TerminalCodeManagerActivity, from one MoneyCodeManagerModule and the AppComponent's repository
 * manager. initialize only stores the builder's inputs, and each inject call builds the whole
 * chain anew. So the two activities, or repeated injections of one activity, never share a
 * presenter or model, though every view and model comes from the same module instance.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MoneyCodeManagerModule;
import com.pelvano.wangpay.di.module.MoneyCodeManagerModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MoneyCodeManagerModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.qrcode.QRCodeManagerActivity;
import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.MoneyCodeModel;
import com.pelvano.wangpay.ui.qrcode.presenter.MoneyCodePresenter;
import com.pelvano.wangpay.ui.terminal.TerminalCodeManagerActivity;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DaggerMoneyCodeManagerComponent implements MoneyCodeManagerComponent {
  private MoneyCodeManagerModule moneyCodeManagerModule;

  private AppComponent appComponent;

  private DaggerMoneyCodeManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Queries appComponent each time and fails with NullPointerException and this message when it
   * gives null.
   */
  private MoneyCodeModel getMoneyCodeModel() {
    return new MoneyCodeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Hands a new MoneyCodeModel to the module and null-checks the contract model it returns.
   */
  private MoneyCodeContract.Model getModel() {
    return Preconditions.checkNotNull(MoneyCodeManagerModule_ProvideModelFactory.proxyProvideModel(moneyCodeManagerModule, getMoneyCodeModel()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The view is requested from the module and checked before the model is built, because Java
   * evaluates arguments left to right.
   */
  private MoneyCodePresenter getMoneyCodePresenter() {
    return new MoneyCodePresenter(Preconditions.checkNotNull(MoneyCodeManagerModule_ProvideViewFactory.proxyProvideView(moneyCodeManagerModule), "Cannot return null from a non-@Nullable @Provides method"), getModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.moneyCodeManagerModule = builder.moneyCodeManagerModule;
    this.appComponent = builder.appComponent;
  }

  /**
   * The overloads are chosen by the argument's static type, so each activity class reaches its own
   * injector method.
   */
  @Override
  public void inject(QRCodeManagerActivity qrCodeManagerActivity) {
    injectQRCodeManagerActivity(qrCodeManagerActivity);
  }

  @Override
  public void inject(TerminalCodeManagerActivity terminalCodeManagerActivity) {
    injectTerminalCodeManagerActivity(terminalCodeManagerActivity);
  }

  private QRCodeManagerActivity injectQRCodeManagerActivity(QRCodeManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMoneyCodePresenter());

    return instance;
  }

  /**
   * Uses the same presenter type and construction path as the QR code activity but creates a
   * separate instance.
   */
  private TerminalCodeManagerActivity injectTerminalCodeManagerActivity(
      TerminalCodeManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMoneyCodePresenter());

    return instance;
  }

  public static final class Builder {
    private MoneyCodeManagerModule moneyCodeManagerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the missing class when either the module or the
     * AppComponent was never supplied.
     */
    public MoneyCodeManagerComponent build() {
      if (moneyCodeManagerModule == null) {
        throw new IllegalStateException(MoneyCodeManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoneyCodeManagerComponent(this);
    }

    /**
     * Null is refused immediately with NullPointerException, keeping the field either unset or
     * non-null.
     */
    public Builder moneyCodeManagerModule(MoneyCodeManagerModule moneyCodeManagerModule) {
      this.moneyCodeManagerModule = Preconditions.checkNotNull(moneyCodeManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
