/*
 * Declares the model, view and presenter roles for recharge activities: listing them, loading one,
 * publishing a new one and closing one.
 */
package com.pelvano.wangpay.ui.vip.contract;

import com.pelvano.wangpay.bean.MemberActive;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface RechargePresentContract {
    /**
     * pubActive takes the times, the recharge text and the recharge amount all as strings, plus a
     * period that the Presenter's pubRechargeActive does not receive. getActiveList's page size is
     * a primitive int.
     */
    interface Model extends IModel {
        /**
         * 获取活动列表
         * @param shopId
         * @param activeId
         * @param pageNum
         * @param pageSize
         */
        Observable<List<MemberActive>> getActiveList(Long shopId, Integer activeId, Integer pageNum, int pageSize);

        /**
         * 获取活动详情
         */
        Observable<MemberActive> getDetail(Long activeId);

        /**
         * 发布活动
         */
        Observable<Boolean> pubActive(String name, String startTime, Integer totalCount, String endTime, String rechargeText, String rechargeAmount, Integer period);

        /**
         * 关闭活动
         */
        Observable<Boolean> closeActive(Long activeId);

    }

    interface View extends IView {
        /**
         * 获取活动列表
         */
        void onReturnActiveList(List<MemberActive> activeList);

        /**
         * 获取活动详情
         * @param activeList
         */
        void onReturnActive(MemberActive activeList);

        /**
         * 请求接口成功
         */
        void onDoSuccess(String type);

    }

    /**
     * Parameter names differ from the Model. The final int of getActiveList is called type here
     * and pageSize there, and getDetail's Long is shopId here but activeId there.
     */
    interface Presenter extends IPresenter {
        /**
         * 获取活动列表
         */
        void getActiveList(Long shopId, Integer activeId, Integer pageNum, int type);

        /**
         * 获取活动详情
         */
        void getDetail(Long shopId);

        /**
         * 发布活动
         */
        void pubRechargeActive(String name, String startTime, Integer totalCount, String endTime, String rechargeText, String rechargeAmount);

        /**
         * 关闭活动
         */
        void closeActive(Long activeId);
    }
}
