/*
 * Dagger module for MoneyCodeContract that returns the view handed to its constructor and lets the
 * injected MoneyCodeModel stand in as the contract's Model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.MoneyCodeModel;

import dagger.Provides;

@dagger.Module
public class MoneyCodeManagerModule {
    MoneyCodeContract.View mView;

    public MoneyCodeManagerModule(MoneyCodeContract.View mView) {
        this.mView = mView;
    }

    @Provides
    MoneyCodeContract.View provideView() {
        return mView;
    }


    @Provides
    MoneyCodeContract.Model provideModel(MoneyCodeModel loginModel) {
        return loginModel;
    }
}
