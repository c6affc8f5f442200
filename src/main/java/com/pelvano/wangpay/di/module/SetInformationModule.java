/*
 * Dagger module for the information screen. It returns the InformationContract.View given at
 * construction and exposes the InformationModel it receives from Dagger as
 * InformationContract.Model. Both provider methods are @ActivityScope; the class carries no scope
 * annotation.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.information.contract.InformationContract;
import com.pelvano.wangpay.ui.information.model.InformationModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SetInformationModule {

    InformationContract.View mView;

    public SetInformationModule(InformationContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    InformationContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    InformationContract.Model provideModel(InformationModel model) {
        return model;
    }
}
