/*
 * Implements the add-cashier data calls against the release host. Each method gets a Retrofit
 * service from the repository manager, calls one endpoint, and applies the same two transformers.
 * RxSchedulers.io_main moves the work to the IO scheduler and delivers on the main thread.
 * RxHelper.handleResult then unwraps the server response into the payload type the contract
 * declares.
 */
package com.pelvano.wangpay.ui.cashier.model;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.SubbranchApi;
import com.pelvano.wangpay.http.api.WorkerApi;
import com.pelvano.wangpay.ui.cashier.contract.AddCashierContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 功能：添加收银员
 */
public class AddCashierModel extends BaseModel implements AddCashierContract.Model {

    /**
     * BaseModel keeps the injected manager as mRepositoryManager, which every method below uses to
     * build its API service.
     */
    @Inject
    public AddCashierModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Boolean> createWorker(Long storeId, String phone, String name, String pass, Integer type) {
        // Arguments, including a null storeId or type, go to the API unchanged; no checks are made
        // here.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, WorkerApi.class)
                .createShopWorker(storeId, phone, name, pass, type)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> modifyWorker(Long id, Long storeId, String phone, String name,Integer type) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, WorkerApi.class)
                .modifyShopWorker(id, storeId, phone, name,type)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<ShopStore>> shopStoreList(int page) {
        // Stores come from SubbranchApi rather than WorkerApi, but use the same host and the same
        // two transformers.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, SubbranchApi.class)
                .shopStoreList(page)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> removeWorker(Long id) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, WorkerApi.class)
                .removeShopWorker(id)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> resetPass(Long id) {
        // Only the worker id is sent; the client never chooses the new password.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, WorkerApi.class)
                .shopWorkerResetPass(id)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }


}
