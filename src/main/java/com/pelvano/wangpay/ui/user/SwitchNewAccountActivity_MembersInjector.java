/*
 * Fills SwitchNewAccountActivity's mPresenter through BaseActivity_MembersInjector and then its
 * list field, each from its own provider. Unlike the switch-account injector it takes no adapter
 * provider, because the form has no adapter field.
 */
package com.pelvano.wangpay.ui.user;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.ui.user.presenter.SwitchAccountPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SwitchNewAccountActivity_MembersInjector
    implements MembersInjector<SwitchNewAccountActivity> {
  private final Provider<SwitchAccountPresenter> mPresenterProvider;

  private final Provider<List<LoginInfo>> listProvider;

  public SwitchNewAccountActivity_MembersInjector(Provider<SwitchAccountPresenter> mPresenterProvider,
      Provider<List<LoginInfo>> listProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.listProvider = listProvider;
  }

  public static MembersInjector<SwitchNewAccountActivity> create(
      Provider<SwitchAccountPresenter> mPresenterProvider,
      Provider<List<LoginInfo>> listProvider) {
    // Factory equivalent to the constructor.
    return new SwitchNewAccountActivity_MembersInjector(mPresenterProvider, listProvider);
  }

  @Override
  public void injectMembers(SwitchNewAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectList(instance, listProvider.get());
  }

  /**
   * Direct field write. It needs list to keep package access in SwitchNewAccountActivity.
   */
  public static void injectList(SwitchNewAccountActivity instance, List<LoginInfo> list) {
    instance.list = list;
  }
}
