/*
 * Turns a SearchModel into a SearchContract.Model. get() first asks searchModelProvider for a
 * SearchModel, then passes it to MainSearchModule.provideModel, which returns that same object
 * under the interface type. Construction only stores the module and the provider, so no
 * SearchModel is built until get() runs. Each get() resolves the provider again.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.SearchContract;
import com.pelvano.wangpay.ui.main.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainSearchModule_ProvideModelFactory implements Factory<SearchContract.Model> {
  private final MainSearchModule module;

  private final Provider<SearchModel> searchModelProvider;

  public MainSearchModule_ProvideModelFactory(
      MainSearchModule module, Provider<SearchModel> searchModelProvider) {
    this.module = module;
    this.searchModelProvider = searchModelProvider;
  }

  @Override
  public SearchContract.Model get() {
    // The provider is resolved here, so its own scoping decides whether repeated calls share a
    // SearchModel. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(searchModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.Model> create(
      MainSearchModule module, Provider<SearchModel> searchModelProvider) {
    return new MainSearchModule_ProvideModelFactory(module, searchModelProvider);
  }

  /** Proxies {@link MainSearchModule#provideModel(SearchModel)}. */
  public static SearchContract.Model proxyProvideModel(
      MainSearchModule instance, SearchModel searchModel) {
    // Passes the given model straight through, with no null check.
    return instance.provideModel(searchModel);
  }
}
