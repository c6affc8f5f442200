/*
 * Dagger module for the BindWxContract view. It supplies the view itself, a Long-keyed map of
 * VipCardConfig read from preferences, a RechargeMoneyAdapter built over a default RechargeItem
 * list, and the model. Dagger feeds the list from provideData() into provideAdapter(), so that
 * list is the adapter's starting data.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.RechargeItem;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.ui.vip.adapter.RechargeMoneyAdapter;
import com.pelvano.wangpay.ui.vip.contract.BindWxContract;
import com.pelvano.wangpay.ui.vip.model.BindWxModel;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.utils.PreferenceUtil;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@dagger.Module
public class BindWXModule {
    BindWxContract.View mview;

    public BindWXModule(BindWxContract.View view){
        mview = view;
    }

    @ActivityScope
    @Provides
    BindWxContract.View provideView(){
       return mview;
    }

    @ActivityScope
    @Provides
    Map<Long,VipCardConfig> provideVipCardConfig(){
        // Takes its context from the view, so mview must be set before this binding is requested.
        // The object is read under the key "extra_card_color".
        Object object = PreferenceUtil.readObject(mview.getCurrentContext(), "extra_card_color");
        if(object!=null){
            // The cast checks only that the object is a Map. Key and value types are not verified
            // until entries are read.
            Map<Long, VipCardConfig> cardMap = (Map<Long, VipCardConfig>) object;
            return cardMap;
        }
        // Returned when nothing is stored under the key.
        return null;
    }

    @ActivityScope
    @Provides
    RechargeMoneyAdapter provideAdapter(List<RechargeItem> items){
        return new RechargeMoneyAdapter(items);
    }

    @ActivityScope
    @Provides
    List<RechargeItem> provideData(){
        // Builds a fresh list of three items in a fixed order, with first values 30.0, 50.0 and
        // 100.0, each paired with 0.0.
        List<RechargeItem> defaultItems = new ArrayList<>();

        RechargeItem  item1 = new RechargeItem(30.0,0.0);
        defaultItems.add(item1);
        RechargeItem  item2 = new RechargeItem(50.0,0.0);
        defaultItems.add(item2);
        RechargeItem  item3 = new RechargeItem(100.0,0.0);
        defaultItems.add(item3);
        return defaultItems;
    }

    @ActivityScope
    @Provides
    BindWxContract.Model  provideModel(BindWxModel model){
        return model;
    }
}
