/*
 * Assembles the terminal-template screen: the constructor's view, three adapters with the lists
 * behind them, and TerminalTemplateModel bound to its contract. The template and package lists
 * start empty, while the business-type list is pre-filled with three fixed entries.
 * TerminalChargeAdapter and TemplateBusinessTypeAdapter both draw the business-type list from the
 * same binding.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.pelvano.wangpay.ui.terminal.adapter.TemplateBusinessTypeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalChargeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalTemplateAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;
import com.pelvano.wangpay.ui.terminal.model.TerminalTemplateModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class TerminalTemplateModule {
    TerminalTemplateContract.View mView;

    public TerminalTemplateModule(TerminalTemplateContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    TerminalTemplateContract.View provideView(){return mView;}

    @ActivityScope
    @Provides
    TerminalTemplateAdapter provideTerminalTemplateAdapter(List<TerminalTemplateBean> list){return new TerminalTemplateAdapter(list);}

    @ActivityScope
    @Provides
    TerminalChargeAdapter provideTerminalChargeAdapter(List<TemplatePackageBean> list,List<TemplateBusinessTypeBean> typeBeans){return new TerminalChargeAdapter(list,typeBeans);}
    @ActivityScope
    @Provides
    TemplateBusinessTypeAdapter provideTemplateBusinessTypeAdapter(List<TemplateBusinessTypeBean> list){return new TemplateBusinessTypeAdapter(list);}

    @ActivityScope
    @Provides
    List<TerminalTemplateBean> provideTerminalTemplateList(){return new ArrayList<>();}

    @ActivityScope
    @Provides
    List<TemplateBusinessTypeBean> provideTemplateBusinessTypeList(){
        // A new list is built on each call, holding codes 0, 1 and 5 with their labels and flags,
        // in that order.
        List<TemplateBusinessTypeBean> list = new ArrayList<>();
        list.add(new TemplateBusinessTypeBean(0, "无", true, false, false));
        list.add(new TemplateBusinessTypeBean(1, "脉冲", true, true, false));
        list.add(new TemplateBusinessTypeBean(5, "定时器", true, false, true));
        return list;
    }

    @ActivityScope
    @Provides
    List<TemplatePackageBean> provideTemplatePackageList(){return new ArrayList<>();}

    @ActivityScope
    @Provides
    TerminalTemplateContract.Model provideModel(TerminalTemplateModel model){return model;}

}
