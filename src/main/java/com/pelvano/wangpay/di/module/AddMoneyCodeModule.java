/*
 * Dagger module that binds one AddMoneyCodeContract view, fixed at construction, together with a
 * shop list read from the application's shared cache and the model, which is whatever
 * AddMoneyCodeModel instance Dagger builds.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.AddMoneyCodeModel;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

import java.util.List;

@dagger.Module
public class AddMoneyCodeModule {
    AddMoneyCodeContract.View mView;

    public AddMoneyCodeModule(AddMoneyCodeContract.View mView){
        this.mView = mView;
    }

    @Provides
    AddMoneyCodeContract.View provideView(){
        return  mView;
    }

    @ActivityScope
    @Provides
    List<ShopStore> provideShopList(){
       // Reads the object stored under "cache_shop_list". The cast checks only that it is a List,
       // not its element types, and a null here is rejected by
       // AddMoneyCodeModule_ProvideShopListFactory.get().
       return  (List<ShopStore>) BaseApplication.getApp().getCommonData("cache_shop_list");
    }

    @Provides
    AddMoneyCodeContract.Model provideModel(AddMoneyCodeModel model){
        return model;
    }
}
