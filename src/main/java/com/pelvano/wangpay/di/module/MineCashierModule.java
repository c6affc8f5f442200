/*
 * Binds a cashier screen's view, taken from the constructor, and its model under @ActivityScope.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.cashier.contract.MineCashierContract;
import com.pelvano.wangpay.ui.cashier.model.MineCashierModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MineCashierModule {
    /**
     * Stored once by the constructor; provideView returns it unchanged.
     */
    MineCashierContract.View mView;
    public MineCashierModule(MineCashierContract.View view){
        mView= view;
    }

    @ActivityScope
    @Provides
    MineCashierContract.View provideView(){
        return mView;
    }

    @ActivityScope
    @Provides
    MineCashierContract.Model provideModel(MineCashierModel model) {
        return model;
    }
}
