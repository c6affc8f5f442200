/*
 * Binds the pieces of a member statistics screen for one @ActivityScope component: the view passed
 * to the constructor, empty shared collections, a list adapter, a layout manager, a section
 * decoration, the model and a starting page number. Because every binding is scoped, the adapter
 * and the section decoration both receive the same scoped List<MemberOrder>, so items added to
 * that list are visible to both.
 */
package com.pelvano.wangpay.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.bean.MemberOrder;
import com.pelvano.wangpay.ui.vip.adapter.MemberOrderAdapter;
import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;
import com.pelvano.wangpay.ui.vip.model.MemberStatisticsModel;
import com.pelvano.wangpay.widget.MemberOrderItemDecoration;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import dagger.Provides;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@dagger.Module
public class MemberStatisticsModule {
    /**
     * Set only by the constructor and read by provideView and provideLayoutManager, so it must be
     * non-null before either binding is first requested.
     */
    MemberStatisticsContract.View mView;
    public MemberStatisticsModule(MemberStatisticsContract.View view){
      mView=view;
    }

    @ActivityScope
    @Provides
    MemberStatisticsContract.View provideView(){
        return mView;
    }

    @ActivityScope
    @Provides
    Map<String, MemberDateStatistics> provideMap(){
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    List<MemberOrder> provideOrderList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    Set<String> provideSet(){
        return new HashSet<>();
    }

    @ActivityScope
    @Provides
    MemberOrderAdapter provideOrderAdapter(List<MemberOrder> orderList){
        return new MemberOrderAdapter(orderList);
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLayoutManager(){
        // Asks the view for its context when the binding is first requested, not when the module
        // is built.
        return new LinearLayoutManager(mView.getCurrentContext());
    }

    @ActivityScope
    @Provides
    SectionDecoration<MemberDateStatistics> provideSectionDecoration(List<MemberOrder> orderInfoList){
        // Built over the same order list as the adapter; the header height passed in is
        // DisplayUtil.dip2px(120).
        return new SectionDecoration<>(orderInfoList).setSectionConvert(new MemberOrderItemDecoration()).setHeadHeight(DisplayUtil.dip2px(120));
    }

    @ActivityScope
    @Provides
    MemberStatisticsContract.Model provideModel(MemberStatisticsModel model){
        return model;
    }

    @ActivityScope
    @Provides
    int providePageNo(){
        return 1;
    }
}
