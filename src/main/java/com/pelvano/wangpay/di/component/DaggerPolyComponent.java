/*
 * Supplies PolyPresenter instances to PolyCaptureActivity and FragmentPolyGatheringCode from one
 * PolyModule and the AppComponent's repository manager. initialize only stores the two inputs.
 * Each inject call builds a new PolyModel, the module's contract model and view, and a channel
 * value from the module, then constructs a fresh presenter from these three.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.PolyModule;
import com.pelvano.wangpay.di.module.PolyModule_ProvideChannelFactory;
import com.pelvano.wangpay.di.module.PolyModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.PolyModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.gathering.PolyCaptureActivity;
import com.pelvano.wangpay.ui.gathering.contract.PolyContract;
import com.pelvano.wangpay.ui.gathering.fragment.FragmentPolyGatheringCode;
import com.pelvano.wangpay.ui.gathering.model.PolyModel;
import com.pelvano.wangpay.ui.gathering.presenter.PolyPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DaggerPolyComponent implements PolyComponent {
  private PolyModule polyModule;

  private AppComponent appComponent;

  private DaggerPolyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the repository manager on every call and throws NullPointerException with this message
   * if it is null.
   */
  private PolyModel getPolyModel() {
    return new PolyModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a new PolyModel through the module and checks that the contract model returned is not
   * null.
   */
  private PolyContract.Model getModel() {
    return Preconditions.checkNotNull(PolyModule_ProvideModelFactory.proxyProvideModel(polyModule, getPolyModel()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments are evaluated left to right: the view is checked, then the model is built. The
   * channel from the module is passed as returned, without a null check.
   */
  private PolyPresenter getPolyPresenter() {
    return new PolyPresenter(Preconditions.checkNotNull(PolyModule_ProvideViewFactory.proxyProvideView(polyModule), "Cannot return null from a non-@Nullable @Provides method"), getModel(), PolyModule_ProvideChannelFactory.proxyProvideChannel(polyModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.polyModule = builder.polyModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PolyCaptureActivity polyCaptureActivity) {
    injectPolyCaptureActivity(polyCaptureActivity);
  }

  /**
   * Overload resolution by static type sends the fragment here and the activity to the other
   * inject.
   */
  @Override
  public void inject(FragmentPolyGatheringCode fragmentPolyGatheringCode) {
    injectFragmentPolyGatheringCode(fragmentPolyGatheringCode);
  }

  private PolyCaptureActivity injectPolyCaptureActivity(PolyCaptureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPolyPresenter());

    return instance;
  }

  /**
   * Sets the presenter field of the base fragment class, while the activity path uses the base
   * activity's injector. Each call creates its own presenter.
   */
  private FragmentPolyGatheringCode injectFragmentPolyGatheringCode(
      FragmentPolyGatheringCode instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPolyPresenter());

    return instance;
  }

  public static final class Builder {
    private PolyModule polyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs must be present, otherwise an IllegalStateException names the missing class.
     */
    public PolyComponent build() {
      if (polyModule == null) {
        throw new IllegalStateException(PolyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPolyComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException.
     */
    public Builder polyModule(PolyModule polyModule) {
      this.polyModule = Preconditions.checkNotNull(polyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
