/*
 * Implements the refund-detail Model with a single request that loads one order from
 * OrderApiService on the SERVER_RELEASE host, applying io_main scheduling and then handleResult.
 */
package com.pelvano.wangpay.ui.deal.model;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.pelvano.wangpay.ui.deal.contract.RefundDetailContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RefundDetailModel extends BaseModel implements RefundDetailContract.Model {
    @Inject
    public RefundDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<OrderInfo> getRefundDetail(String orderId) {
        // Calls singleOrder, the same endpoint that DealDetailModel.getDealDetail uses, so refund
        // detail is read from the full OrderInfo record for that order id.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .singleOrder(orderId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
