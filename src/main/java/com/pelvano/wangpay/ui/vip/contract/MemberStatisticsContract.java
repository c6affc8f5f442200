/*
 * Declares the model, view and presenter roles for member statistics: an overall summary, figures
 * for a given date string and a paged list of member purchase records.
 */
package com.pelvano.wangpay.ui.vip.contract;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.bean.MemberOrder;
import com.pelvano.wangpay.bean.MemberTotalStatistics;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MemberStatisticsContract {
    interface Model extends IModel {
        /**
         * 查看会员总统计数据接口
         */
        Observable<MemberTotalStatistics> getTotalStatistics();

        /**
         * 查看会员某段日期统计数据
         */
        Observable<MemberDateStatistics> getDateStatistics(String date);

        /**
         * 查看会员购买记录
         */
        Observable<List<MemberOrder>> getOrderList(Integer type, String startDate, String endDate, int page);
    }

    /**
     * The only callback declared is the one that carries the overall summary.
     */
    interface View extends IView {
        /**
         * 返回会员统计总数据截面
         */
        void onReturnTotalStatistics(MemberTotalStatistics sta);
    }

    /**
     * getOrderList takes just a type here, while the Model also needs start and end dates and a
     * page, so the presenter implementation has to supply those itself.
     */
    interface Presenter extends IPresenter {
        /**
         * 查看会员总统计数据接口
         */
        void getTotalStatistics();


        /**
         * 查看会员某段日期统计数据
         */
        void getDateStatistics(String date);

        /**
         * 查看会员购买记录
         */
        void getOrderList(int type);
    }
}
