/*
 * Dagger factory that binds IRepositoryManager. The constructor and create only store the module
 * and the provider; nothing is built until get. get asks the provider for a RepositoryManager,
 * passes it to the module, which returns it unchanged, and null-checks the result.
 */
package com.veldeza.commonlib.di.module;

import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.http.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideRepositoryManagerFactory implements Factory<IRepositoryManager> {
  private final AppModule module;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  public AppModule_ProvideRepositoryManagerFactory(AppModule module,
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IRepositoryManager get() {
    // The provider is called on every get, before the module method runs, so any exception it
    // throws comes out of get.
    return Preconditions.checkNotNull(
        module.provideRepositoryManager(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRepositoryManager> create(AppModule module,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new AppModule_ProvideRepositoryManagerFactory(module, repositoryManagerProvider);
  }

  public static IRepositoryManager proxyProvideRepositoryManager(AppModule instance,
      RepositoryManager repositoryManager) {
    return instance.provideRepositoryManager(repositoryManager);
  }
}
