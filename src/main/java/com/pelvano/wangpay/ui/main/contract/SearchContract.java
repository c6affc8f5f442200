/*
 * Defines model, view and presenter roles for searching orders: a shop list, daily totals and a
 * filtered, paged order list. The View also gives the presenter side a ViewGroup and a
 * SelectStringDialog selection listener.
 */
package com.pelvano.wangpay.ui.main.contract;

import android.view.ViewGroup;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.ShopStore;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SearchContract {

    interface Model extends IModel{

        Observable<List<ShopStore>> getShopList(int pageIndex);

        Observable<OrderStatistics> getTodayStats(Long shopId,String time);

        /**
         * Takes seven filters, but the presenter's getOrderList receives only shop and pay type,
         * so paging, order number and time range must be set on the presenter side.
         */
        Observable<List<OrderInfo>> getOrderList(Integer pageIndex, Integer pageSize, String platformOrderNo,
                                           String beginTime, String endTime, Long shopId, Integer payType);
    }

    interface View extends IView{

        void onReturnShopList(List<ShopStore> shopList);

        void onReturnOrderList(List<OrderInfo> orderInfoList);

        /**
         * Receives a map keyed by String, while the Model emits one OrderStatistics per call.
         */
        void onReturnOrderStats(Map<String, OrderStatistics> data);

        ViewGroup getRvParent();

        SelectStringDialog.OnSelectedListener getSelectedListener();
    }

    interface Presenter extends IPresenter{

        void getShopList(int pageIndex);

        void getOrderList(Long shopId,Integer payType);

        void getTodayStats(Long shopId,String format);

    }
}
