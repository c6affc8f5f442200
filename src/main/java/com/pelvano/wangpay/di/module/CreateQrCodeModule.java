/*
 * Supplies the QR-code creation screen's view, passed in at construction, and binds
 * CreateQrCodeModel as its model; neither binding is scoped, so each request calls the method
 * anew.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.qrcode.contract.CreateQrCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.CreateQrCodeModel;

import dagger.Provides;

@dagger.Module
public class CreateQrCodeModule {

    CreateQrCodeContract.View mView;

    public CreateQrCodeModule(CreateQrCodeContract.View view){
        this.mView = view;
    }

    @Provides
    CreateQrCodeContract.View provideView(){return mView;}

    @Provides
    CreateQrCodeContract.Model provideModel(CreateQrCodeModel model){
        return model;
    }
}
