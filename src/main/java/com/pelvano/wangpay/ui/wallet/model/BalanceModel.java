/*
 * Implements the balance contract's Model over the network. Each method fetches the ApiService
 * Retrofit interface for the SERVER_RELEASE host from the repository manager, calls one endpoint,
 * and wraps the call with RxSchedulers.io_main() and then RxHelper.handleResult(). No state is
 * kept between calls, and every method returns a new Observable. Several contract names map to
 * differently named endpoints, such as chagngeCash to changeCash.
 */
package com.pelvano.wangpay.ui.wallet.model;

import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.bean.ChangeCashOrder;
import com.pelvano.wangpay.bean.ChangeCashOrderDetail;
import com.pelvano.wangpay.bean.FeeAmt;
import com.pelvano.wangpay.bean.TranOrder;
import com.pelvano.wangpay.bean.TranRecord;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class BalanceModel extends BaseModel implements BalanceContract.Model {

    /**
     * Dagger builds this through BalanceModel_Factory and passes the repository manager on to
     * BaseModel.
     */
    @Inject
    public BalanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AmountAccount> amountAccount(int accountType) {
        // The service is looked up on every call rather than held in a field, so each request goes
        // back through the repository manager.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .myAmountAccount(accountType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FeeAmt> changeCashQueryFeeAmt(int accountType, Double changeCashMoney) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .changeCashQueryFeeAmt(accountType, changeCashMoney)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<TranOrder> chagngeCash(int accountType, Double fee, Double changeCashMoney) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .changeCash(accountType, fee, changeCashMoney)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<TranRecord>> tranRecordList(int page, int pageSize, int useType) {
        // pageSize is cast to long for tranRecords, while changeCashOrderList below takes the int
        // unchanged; useType is passed straight through as the filter.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .tranRecords(page, (long) pageSize, useType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<TranRecord> singleTranRecord(String orderNo) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .tranSingleRecord(orderNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<ChangeCashOrder>> changeCashOrderListr(int page, int pageSize) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .changeCashOrderList(page, pageSize)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ChangeCashOrderDetail> changeCashOrderDetail(String orderNo) {
        // The detail is fetched from singleChangeCashOrder, keyed by the order number string.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .singleChangeCashOrder(orderNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BankInfo> getBankInfo(Integer id) {
        // The boxed Integer id goes straight to myBindBankCardInfo, which is the same call
        // BankModel makes.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .myBindBankCardInfo(id)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
