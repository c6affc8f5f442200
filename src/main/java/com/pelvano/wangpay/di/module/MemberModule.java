/*
 * Supplies a MemberContract View and Model to Dagger under @ActivityScope. The view is the one
 * given to the constructor, and the model is the injected MemberModel returned as the contract
 * interface.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.pelvano.wangpay.ui.vip.model.MemberModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MemberModule {

    /**
     * Set once by the constructor and returned as is.
     */
    MemberContract.View mView;

    public MemberModule(MemberContract.View view) {
        this.mView = view;
    }


    @ActivityScope
    @Provides
    MemberContract.View provideView() {
        return mView;
    }


    @ActivityScope
    @Provides
    MemberContract.Model provideModel(MemberModel memberModel) {
        return memberModel;
    }

}
