/*
 * Fetches one page of the shop's workers for the cashier list. It calls WorkerApi on the release
 * host, moves the request to the IO scheduler with results on the main thread, and unwraps the
 * response through RxHelper.handleResult.
 */
package com.pelvano.wangpay.ui.cashier.model;

import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.WorkerApi;
import com.pelvano.wangpay.ui.cashier.contract.MineCashierContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 功能：我的收银员
 */
public class MineCashierModel extends BaseModel implements MineCashierContract.Model {
    @Inject
    public MineCashierModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Worker>> getCashierList(int pageNum) {
        // The first argument to shopWorkerList is always null here, so only the page number
        // changes between requests.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, WorkerApi.class)
                .shopWorkerList(null, pageNum)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
