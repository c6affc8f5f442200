/*
 * Wires the object graph for the recharge present screen and injects its presenter into
 * PubRechargePresentActivity. The Builder needs a MemberActiveModule and an AppComponent before
 * build. Initialize then creates cached providers for the module's view and model bindings, with
 * the model built from the AppComponent's repository manager. Each injection constructs a new
 * RechargePresentPresenter, but every one receives the same cached view and model.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MemberActiveModule;
import com.pelvano.wangpay.di.module.MemberActiveModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MemberActiveModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.vip.PubRechargePresentActivity;
import com.pelvano.wangpay.ui.vip.contract.RechargePresentContract;
import com.pelvano.wangpay.ui.vip.model.RechargePresentModel;
import com.pelvano.wangpay.ui.vip.model.RechargePresentModel_Factory;
import com.pelvano.wangpay.ui.vip.presenter.RechargePresentPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMemberActiveComponent implements MemberActiveComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RechargePresentContract.View> provideViewProvider;

  private Provider<RechargePresentModel> rechargePresentModelProvider;

  private Provider<RechargePresentContract.Model> provideModelProvider;

  private DaggerMemberActiveComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per injection. The presenter is new each time, while the DoubleCheck-wrapped view
   * and model providers return the instance created on their first get.
   */
  private RechargePresentPresenter getRechargePresentPresenter() {
    return new RechargePresentPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(
            MemberActiveModule_ProvideViewFactory.create(builder.memberActiveModule));
    // Must be assigned before rechargePresentModelProvider, whose factory captures this provider
    // when it is created.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    // Not cached itself, but it is read only through provideModelProvider, so one model is built
    // per component.
    this.rechargePresentModelProvider =
        RechargePresentModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            MemberActiveModule_ProvideModelFactory.create(
                builder.memberActiveModule, rechargePresentModelProvider));
  }

  @Override
  public void inject(PubRechargePresentActivity activity) {
    injectPubRechargePresentActivity(activity);
  }

  private PubRechargePresentActivity injectPubRechargePresentActivity(
      PubRechargePresentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRechargePresentPresenter());
    return instance;
  }

  public static final class Builder {
    private MemberActiveModule memberActiveModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever required dependency was never set; the module
     * is checked first.
     */
    public MemberActiveComponent build() {
      if (memberActiveModule == null) {
        throw new IllegalStateException(MemberActiveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberActiveComponent(this);
    }

    public Builder memberActiveModule(MemberActiveModule memberActiveModule) {
      // A null argument fails here through checkNotNull, so a field that has been set is never
      // null.
      this.memberActiveModule = Preconditions.checkNotNull(memberActiveModule);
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
      // Looks up the repository manager from the AppComponent on each get and throws with this
      // message if the result is null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
