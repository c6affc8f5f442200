/*
 * Dagger module binding a QrCodeContract view, given at construction, and its model, the
 * QrCodeModel Dagger builds, both under activity scope.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.gathering.contract.QrCodeContract;
import com.pelvano.wangpay.ui.gathering.model.QrCodeModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class BeScannedModule {
    QrCodeContract.View mView;
    public BeScannedModule(QrCodeContract.View view){
        mView = view;
    }

    /**
     * Activity scope lets a component of that scope reuse one view and one model.
     */
    @ActivityScope
    @Provides
    QrCodeContract.View provideView(){
        return mView;
    }

    @ActivityScope
    @Provides
    QrCodeContract.Model provideModel(QrCodeModel model){
        return model;
    }
}
