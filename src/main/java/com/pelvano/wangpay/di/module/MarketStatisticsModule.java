/*
 * Supplies the market statistics screen's objects to Dagger from a module built around a
 * MarketStatisticsContract.View. It provides the view, an empty map from String keys to
 * CashCouponStatistics, an empty String set, and the model. The model binding simply returns the
 * injected MarketStatisticsModel under the contract interface. Each provider is @ActivityScope.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.CashCouponStatistics;
import com.pelvano.wangpay.ui.market.contract.MarketStatisticsContract;
import com.pelvano.wangpay.ui.market.model.MarketStatisticsModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@Module
public class MarketStatisticsModule {

    /**
     * Set only by the constructor and returned unchanged by provideView.
     */
    MarketStatisticsContract.View mView;

    public MarketStatisticsModule(MarketStatisticsContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    MarketStatisticsContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    Map<String, CashCouponStatistics> provideMap() {
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    Set<String> provideSet() {
        return new HashSet<>();
    }


    @ActivityScope
    @Provides
    MarketStatisticsContract.Model provideModel(MarketStatisticsModel cashCouponModel) {
        return cashCouponModel;
    }

}
