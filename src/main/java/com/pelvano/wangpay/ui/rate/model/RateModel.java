/*
 * Fetches fee rates and the contract-sign agreement list from the release host through a Retrofit
 * ApiService from the injected repository manager. Each result comes back as an Observable that
 * RatePresenter subscribes to.
 */
package com.pelvano.wangpay.ui.rate.model;

import com.pelvano.wangpay.bean.AgreementBean;
import com.pelvano.wangpay.bean.FeeRate;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.rate.contract.RateContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class RateModel extends BaseModel implements RateContract.Model {
    /**
     * Injected so that RateModel_Factory can build it; BaseModel keeps the manager, which is read
     * back below as mRepositoryManager.
     */
    @Inject
    public RateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<FeeRate>> payFeeRate(Integer payInterfaceChannelType) {
        // The Retrofit call runs only on subscription. The scheduler transform is applied first,
        // then RxHelper.handleResult yields the List type the contract declares.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .payFeeRate(payInterfaceChannelType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<AgreementBean>> getAgreement() {
        // Same chain as payFeeRate, but the endpoint is contractSignList and takes no argument.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .contractSignList()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
