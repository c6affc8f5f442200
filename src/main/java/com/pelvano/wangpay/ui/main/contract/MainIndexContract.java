/*
 * Defines model, view and presenter roles for the index page, whose Model supplies banners,
 * applets, dynamic functions and today's order totals. The View here receives no data callbacks.
 * Instead it hands out listener objects typed by BannerAdapter, AppletAdapter,
 * MainIndexTopAdapter, FunctionAdapter and SelectStringDialog, so code building those adapters and
 * the dialog can route clicks back to the View.
 */
package com.pelvano.wangpay.ui.main.contract;

import com.pelvano.wangpay.bean.ADBannerItem;
import com.pelvano.wangpay.bean.AppletBean;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.ui.main.adapter.AppletAdapter;
import com.pelvano.wangpay.ui.main.adapter.BannerAdapter;
import com.pelvano.wangpay.ui.main.adapter.FunctionAdapter;
import com.pelvano.wangpay.ui.main.adapter.MainIndexTopAdapter;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;

import io.reactivex.Observable;

import java.util.List;

public interface MainIndexContract {

    interface Model extends IModel {
        Observable<List<ADBannerItem>> getADBanner();

        Observable<List<AppletBean>> getAppletList();

        Observable<List<DynamicFunction>> getDynamicFunction();

        /**
         * Takes only a begin time, unlike the date-range queries elsewhere; shopId is boxed and
         * can be null.
         */
        Observable<OrderStatistics> getTodayStats(Long shopId, String beginTime);
    }

    interface View extends IView {
        //店铺选项绑定事件
        SelectStringDialog.OnSelectedListener getShopSelectListener();

        //广告控件监听事件
        BannerAdapter.BannerClickListener getBannerClickListener();

        //小程序单项点击监听事件
        AppletAdapter.AppletClickLinstener getAppletClickLinstener();

        //最上方控件的事件
        MainIndexTopAdapter.TopMenuClickListener getTopMenuClickListener();

        //功能列表的点击事件
        FunctionAdapter.FunctionClickListener getFunctionListener();
    }

    interface Presenter extends IPresenter {
        void getADBanner();
        void getAppletList();
        void getDynamicFunction();
        /**
         * Has no matching Model call in this contract.
         */
        void checkUserInfo();
        void getTodayStats(Long shopId, String beginTime);
    }
}
