/*
 * Supplies the search screen's objects to Dagger from a module built around a SearchContract.View.
 * It provides the view itself, empty order-list, map and set containers, and the user info read
 * through the view's context. It also provides a layout manager and an adapter and section
 * decoration that both wrap the order list. Every provider is @FragmentScope, so a scoped
 * component hands out one instance of each, and the adapter and decoration then receive the same
 * list object.
 */
package com.pelvano.wangpay.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.main.adapter.OrderAdapter;
import com.pelvano.wangpay.ui.main.contract.SearchContract;
import com.pelvano.wangpay.ui.main.model.SearchModel;
import com.pelvano.wangpay.widget.section.OrderItemDecoration;
import com.veldeza.commonlib.di.scope.FragmentScope;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Module
public class MainSearchModule {

    /**
     * Set once by the constructor. provideView returns it, and provideUserInfo and
     * provideLayoutManager take their Context from it, so it must be non-null before those run.
     */
    SearchContract.View mView;

    public MainSearchModule(SearchContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    SearchContract.View provideView() {
        return mView;
    }

    /**
     * Starts empty; within one scoped component, every injector that asks for this map shares the
     * one instance.
     */
    @FragmentScope
    @Provides
    Map<String, OrderStatistics> provideMap() {
        return new HashMap<>();
    }

    @FragmentScope
    @Provides
    List<OrderInfo> provideOrderList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    Set<String> provideSet() {
        return new HashSet<>();
    }

    @FragmentScope
    @Provides
    UserInfo provideUserInfo() {
        // Reads whatever DataHelper holds under the "userInfo" key and casts it. A stored object
        // of another type fails the cast, and a null result is rejected by the factory's null
        // check.
        return (UserInfo)DataHelper.getDeviceData(mView.getCurrentContext(),"userInfo");
    }

    @FragmentScope
    @Provides
    OrderAdapter provideOrderAdapter(List<OrderInfo> list) {
        return new OrderAdapter(list);
    }

    @FragmentScope
    @Provides
    LinearLayoutManager provideLayoutManager() {
        return new LinearLayoutManager(mView.getCurrentContext());
    }

    @FragmentScope
    @Provides
    SectionDecoration<OrderInfo.OrderTag> provideSectionDecoration(List<OrderInfo> list){
        // Section headers are produced by OrderItemDecoration from the shared list. The header
        // height is 120 passed through DisplayUtil.dip2px.
        return new SectionDecoration<>(list).setSectionConvert(new OrderItemDecoration()).
                setHeadHeight(DisplayUtil.dip2px(120));
    }


    @FragmentScope
    @Provides
    SearchContract.Model provideModel(SearchModel searchModel) {
        return searchModel;
    }

}
