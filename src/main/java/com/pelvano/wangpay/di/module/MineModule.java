/*
 * Builds the dependencies of a fragment-scoped "mine" page: the view and model, a context, an
 * upload listener and user info taken from the view or stored device data, and two grid adapters.
 * Each adapter is paired with its own item list through @Named qualifiers. The first list marks
 * its entries with the injected boolean, which provideEnable sets to true, while the second list
 * is always enabled. Context, listener and user info are read from the view when each binding is
 * first requested.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.contract.MineContract;
import com.pelvano.wangpay.ui.main.model.MineModel;
import com.veldeza.commonlib.di.scope.FragmentScope;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.DataHelper;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class MineModule {
    /**
     * Set by the constructor and read lazily by provideView, provideContext, provideListener and
     * provideUserInfo, so it must stay non-null until those bindings are resolved.
     */
    MineContract.View mView;
    public MineModule(MineContract.View view){
        mView=view;
    }

    @FragmentScope
    @Provides
    MineContract.View provideView(){
        return mView;
    }

    @FragmentScope
    @Provides
    @Named("market")
    MarketManagerAdapter provideMarketAdapter(@Named("marketData") List<MarketManagerAdapter.MarketItem> marketItemList){
        return new MarketManagerAdapter(marketItemList);
    }

    @FragmentScope
    @Provides
    @Named("marketData")
    List<MarketManagerAdapter.MarketItem> provideMarketData(boolean enable){
        List<MarketManagerAdapter.MarketItem> list =new ArrayList<>();
        list.add(new MarketManagerAdapter.MarketItem(R.drawable.btn_subbranch_selectoer,"门店管理",MarketManagerAdapter.MarketItem.SUBBRANCH,enable));
        list.add(new MarketManagerAdapter.MarketItem(R.drawable.btn_worker_selectoer,"员工管理",MarketManagerAdapter.MarketItem.WORKER,enable));
        list.add(new MarketManagerAdapter.MarketItem(R.drawable.btn_qr_code_selectoer,"收款码管理",MarketManagerAdapter.MarketItem.QR_CODE,enable));
        list.add(new MarketManagerAdapter.MarketItem(R.drawable.btn_terminal_selectoer,"设备管理",MarketManagerAdapter.MarketItem.TERMINAL_MANAGE,enable));
        list.add(new MarketManagerAdapter.MarketItem(R.drawable.btn_tong_selectoer,"统计报表",MarketManagerAdapter.MarketItem.STATISTICS,enable));
        list.add(new MarketManagerAdapter.MarketItem(R.drawable.btn_rate_selectoer,"签约信息",MarketManagerAdapter.MarketItem.RATE,enable));
        return list;
    }

    @FragmentScope
    @Provides
    @Named("YiMimarket")
    MarketManagerAdapter provideYiMiAdapter(@Named("YiMiMarketData") List<MarketManagerAdapter.MarketItem> marketItemList){
        return new MarketManagerAdapter(marketItemList);
    }

    @FragmentScope
    @Provides
    @Named("YiMiMarketData")
    List<MarketManagerAdapter.MarketItem> provideYiMiMarketData(){
        List<MarketManagerAdapter.MarketItem> list =new ArrayList<>();
        list.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_mine_broacast,"台卡设置",MarketManagerAdapter.MarketItem.VOICE_MANAGER,true));
        list.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_print,"打印",MarketManagerAdapter.MarketItem.PRINT_ORDER,true));
        list.add(new MarketManagerAdapter.MarketItem(R.drawable.btn_feed_back_selectoer,"问题反馈",MarketManagerAdapter.MarketItem.FEED_BACK,true));
        list.add(new MarketManagerAdapter.MarketItem(R.drawable.btn_connect_selectoer,"联系客服",MarketManagerAdapter.MarketItem.CONNECT,true));
        return list;
    }

    @FragmentScope
    @Provides
    Context provideContext(){
        return mView.getCurrentContext();
    }

    @FragmentScope
    @Provides
    UploadListener provideListener(){
        return mView.getUploadListener();
    }

    @FragmentScope
    @Provides
    UserInfo provideUserInfo(){
        // Reads the object stored under "userInfo" and casts it; a stored object of another type
        // throws ClassCastException.
        return (UserInfo) DataHelper.getDeviceData(mView.getCurrentContext(), "userInfo");
    }

    @FragmentScope
    @Provides
    boolean provideEnable(){
        return true;
    }

    @FragmentScope
    @Provides
    MineContract.Model provideModel(MineModel model) {
        return model;
    }
}
