/*
 * Dagger module for the terminal voice screen. It binds the view passed to its constructor, a
 * store list read from application-wide common data, a SelectStoreAdapter built over that list,
 * and TerminalVoiceModel as the contract's Model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalVoiceContract;
import com.pelvano.wangpay.ui.terminal.model.TerminalVoiceModel;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

import java.util.List;

@dagger.Module
public class TerminalVoiceModule {
    TerminalVoiceContract.View mView;

    public TerminalVoiceModule(TerminalVoiceContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    TerminalVoiceContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    SelectStoreAdapter provideAdapter(List<ShopStore> shopStoreList) {
        return new SelectStoreAdapter(shopStoreList);
    }

    @ActivityScope
    @Provides
    List<ShopStore> provideShopList(){
        // Reads the entry stored under this key and casts it to List<ShopStore>. If that lookup
        // returns null, the null is returned from here, and the shop-list factory's null check
        // then throws.
        return (List<ShopStore>) BaseApplication.getApp().getCommonData("cache_shop_list");
    }

    @ActivityScope
    @Provides
    TerminalVoiceContract.Model provideModel(TerminalVoiceModel terminalVoiceModel) {
        return terminalVoiceModel;
    }
}
