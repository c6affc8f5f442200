/*
 * Builds the network calls for pre-authorization orders and face-to-face payment. Each method gets
 * a Retrofit service for the release host from the repository manager, calls one endpoint, then
 * applies the shared io_main and handleResult transformers in that order. The three lookups (order
 * list, statistics, single order) add retry(3). Creating a payment, cancelling, finishing and
 * listing finish records are sent once.
 */
package com.pelvano.wangpay.ui.authorized.model;

import com.pelvano.wangpay.bean.AuthorizedCount;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.AuthorizedApi;
import com.pelvano.wangpay.http.api.PayApi;
import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class AuthorizedModel extends BaseModel implements AuthorizedContract.Model {


    /**
     * Built by injection; the manager is reached later through the inherited mRepositoryManager.
     */
    @Inject
    public AuthorizedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Arguments are reordered for the API: merchant id, amount, auth code, source, config id,
     * content, then a fixed 20 that callers cannot change. There is no retry, so a failed payment
     * request is not resent automatically.
     */
    @Override
    public Observable<PayResult> createf2fOrder(Integer pilotConfigId, Long pilotMerchantId, Double totalAmount, String authCode, Integer orderSource, String content) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, PayApi.class)
                .createf2fOrder(pilotMerchantId,totalAmount,authCode,orderSource,pilotConfigId, content ,20)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }


    /**
     * A null fills the API's third parameter, which this method has no argument for. retry(3) sits
     * after both transformers, so an error from either resubscribes the whole request, up to four
     * attempts in all.
     */
    @Override
    public Observable<List<OrderInfo>> getPreOrderList(Integer pageNo, Integer pageSize, String orderNo, String orderPayDateBegin, Long payMerchantId, Long payUserId, Long startTime, Long endTime, Long terminalId, Integer status, Integer orderSource) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, AuthorizedApi.class)
                .preOrderList(pageNo, pageSize, null, orderNo, orderPayDateBegin, payMerchantId, payUserId, startTime, endTime,
                        terminalId, status, orderSource)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult())
                .retry(3);
    }

    /**
     * Start and end times are strings here, unlike the Long times taken by getPreOrderList; they
     * are passed through unconverted.
     */
    @Override
    public Observable<AuthorizedCount> orderStatisticsByPreOrder(Long userId,String startTime, String endTime, Integer orderSource) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, AuthorizedApi.class)
                .orderStatisticsByPreOrder(userId,startTime,endTime, orderSource)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult())
                .retry(3);
    }

    /**
     * Same lookup pattern as the list: one order by its pre-order number, with up to four attempts
     * on error.
     */
    @Override
    public Observable<OrderInfo> singlePreOrder(String preOrderNo) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, AuthorizedApi.class)
                .singlePreOrder(preOrderNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult())
                .retry(3);
    }

    /**
     * Cancelling is not retried, unlike the queries, so a cancel is sent only once.
     */
    @Override
    public Observable<Object> cancelPreAuthOrder(String orderNo, String orderRemark) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, AuthorizedApi.class)
                .cancelPreAuthOrder(orderNo,orderRemark)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * Finishing is not retried either. The amount is passed as a string, unconverted.
     */
    @Override
    public Observable<Object> finishPreAuthOrder(String orderNo, String transTotalAmount, String orderRemark) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, AuthorizedApi.class)
                .finishPreAuthOrder(orderNo,transTotalAmount, orderRemark)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * Lists the finish records of one pre-order; unlike the other lookups it has no retry, so one
     * failure reaches the subscriber.
     */
    @Override
    public Observable<List<RefundOrderInfo>> preFinishOrderList(String preOrderNo) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, AuthorizedApi.class)
                .preFinishOrderList(preOrderNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

}
