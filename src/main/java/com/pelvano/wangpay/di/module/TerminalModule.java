/*
 * Provides the terminal screen's dependencies: the constructor's view, a shop list read from the
 * application's common data, a SelectStoreAdapter built over that list, and TerminalModel bound to
 * its contract. The adapter shows the list stored under "cache_shop_list".
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalContract;
import com.pelvano.wangpay.ui.terminal.model.TerminalModel;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.List;

@Module
public class TerminalModule {
    TerminalContract.View mView;

    public TerminalModule(TerminalContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    TerminalContract.View provideView(){return mView;}

    @ActivityScope
    @Provides
    SelectStoreAdapter provideAdapter(List<ShopStore> list){return new SelectStoreAdapter(list);}

    @ActivityScope
    @Provides
    List<ShopStore> provideShopList(){return (List<ShopStore>) BaseApplication.getApp().getCommonData("cache_shop_list");}

    @ActivityScope
    @Provides
    TerminalContract.Model provideModel(TerminalModel model){return model;}
}
