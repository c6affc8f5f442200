/*
 * Fetches the list of sale workers, a shop payment check and the pay channel. Each method gets a
 * Retrofit service for the SERVER_RELEASE host, applies RxSchedulers.io_main() and
 * RxHelper.handleResult(), and returns the Observable to the caller. saleWorkers goes through
 * OrderApiService, and the other two go through ApiService.
 */
package com.pelvano.wangpay.ui.main.model;

import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.pelvano.wangpay.ui.main.contract.GatheringContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GatheringModel extends BaseModel implements GatheringContract.Model {


    @Inject
    public GatheringModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<List<Worker>> saleWorkers() {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .saleWorkers()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * The result is typed Object, so callers get no typed payload to read.
     */
    @Override
    public Observable<Object> checkShopPay() {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .checkShopPay()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PayChannel> getPayChannel() {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .payChannel()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
