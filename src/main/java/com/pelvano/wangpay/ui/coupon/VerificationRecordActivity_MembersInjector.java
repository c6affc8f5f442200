/*
 * Fills the three injected fields of VerificationRecordActivity from providers: the presenter
 * through BaseActivity's injector, then the adapter, then the record list. Each injectMembers call
 * calls get() once on every provider, in that order. The static inject methods each set a single
 * field and can be called on their own.
 */
package com.pelvano.wangpay.ui.coupon;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.ui.coupon.adapter.VerificationRecordAdapter;
import com.pelvano.wangpay.ui.coupon.presenter.VerificationRecordPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class VerificationRecordActivity_MembersInjector implements MembersInjector<VerificationRecordActivity> {
  private final Provider<VerificationRecordPresenter> mPresenterProvider;

  private final Provider<VerificationRecordAdapter> mAdapterProvider;

  /**
   * Supplies the list stored in mDatas; the activity clears that instance and appends to it.
   */
  private final Provider<List<CashCouponMarket>> mDatasProvider;

  public VerificationRecordActivity_MembersInjector(
      Provider<VerificationRecordPresenter> mPresenterProvider,
      Provider<VerificationRecordAdapter> mAdapterProvider,
      Provider<List<CashCouponMarket>> mDatasProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  public static MembersInjector<VerificationRecordActivity> create(
      Provider<VerificationRecordPresenter> mPresenterProvider,
      Provider<VerificationRecordAdapter> mAdapterProvider,
      Provider<List<CashCouponMarket>> mDatasProvider) {
    return new VerificationRecordActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mDatasProvider);
  }

  @Override
  public void injectMembers(VerificationRecordActivity instance) {
    // The presenter field belongs to BaseActivity, so its setter comes from
    // BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
  }

  public static void injectMAdapter(
      VerificationRecordActivity instance, VerificationRecordAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMDatas(
      VerificationRecordActivity instance, List<CashCouponMarket> mDatas) {
    instance.mDatas = mDatas;
  }
}
