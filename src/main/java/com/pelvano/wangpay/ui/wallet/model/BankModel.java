/*
 * Loads the bound bank card's BankInfo by id through the SERVER_RELEASE ApiService. It uses the
 * same myBindBankCardInfo endpoint and the same io_main-then-handleResult wrapping as
 * BalanceModel.getBankInfo, so the two return the same kind of stream for the same id.
 */
package com.pelvano.wangpay.ui.wallet.model;

import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.wallet.contract.BankContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BankModel extends BaseModel implements BankContract.Model {
    /**
     * Dagger builds this through BankModel_Factory, which supplies the repository manager.
     */
    @Inject
    public BankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BankInfo> getBankInfo(Integer id) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .myBindBankCardInfo(id)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
