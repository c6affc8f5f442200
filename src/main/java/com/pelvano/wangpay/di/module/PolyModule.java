/*
 * Dagger module for PolyContract that supplies the constructor's view, the injected PolyModel as
 * the Model, and an int channel read from the application's shared data each time it is requested.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.ui.gathering.contract.PolyContract;
import com.pelvano.wangpay.ui.gathering.model.PolyModel;
import com.veldeza.commonlib.base.BaseApplication;

import dagger.Provides;

@dagger.Module
public class PolyModule {
    PolyContract.View mView;
    public PolyModule(PolyContract.View mView) {
        this.mView = mView;
    }

    @Provides
    PolyContract.View provideView() {

        return mView;
    }

    @Provides
    int provideChannel(){
        // The stored object is cast to PayChannel, so any other type stored under this key throws
        // ClassCastException.
        PayChannel payChannel=(PayChannel) BaseApplication.getApp().getCommonData("extra_pay_channel");
        // With nothing stored, POLY_CHANNEL is the fallback.
        if(payChannel==null){
            return PayChannel.POLY_CHANNEL;
        }
        return payChannel.getPayInterfaceChannelType();
    }

    @Provides
    PolyContract.Model provideModel(PolyModel polyModel) {
        return polyModel;
    }
}
