/*
 * Dagger module for the verification record screen. It binds the view from its constructor, an
 * empty List<CashCouponMarket>, a VerificationRecordAdapter over that list, and
 * VerificationRecordModel as the contract's Model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.ui.coupon.adapter.VerificationRecordAdapter;
import com.pelvano.wangpay.ui.coupon.contract.VerificationRecordContract;
import com.pelvano.wangpay.ui.coupon.model.VerificationRecordModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class VerificationRecordModule {
    VerificationRecordContract.View mView;

    public VerificationRecordModule(VerificationRecordContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    VerificationRecordContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    List<CashCouponMarket> provideCashCouponMarket() {
        // Returns a new empty ArrayList on every call. Whether the adapter and other injection
        // sites share one list depends on how the component caches this binding.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    VerificationRecordAdapter provideAdapter(List<CashCouponMarket> cashCouponMarketList) {
        return new VerificationRecordAdapter(cashCouponMarketList);
    }

    @ActivityScope
    @Provides
    VerificationRecordContract.Model provideModel(VerificationRecordModel verificationRecordModel) {
        return verificationRecordModel;
    }
}
