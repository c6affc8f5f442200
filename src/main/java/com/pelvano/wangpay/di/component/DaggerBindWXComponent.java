/*
 * Builds the objects for the member recharge and WX binding activities and places them in those
 * activities. The builder gathers a BindWXModule and an AppComponent, initialize chains the
 * module's factories into providers, and the two inject methods read from them. Every provider
 * except the repository one is wrapped in DoubleCheck. So within one component instance, both
 * activities share a single BindWxPresenter, and the recharge activity's adapter, item list and
 * card-config map are each made at most once. initialize runs only from the constructor, so build
 * must be called first.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.RechargeItem;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.di.module.BindWXModule;
import com.pelvano.wangpay.di.module.BindWXModule_ProvideAdapterFactory;
import com.pelvano.wangpay.di.module.BindWXModule_ProvideDataFactory;
import com.pelvano.wangpay.di.module.BindWXModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.BindWXModule_ProvideViewFactory;
import com.pelvano.wangpay.di.module.BindWXModule_ProvideVipCardConfigFactory;
import com.pelvano.wangpay.ui.vip.MemberBindWXActivity;
import com.pelvano.wangpay.ui.vip.MemberRechargeActivity;
import com.pelvano.wangpay.ui.vip.MemberRechargeActivity_MembersInjector;
import com.pelvano.wangpay.ui.vip.adapter.RechargeMoneyAdapter;
import com.pelvano.wangpay.ui.vip.contract.BindWxContract;
import com.pelvano.wangpay.ui.vip.model.BindWxModel;
import com.pelvano.wangpay.ui.vip.model.BindWxModel_Factory;
import com.pelvano.wangpay.ui.vip.presenter.BindWxPresenter;
import com.pelvano.wangpay.ui.vip.presenter.BindWxPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerBindWXComponent implements BindWXComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BindWxContract.View> provideViewProvider;

  private Provider<BindWxModel> bindWxModelProvider;

  private Provider<BindWxContract.Model> provideModelProvider;

  private Provider<BindWxPresenter> bindWxPresenterProvider;

  private Provider<List<RechargeItem>> provideDataProvider;

  private Provider<RechargeMoneyAdapter> provideAdapterProvider;

  private Provider<Map<Long, VipCardConfig>> provideVipCardConfigProvider;

  private DaggerBindWXComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each factory keeps the provider fields passed to it now, so a dependency must
    // be assigned before the provider that needs it. For example, the presenter line would keep
    // null fields if it ran before the view and model lines.
    this.provideViewProvider =
        DoubleCheck.provider(BindWXModule_ProvideViewFactory.create(builder.bindWXModule));
    // Not memoised: each get() asks the AppComponent for the repository manager again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Unlike the repository provider, this one is memoised. The model built from the repository
    // manager is therefore made once and shared through provideModelProvider.
    this.bindWxModelProvider =
        DoubleCheck.provider(BindWxModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider =
        DoubleCheck.provider(
            BindWXModule_ProvideModelFactory.create(builder.bindWXModule, bindWxModelProvider));
    // Because this provider is memoised, injecting both activities, or the same activity twice,
    // hands out one presenter instance.
    this.bindWxPresenterProvider =
        DoubleCheck.provider(BindWxPresenter_Factory.create(provideViewProvider, provideModelProvider));
    this.provideDataProvider =
        DoubleCheck.provider(BindWXModule_ProvideDataFactory.create(builder.bindWXModule));
    // The adapter's factory receives the memoised list provider. Any list it gets from that
    // provider is the same instance later placed in the activity as the recharge item list.
    this.provideAdapterProvider =
        DoubleCheck.provider(
            BindWXModule_ProvideAdapterFactory.create(builder.bindWXModule, provideDataProvider));
    this.provideVipCardConfigProvider =
        DoubleCheck.provider(
            BindWXModule_ProvideVipCardConfigFactory.create(builder.bindWXModule));
  }

  @Override
  public void inject(MemberRechargeActivity memberRechargeActivity) {
    injectMemberRechargeActivity(memberRechargeActivity);
  }

  @Override
  public void inject(MemberBindWXActivity memberBindWXActivity) {
    injectMemberBindWXActivity(memberBindWXActivity);
  }

  private MemberRechargeActivity injectMemberRechargeActivity(MemberRechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, bindWxPresenterProvider.get());
    // The order of these gets does not change identity: the list provider is memoised, so the
    // adapter and the activity see one list whichever asks first.
    MemberRechargeActivity_MembersInjector.injectMRechargeMoneyAdapter(
        instance, provideAdapterProvider.get());
    MemberRechargeActivity_MembersInjector.injectMRechargeItemList(instance, provideDataProvider.get());
    // The card-config map's factory receives only the module and no repository access. Once made,
    // it is cached like the other module values.
    MemberRechargeActivity_MembersInjector.injectMLongVipCardConfigMap(
        instance, provideVipCardConfigProvider.get());
    return instance;
  }

  private MemberBindWXActivity injectMemberBindWXActivity(MemberBindWXActivity instance) {
    // Only the presenter is set here. This call never touches the recharge-only providers, so it
    // does not create their values.
    BaseActivity_MembersInjector.injectMPresenter(instance, bindWxPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. A null return throws a
   * NullPointerException with the message below instead of reaching the model.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private BindWXModule bindWXModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent must have been set. If either is missing, an
     * IllegalStateException naming that type is thrown and no component is made.
     */
    public BindWXComponent build() {
      if (bindWXModule == null) {
        throw new IllegalStateException(BindWXModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindWXComponent(this);
    }

    public Builder bindWXModule(BindWXModule bindWXModule) {
      // Null is rejected at once, and calling the setter again replaces the earlier module.
      this.bindWXModule = Preconditions.checkNotNull(bindWXModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
