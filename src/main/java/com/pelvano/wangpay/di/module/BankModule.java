/*
 * Holds the view given to its constructor and supplies it, along with the injected BankModel as
 * the BankContract model, both under ActivityScope.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.wallet.contract.BankContract;
import com.pelvano.wangpay.ui.wallet.model.BankModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class BankModule {
    BankContract.View mView;

    public BankModule(BankContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    BankContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    BankContract.Model provideModel(BankModel model) {
        return model;
    }
}
