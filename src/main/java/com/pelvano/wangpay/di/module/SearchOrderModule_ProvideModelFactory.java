/*
 * Supplies SearchContract.Model by taking a SearchModel from the injected Provider and passing it
 * through SearchOrderModule.provideModel, which returns it unchanged. The module and provider are
 * held for the factory's lifetime.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.search.contract.SearchContract;
import com.pelvano.wangpay.ui.search.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchOrderModule_ProvideModelFactory implements Factory<SearchContract.Model> {
  private final SearchOrderModule module;

  private final Provider<SearchModel> searchModelProvider;

  public SearchOrderModule_ProvideModelFactory(
      SearchOrderModule module, Provider<SearchModel> searchModelProvider) {
    this.module = module;
    this.searchModelProvider = searchModelProvider;
  }

  @Override
  public SearchContract.Model get() {
    // Every call asks the provider again, so the identity of the returned model follows the
    // provider; a null from the module raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(searchModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.Model> create(
      SearchOrderModule module, Provider<SearchModel> searchModelProvider) {
    return new SearchOrderModule_ProvideModelFactory(module, searchModelProvider);
  }

  public static SearchContract.Model proxyProvideModel(
      SearchOrderModule instance, SearchModel searchModel) {
    return instance.provideModel(searchModel);
  }
}
