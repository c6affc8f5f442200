/*
 * Fills CheckAction's mIRepositoryManager field for Dagger. injectMembers takes one instance from
 * the provider per call and passes it to the static injectMIRepositoryManager, which assigns the
 * field directly. That direct write from another class is why the field cannot be private.
 */
package com.pelvano.wangpay.receiver;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckAction_MembersInjector implements MembersInjector<CheckAction> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public CheckAction_MembersInjector(Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  public static MembersInjector<CheckAction> create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new CheckAction_MembersInjector(mIRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(CheckAction instance) {
    injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
  }

  public static void injectMIRepositoryManager(
      CheckAction instance, IRepositoryManager mIRepositoryManager) {
    instance.mIRepositoryManager = mIRepositoryManager;
  }
}
