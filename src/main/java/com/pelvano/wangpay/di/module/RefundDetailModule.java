/*
 * Dagger module for RefundDetailContract that returns the view passed to its constructor and binds
 * the injected RefundDetailModel as the Model, with both bindings marked @ActivityScope.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.deal.contract.RefundDetailContract;
import com.pelvano.wangpay.ui.deal.model.RefundDetailModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RefundDetailModule {
    RefundDetailContract.View mView;

    public RefundDetailModule(RefundDetailContract.View View) {
        mView = View;
    }

    @ActivityScope
    @Provides
    RefundDetailContract.View provideView() {

        return mView;
    }

    @ActivityScope
    @Provides
    RefundDetailContract.Model provideModel(RefundDetailModel rateModel) {
        return rateModel;
    }
}
