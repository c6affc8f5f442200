/*
 * Dagger module binding the SubbranchDetailContract.View given to its constructor and returning
 * the SubbranchDetailModel that Dagger supplies as SubbranchDetailContract.Model. The
 * @ActivityScope annotation sits on both provider methods but not on the class.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.subbranch.contract.SubbranchDetailContract;
import com.pelvano.wangpay.ui.subbranch.model.SubbranchDetailModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SubbranchDetailModule {

    SubbranchDetailContract.View mView;

    public SubbranchDetailModule(SubbranchDetailContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    SubbranchDetailContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    SubbranchDetailContract.Model provideModel(SubbranchDetailModel model) {
        return model;
    }
}
