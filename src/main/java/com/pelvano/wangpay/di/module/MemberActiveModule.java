/*
 * Supplies a RechargePresentContract View and Model to Dagger under @ActivityScope. The view is
 * the one given to the constructor, and the model is the injected RechargePresentModel returned as
 * the contract interface.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.RechargePresentContract;
import com.pelvano.wangpay.ui.vip.model.RechargePresentModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MemberActiveModule {

    /**
     * Set once by the constructor and returned unchanged by provideView.
     */
    RechargePresentContract.View mView;

    public MemberActiveModule(RechargePresentContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    RechargePresentContract.View provideView() {
        return mView;
    }


    @ActivityScope
    @Provides
    RechargePresentContract.Model provideModel(RechargePresentModel rechargeModel) {
        return rechargeModel;
    }

}
