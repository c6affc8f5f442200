/*
 * Builds the objects a chart fragment needs from one view given at construction: the view and its
 * context, a store list, the vlayout layout manager and adapters, stored user info and the model.
 * Every binding is @FragmentScope, so a component of that scope keeps one instance of each.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.main.contract.ChartContract;
import com.pelvano.wangpay.ui.main.model.ChartModel;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.scope.FragmentScope;
import com.veldeza.commonlib.utils.DataHelper;

import dagger.Provides;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

@dagger.Module
public class ChartModule {

    /**
     * Read by provideContext, provideManager and provideUserInfo, so it must be non-null before
     * those bindings are requested.
     */
    ChartContract.View mView;

    public ChartModule(ChartContract.View mView) {
        this.mView=mView;
    }

    @FragmentScope
    @Provides
    ChartContract.View provideChartView(){
        return mView;
    }

    @FragmentScope
    @Provides
    List<ShopStore> provideShopStoreList() {
        List<ShopStore> list = new ArrayList<>();
        ShopStore shopStore = new ShopStore();
        shopStore.setShopStoreId(0L);
        shopStore.setStoreName("全部门店");
        // The id-0 entry goes in first and cached stores are appended after it, so with two cached
        // stores the list holds three entries with id 0 at the head.
        list.add(0, shopStore);
        // With no cache the list holds only the id-0 entry; the cast assumes the cached value is a
        // Collection of ShopStore.
        if (BaseApplication.getApp().getCommonData("cache_shop_list") != null) {
            list.addAll(((Collection<ShopStore>) BaseApplication.getApp().getCommonData("cache_shop_list")));
        }
        return list;
    }

    @FragmentScope
    @Provides
    SelectStoreAdapter provideAdapter(List<ShopStore> storeList) {
        return new SelectStoreAdapter(
                storeList
        );
    }

    @FragmentScope
    @Provides
    Context provideContext() {
        return mView.getCurrentContext();
    }

    @FragmentScope
    @Provides
    VirtualLayoutManager provideManager() {
        return new VirtualLayoutManager(mView.getCurrentContext());
    }

    @FragmentScope
    @Provides
    DelegateAdapter provideDelegateAdapter(VirtualLayoutManager manager) {
        return new DelegateAdapter(manager, false);
    }

    @FragmentScope
    @Provides
    List<DelegateAdapter.Adapter> provideAdapters() {
        return new LinkedList<>();
    }

    @FragmentScope
    @Provides
    UserInfo provideUserInfo() {
        return (UserInfo) DataHelper.getDeviceData(mView.getCurrentContext(), "userInfo");
    }

    @FragmentScope
    @Provides
    ChartContract.Model provideModel(ChartModel model){
        return model;
    }

}
