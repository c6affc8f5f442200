/*
 * Fetches one page of a store's workers from the worker API on the release host and returns it as
 * an Observable list.
 */
package com.pelvano.wangpay.ui.subbranch.model;

import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.WorkerApi;
import com.pelvano.wangpay.ui.subbranch.contract.SubbranchDetailContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SubbranchDetailModel extends BaseModel implements SubbranchDetailContract.Model {

    @Inject
    public SubbranchDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Worker>> shopWorkerList(Long shopStoreId, int pageNum) {
        // The store id and page number go straight to the API. The chain then applies the common
        // scheduler transformer and handleResult, which yields the List<Worker> that the contract
        // declares.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, WorkerApi.class)
                .shopWorkerList(shopStoreId,pageNum)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
