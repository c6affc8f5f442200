/*
 * Dagger module for the scan screen, binding the ScanContract.View given to the constructor and
 * mapping ScanModel to ScanContract.Model. Both the class and each provider method carry
 * @ActivityScope.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.gathering.contract.ScanContract;
import com.pelvano.wangpay.ui.gathering.model.ScanModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@ActivityScope
@dagger.Module
public class ScanModule {

    ScanContract.View mView;

    public ScanModule(ScanContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    ScanContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    ScanContract.Model provideModel(ScanModel model) {
        return model;
    }
}
