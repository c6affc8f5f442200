/*
 * Wires the member management object graph and injects a MemberPresenter into five member
 * activities: history score, member manage, user detail and the two add-member steps. Build
 * requires a MemberModule and an AppComponent. Initialize then creates cached providers for the
 * module's view and model bindings, with the model built from the AppComponent's repository
 * manager. Each inject call constructs a fresh MemberPresenter through getMemberPresenter, but all
 * presenters from one component share the single view and model instance held by the cached
 * providers.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MemberModule;
import com.pelvano.wangpay.di.module.MemberModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MemberModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.vip.AddVipUserActivity;
import com.pelvano.wangpay.ui.vip.AddVipUserNextActivity;
import com.pelvano.wangpay.ui.vip.MemberHistoryScoreActivity;
import com.pelvano.wangpay.ui.vip.VipMemberManageActivity;
import com.pelvano.wangpay.ui.vip.VipUserDetailActivity;
import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.pelvano.wangpay.ui.vip.model.MemberModel;
import com.pelvano.wangpay.ui.vip.model.MemberModel_Factory;
import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMemberComponent implements MemberComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MemberContract.View> provideViewProvider;

  private Provider<MemberModel> memberModelProvider;

  private Provider<MemberContract.Model> provideModelProvider;

  private DaggerMemberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter per call. The view and model come from DoubleCheck providers, so the
   * second call receives exactly the objects the first one did.
   */
  private MemberPresenter getMemberPresenter() {
    return new MemberPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  /**
   * repositoryManagerProvider is assigned before memberModelProvider, and memberModelProvider
   * before provideModelProvider. Each factory captures the providers passed to it at creation and
   * would hold null if the order were reversed.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(MemberModule_ProvideViewFactory.create(builder.memberModule));
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    // Not cached, but only provideModelProvider reads it, and that provider calls it at most once.
    this.memberModelProvider = MemberModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            MemberModule_ProvideModelFactory.create(builder.memberModule, memberModelProvider));
  }

  @Override
  public void inject(MemberHistoryScoreActivity activity) {
    injectMemberHistoryScoreActivity(activity);
  }

  @Override
  public void inject(VipMemberManageActivity activity) {
    injectVipMemberManageActivity(activity);
  }

  @Override
  public void inject(VipUserDetailActivity activity) {
    injectVipUserDetailActivity(activity);
  }

  @Override
  public void inject(AddVipUserActivity activity) {
    injectAddVipUserActivity(activity);
  }

  @Override
  public void inject(AddVipUserNextActivity activity) {
    injectAddVipUserNextActivity(activity);
  }

  private MemberHistoryScoreActivity injectMemberHistoryScoreActivity(
      MemberHistoryScoreActivity instance) {
    // Each of the five inject helpers follows this pattern: it sets mPresenter through the base
    // activity injector and returns the same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMemberPresenter());
    return instance;
  }

  private VipMemberManageActivity injectVipMemberManageActivity(VipMemberManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMemberPresenter());
    return instance;
  }

  private VipUserDetailActivity injectVipUserDetailActivity(VipUserDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMemberPresenter());
    return instance;
  }

  private AddVipUserActivity injectAddVipUserActivity(AddVipUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMemberPresenter());
    return instance;
  }

  private AddVipUserNextActivity injectAddVipUserNextActivity(AddVipUserNextActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMemberPresenter());
    return instance;
  }

  public static final class Builder {
    private MemberModule memberModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, then the AppComponent; either one missing throws
     * IllegalStateException with its canonical class name.
     */
    public MemberComponent build() {
      if (memberModule == null) {
        throw new IllegalStateException(MemberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberComponent(this);
    }

    public Builder memberModule(MemberModule memberModule) {
      // checkNotNull throws on a null module here, so build only detects a setter that was never
      // called.
      this.memberModule = Preconditions.checkNotNull(memberModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fetched from the AppComponent on every get, not cached; a null result throws with this
      // message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
