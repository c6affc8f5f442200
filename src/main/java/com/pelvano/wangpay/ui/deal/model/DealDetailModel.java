/*
 * Implements the deal-detail Model by calling OrderApiService on the SERVER_RELEASE host for each
 * request. Each method gets the service from the injected repository manager and calls one
 * endpoint with its arguments unchanged. Each then applies the same two transformers in the same
 * order: io_main scheduling first, then handleResult.
 */
package com.pelvano.wangpay.ui.deal.model;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.pelvano.wangpay.ui.deal.contract.DealDetailContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DealDetailModel extends BaseModel implements DealDetailContract.Model {

    @Inject
    public DealDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<OrderInfo> getDealDetail(String orderId) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .singleOrder(orderId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> createRefundOrder(String orderId, String refundReason, Double refundAmount) {

        // Passes orderId, reason and amount to createReundOrder in that order. refundAmount is a
        // boxed Double, so a null value reaches the service call unchanged.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .createReundOrder(orderId, refundReason, refundAmount)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<RefundOrderInfo>> getRefundList(String orderId) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .reundOrderList(orderId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
