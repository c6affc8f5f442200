/*
 * Dagger module for ModifyPassContract that hands out the view given to its constructor and binds
 * the contract's Model to the injected ModifyPassModel.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ModifyPassContract;
import com.pelvano.wangpay.ui.login.model.ModifyPassModel;

import dagger.Provides;

@dagger.Module
public class ModifyPassModule {
    ModifyPassContract.View mView;

    public ModifyPassModule(ModifyPassContract.View mView) {
        this.mView = mView;
    }

    @Provides
    ModifyPassContract.View provideView() {
        return mView;
    }

    @Provides
    ModifyPassContract.Model provideModel(ModifyPassModel modifyPassModel) {
        return modifyPassModel;
    }
}
