/*
 * Gives a CheckAction the repository manager, taken straight from the AppComponent each time it is
 * injected. This component keeps no providers and caches nothing. The builder needs only the
 * AppComponent: a CheckActionModule may be passed but is only null-checked and then dropped, so
 * build never requires it.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.CheckActionModule;
import com.pelvano.wangpay.receiver.CheckAction;
import com.pelvano.wangpay.receiver.CheckAction_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCheckActionComponent implements CheckActionComponent {
  private AppComponent appComponent;

  private DaggerCheckActionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The AppComponent is stored directly, with no providers wrapped around it.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CheckAction checkAction) {
    injectCheckAction(checkAction);
  }

  private CheckAction injectCheckAction(CheckAction instance) {
    // Looked up again on every inject call. A null from the AppComponent throws a
    // NullPointerException with the message below instead of being stored in the receiver.
    CheckAction_MembersInjector.injectMIRepositoryManager(
            instance, Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public CheckActionComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckActionComponent(this);
    }

    @Deprecated
    public Builder checkActionModule(CheckActionModule checkActionModule) {
      Preconditions.checkNotNull(checkActionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
