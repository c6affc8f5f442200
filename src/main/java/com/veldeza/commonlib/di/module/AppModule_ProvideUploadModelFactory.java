/*
 * Creates the UploadModel by giving the repository manager from its provider to
 * AppModule.provideUploadModel, failing fast if the module returns null.
 */
package com.veldeza.commonlib.di.module;

import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.upload.UploadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideUploadModelFactory implements Factory<UploadModel> {
  private final AppModule module;

  /**
   * Read once per get() call, just before the module is invoked; the factory keeps no manager of
   * its own.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AppModule_ProvideUploadModelFactory(AppModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Resolves the manager, builds the model through the module and throws a NullPointerException
   * with the message below when the result is null.
   */
  @Override
  public UploadModel get() {
    return Preconditions.checkNotNull(
        module.provideUploadModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadModel> create(AppModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AppModule_ProvideUploadModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Lets a caller that already has a manager build the model without a provider and without the
   * null check.
   */
  public static UploadModel proxyProvideUploadModel(AppModule instance,
      IRepositoryManager repositoryManager) {
    return instance.provideUploadModel(repositoryManager);
  }
}
