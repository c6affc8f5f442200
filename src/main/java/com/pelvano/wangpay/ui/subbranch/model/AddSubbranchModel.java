/*
 * Creates and edits stores by calling the store API on the release host. Each call's result passes
 * through the common library's scheduler and result transformers before it reaches the caller.
 */
package com.pelvano.wangpay.ui.subbranch.model;

import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.SubbranchApi;
import com.pelvano.wangpay.ui.subbranch.contract.AddSubbranchContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AddSubbranchModel extends BaseModel implements AddSubbranchContract.Model {

    @Inject
    public AddSubbranchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Boolean> createShopStore(String storeName, String storeAddress) {
        // The API service is fetched from the repository manager on each call. The scheduler
        // transformer is applied before handleResult, which produces the Boolean that the caller
        // subscribes to.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, SubbranchApi.class)
                .createShopStore(storeName,storeAddress)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> modifyShopStore(Long shopStoreId,String storeName, String storeAddress) {
        // Uses the same chain as createShopStore, with the store id passed first along with the
        // new name and address.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, SubbranchApi.class)
                .modifyShopStore(shopStoreId,storeName,storeAddress)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
