/*
 * Dagger module binding a BalanceContract view, fixed at construction, and its model, taken from
 * the BalanceModel Dagger builds, both activity-scoped.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.pelvano.wangpay.ui.wallet.model.BalanceModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class BalanceModule {
    BalanceContract.View mView;

    public BalanceModule(BalanceContract.View view){
        mView = view;
    }

    /**
     * The factory for this method is BalanceModule_ProviceViewFactory, named after this method.
     */
    @ActivityScope
    @Provides
    BalanceContract.View proviceView(){
        return mView;
    }

    @ActivityScope
    @Provides
    BalanceContract.Model provideModel(BalanceModel model){
        return model;
    }
}
