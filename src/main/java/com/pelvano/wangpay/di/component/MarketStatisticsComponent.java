/*
 * One activity-scoped component serves both MarketStatisticsActivity and MarketSearchActivity,
 * feeding each from MarketStatisticsModule and the AppComponent dependency. Java picks the inject
 * overload at compile time from the argument's declared type.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MarketStatisticsModule;
import com.pelvano.wangpay.ui.market.MarketSearchActivity;
import com.pelvano.wangpay.ui.market.MarketStatisticsActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MarketStatisticsModule.class, dependencies = AppComponent.class)
public interface MarketStatisticsComponent {
    void inject(MarketStatisticsActivity marketStatisticsActivity);
    void inject(MarketSearchActivity marketSearchActivity);
}
