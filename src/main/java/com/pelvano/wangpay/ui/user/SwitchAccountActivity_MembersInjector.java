/*
 * Fills SwitchAccountActivity's injected fields from three providers. injectMembers first sets
 * mPresenter through BaseActivity_MembersInjector, then list, then mAdapter. Each provider's get()
 * is called once per injection, so whether instances are shared depends on how each provider is
 * scoped.
 */
package com.pelvano.wangpay.ui.user;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.ui.user.adapter.SwitchAccountAdapter;
import com.pelvano.wangpay.ui.user.presenter.SwitchAccountPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SwitchAccountActivity_MembersInjector
    implements MembersInjector<SwitchAccountActivity> {
  private final Provider<SwitchAccountPresenter> mPresenterProvider;

  private final Provider<List<LoginInfo>> listProvider;

  private final Provider<SwitchAccountAdapter> mAdapterProvider;

  public SwitchAccountActivity_MembersInjector(Provider<SwitchAccountPresenter> mPresenterProvider,
      Provider<List<LoginInfo>> listProvider, Provider<SwitchAccountAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.listProvider = listProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Factory that does the same as the constructor and stores the three providers for later
   * injectMembers calls.
   */
  public static MembersInjector<SwitchAccountActivity> create(
      Provider<SwitchAccountPresenter> mPresenterProvider,
      Provider<List<LoginInfo>> listProvider,
      Provider<SwitchAccountAdapter> mAdapterProvider) {
    return new SwitchAccountActivity_MembersInjector(
        mPresenterProvider, listProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SwitchAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectList(instance, listProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works only because list has package access in
   * SwitchAccountActivity. Making the field private would break this.
   */
  public static void injectList(SwitchAccountActivity instance, List<LoginInfo> list) {
    instance.list = list;
  }

  /**
   * Same direct write for mAdapter, which also needs package access.
   */
  public static void injectMAdapter(SwitchAccountActivity instance, SwitchAccountAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
