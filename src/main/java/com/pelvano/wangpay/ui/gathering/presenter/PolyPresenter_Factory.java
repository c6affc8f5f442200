/*
 * Builds PolyPresenter instances from three providers, reading the view, the model and the channel
 * type each time get() is called, so every call yields a new presenter.
 */
package com.pelvano.wangpay.ui.gathering.presenter;

import com.pelvano.wangpay.ui.gathering.contract.PolyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolyPresenter_Factory implements Factory<PolyPresenter> {
  private final Provider<PolyContract.View> rootViewProvider;
  private final Provider<PolyContract.Model> modelProvider;
  /**
   * Provides a boxed Integer that the constructor's int parameter unboxes, so a null from this
   * provider would throw NullPointerException in get().
   */
  private final Provider<Integer> payInterfaceChannelTypeProvider;

  public PolyPresenter_Factory(
      Provider<PolyContract.View> rootViewProvider,
      Provider<PolyContract.Model> modelProvider,
      Provider<Integer> payInterfaceChannelTypeProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
    this.payInterfaceChannelTypeProvider = payInterfaceChannelTypeProvider;
  }

  @Override
  public PolyPresenter get() {
    return new PolyPresenter(
        rootViewProvider.get(),
        modelProvider.get(),
        payInterfaceChannelTypeProvider.get());
  }

  public static Factory<PolyPresenter> create(
      Provider<PolyContract.View> rootViewProvider,
      Provider<PolyContract.Model> modelProvider,
      Provider<Integer> payInterfaceChannelTypeProvider) {
    return new PolyPresenter_Factory(rootViewProvider, modelProvider, payInterfaceChannelTypeProvider);
  }
}
