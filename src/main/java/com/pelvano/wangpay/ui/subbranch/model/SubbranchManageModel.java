/*
 * Fetches one page of stores from the store API on the release host and returns it as an
 * Observable list.
 */
package com.pelvano.wangpay.ui.subbranch.model;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.SubbranchApi;
import com.pelvano.wangpay.ui.subbranch.contract.SubbranchManageContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SubbranchManageModel extends BaseModel implements SubbranchManageContract.Model{

    @Inject
    public SubbranchManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<ShopStore>> shopStoreList(int pageNum) {
        // The page number goes to the API unchanged. The chain then applies the common scheduler
        // transformer and handleResult, which yields the List<ShopStore> that the contract
        // declares.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, SubbranchApi.class)
                .shopStoreList(pageNum)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
