/*
 * Dagger module for ModifyPassWordContract: provideView returns the view passed to the
 * constructor, and provideModel makes the injected ModifyPassWordModel serve as the contract's
 * Model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ModifyPassWordContract;
import com.pelvano.wangpay.ui.login.model.ModifyPassWordModel;

import dagger.Provides;

@dagger.Module
public class ModifyPassWordModule {
    ModifyPassWordContract.View mView;

    public ModifyPassWordModule(ModifyPassWordContract.View mView) {
        this.mView = mView;
    }

    @Provides
    ModifyPassWordContract.View provideView() {

        return mView;
    }

    @Provides
    ModifyPassWordContract.Model provideModel(ModifyPassWordModel modifyPassModel) {
        return modifyPassModel;
    }
}
