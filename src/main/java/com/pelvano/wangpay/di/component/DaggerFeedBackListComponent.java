/*
 * Wires FeedBackListActivity to a FeedBackListPresenter. The Builder gathers a FeedBackListModule
 * and an AppComponent. initialize caches the module's view, creates a repository-manager provider
 * over AppComponent, hands it to the FeedBackListModel factory, and caches the module's model
 * built from that. On every inject, a new presenter is made from the cached view and model and set
 * on the activity.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.FeedBackListModule;
import com.pelvano.wangpay.di.module.FeedBackListModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.FeedBackListModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.feedback.FeedBackListActivity;
import com.pelvano.wangpay.ui.feedback.contract.FeedBackListContract;
import com.pelvano.wangpay.ui.feedback.model.FeedBackListModel;
import com.pelvano.wangpay.ui.feedback.model.FeedBackListModel_Factory;
import com.pelvano.wangpay.ui.feedback.presenter.FeedBackListPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedBackListComponent implements FeedBackListComponent {
  private Provider<FeedBackListContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FeedBackListModel> feedBackListModelProvider;

  private Provider<FeedBackListContract.Model> provideModelProvider;

  private DaggerFeedBackListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: two inject calls on one component give two presenters, though both hold the same
   * view and model objects.
   */
  private FeedBackListPresenter getFeedBackListPresenter() {
    return new FeedBackListPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(FeedBackListModule_ProvideViewFactory.create(builder.feedBackListModule));
    // Must be set before the next assignment, which passes this provider to the model factory;
    // swapping the two would hand that factory null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.feedBackListModelProvider = FeedBackListModel_Factory.create(repositoryManagerProvider);
    // DoubleCheck makes the module's model method run once, on the first get, and return that same
    // model afterwards.
    this.provideModelProvider = DoubleCheck.provider(FeedBackListModule_ProvideModelFactory.create(builder.feedBackListModule, feedBackListModelProvider));
  }

  @Override
  public void inject(FeedBackListActivity activity) {
    injectFeedBackListActivity(activity);
  }

  private FeedBackListActivity injectFeedBackListActivity(FeedBackListActivity instance) {
    // The presenter reaches the activity only through this members injector call.
    BaseActivity_MembersInjector.injectMPresenter(instance, getFeedBackListPresenter());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get asks AppComponent again; a null answer throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private FeedBackListModule feedBackListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FeedBackListComponent build() {
      // build fails with IllegalStateException if either setter was never called; the setters
      // themselves reject null.
      if (feedBackListModule == null) {
        throw new IllegalStateException(FeedBackListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedBackListComponent(this);
    }

    public Builder feedBackListModule(FeedBackListModule feedBackListModule) {
      this.feedBackListModule = Preconditions.checkNotNull(feedBackListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
