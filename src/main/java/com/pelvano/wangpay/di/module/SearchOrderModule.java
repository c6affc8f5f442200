/*
 * Dagger module for order search. It supplies the screen's view, an empty map of OrderStatistics
 * keyed by string, an empty string set, a current-date string from TimeUtil, and the SearchModel
 * as the contract model. Each provider method carries @ActivityScope, while the class does not.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.ui.search.contract.SearchContract;
import com.pelvano.wangpay.ui.search.model.SearchModel;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.utils.TimeUtil;

import dagger.Provides;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@dagger.Module
public class SearchOrderModule {

    SearchContract.View mView;

    public SearchOrderModule(SearchContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    SearchContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    Map<String, OrderStatistics> provideMap() {
        // Builds a new empty HashMap on each call; any sharing across injection points comes from
        // the scope, not from this method.
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    Set<String> provideSet() {
        return new HashSet<>();
    }

    @ActivityScope
    @Provides
    String provideToday() {
        return TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
    }

    @ActivityScope
    @Provides
    SearchContract.Model provideModel(SearchModel model) {
        return model;
    }
}
