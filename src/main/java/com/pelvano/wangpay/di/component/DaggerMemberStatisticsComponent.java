/*
 * Wires the member statistics object graph and injects it into the member consume and member order
 * list activities. After a MemberStatisticsModule and an AppComponent are set on the Builder,
 * initialize wraps every binding except the repository manager in DoubleCheck. Each component
 * instance therefore holds a single view, model, statistics map, string set, order list, adapter,
 * presenter, layout manager, section decoration and page number. The order list is the shared
 * state: the adapter factory, the section decoration factory and the order list activity all
 * receive the same list instance. The presenter gets the same adapter and map that the activity is
 * given.
 */
package com.pelvano.wangpay.di.component;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.bean.MemberOrder;
import com.pelvano.wangpay.di.module.MemberStatisticsModule;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvideLayoutManagerFactory;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvideMapFactory;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvideOrderAdapterFactory;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvideOrderListFactory;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvidePageNoFactory;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvideSectionDecorationFactory;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvideSetFactory;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.vip.MemberConsumeActivity;
import com.pelvano.wangpay.ui.vip.MemberOrderListActivity;
import com.pelvano.wangpay.ui.vip.MemberOrderListActivity_MembersInjector;
import com.pelvano.wangpay.ui.vip.adapter.MemberOrderAdapter;
import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;
import com.pelvano.wangpay.ui.vip.model.MemberStatisticsModel;
import com.pelvano.wangpay.ui.vip.model.MemberStatisticsModel_Factory;
import com.pelvano.wangpay.ui.vip.presenter.MemberStatisticsPresenter;
import com.pelvano.wangpay.ui.vip.presenter.MemberStatisticsPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerMemberStatisticsComponent implements MemberStatisticsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MemberStatisticsModel> memberStatisticsModelProvider;

  private Provider<MemberStatisticsContract.View> provideViewProvider;

  private Provider<MemberStatisticsContract.Model> provideModelProvider;

  private Provider<Map<String, MemberDateStatistics>> provideMapProvider;

  private Provider<Set<String>> provideSetProvider;

  private Provider<List<MemberOrder>> provideOrderListProvider;

  private Provider<MemberOrderAdapter> provideOrderAdapterProvider;

  private Provider<MemberStatisticsPresenter> memberStatisticsPresenterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  private Provider<SectionDecoration<MemberDateStatistics>> provideSectionDecorationProvider;

  private Provider<Integer> providePageNoProvider;

  private DaggerMemberStatisticsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(
            MemberStatisticsModule_ProvideViewFactory.create(builder.memberStatisticsModule));
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    // Cached here as well as in provideModelProvider, so the model is built once even though it is
    // read only through that provider.
    this.memberStatisticsModelProvider =
        DoubleCheck.provider(MemberStatisticsModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider =
        DoubleCheck.provider(
            MemberStatisticsModule_ProvideModelFactory.create(
                builder.memberStatisticsModule, memberStatisticsModelProvider));
    this.provideMapProvider =
        DoubleCheck.provider(
            MemberStatisticsModule_ProvideMapFactory.create(builder.memberStatisticsModule));
    this.provideSetProvider =
        DoubleCheck.provider(
            MemberStatisticsModule_ProvideSetFactory.create(builder.memberStatisticsModule));
    // Assigned before the adapter and section decoration providers, because both factories capture
    // this provider at creation. Since it is cached, both are handed the same list object.
    this.provideOrderListProvider =
        DoubleCheck.provider(
            MemberStatisticsModule_ProvideOrderListFactory.create(builder.memberStatisticsModule));
    this.provideOrderAdapterProvider =
        DoubleCheck.provider(
            MemberStatisticsModule_ProvideOrderAdapterFactory.create(
                builder.memberStatisticsModule, provideOrderListProvider));
    // Needs the view, model, map, set and adapter providers already assigned. Because it is
    // cached, its first get also creates the order list and adapter that later injections reuse.
    this.memberStatisticsPresenterProvider =
        DoubleCheck.provider(
            MemberStatisticsPresenter_Factory.create(
                provideViewProvider,
                provideModelProvider,
                provideMapProvider,
                provideSetProvider,
                provideOrderAdapterProvider));
    // These three bindings do not depend on the presenter, and only injectMemberOrderListActivity
    // reads them.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            MemberStatisticsModule_ProvideLayoutManagerFactory.create(
                builder.memberStatisticsModule));
    this.provideSectionDecorationProvider =
        DoubleCheck.provider(
            MemberStatisticsModule_ProvideSectionDecorationFactory.create(
                builder.memberStatisticsModule, provideOrderListProvider));
    // Cached like the rest, so every injected order list activity is handed the same boxed page
    // number. Reassigning the activity's field does not change what this provider returns.
    this.providePageNoProvider =
        DoubleCheck.provider(
            MemberStatisticsModule_ProvidePageNoFactory.create(builder.memberStatisticsModule));
  }

  @Override
  public void inject(MemberConsumeActivity activity) {
    injectMemberConsumeActivity(activity);
  }

  @Override
  public void inject(MemberOrderListActivity activity) {
    injectMemberOrderListActivity(activity);
  }

  private MemberConsumeActivity injectMemberConsumeActivity(MemberConsumeActivity instance) {
    // The consume activity gets only the presenter, which is the same cached instance the order
    // list activity receives from this component.
    BaseActivity_MembersInjector.injectMPresenter(instance, memberStatisticsPresenterProvider.get());
    return instance;
  }

  private MemberOrderListActivity injectMemberOrderListActivity(MemberOrderListActivity instance) {
    // The presenter is set first, then the fields. Because every provider here is cached, mDatas
    // is the same list given to the adapter and decoration factories. mStringOrderStatsMap is
    // likewise the same map given to the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, memberStatisticsPresenterProvider.get());
    MemberOrderListActivity_MembersInjector.injectMDatas(instance, provideOrderListProvider.get());
    MemberOrderListActivity_MembersInjector.injectMAdapter(instance, provideOrderAdapterProvider.get());
    MemberOrderListActivity_MembersInjector.injectMStringOrderStatsMap(instance, provideMapProvider.get());
    MemberOrderListActivity_MembersInjector.injectMManager(instance, provideLayoutManagerProvider.get());
    MemberOrderListActivity_MembersInjector.injectMDecoration(instance, provideSectionDecorationProvider.get());
    MemberOrderListActivity_MembersInjector.injectPageNo(instance, providePageNoProvider.get());
    return instance;
  }

  public static final class Builder {
    private MemberStatisticsModule memberStatisticsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, then the AppComponent. A missing one throws
     * IllegalStateException with its canonical class name rather than letting providers capture
     * null.
     */
    public MemberStatisticsComponent build() {
      if (memberStatisticsModule == null) {
        throw new IllegalStateException(
            MemberStatisticsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberStatisticsComponent(this);
    }

    public Builder memberStatisticsModule(MemberStatisticsModule memberStatisticsModule) {
      // checkNotNull rejects null here, so a field that has been set is never null.
      this.memberStatisticsModule = Preconditions.checkNotNull(memberStatisticsModule);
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
      // Queried on every get rather than cached; a null repository manager throws with this
      // message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
