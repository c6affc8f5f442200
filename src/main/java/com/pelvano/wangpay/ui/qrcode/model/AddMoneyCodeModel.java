/*
 * Turns each add-money-code contract call into a Retrofit request against the SERVER_RELEASE host.
 * Every method gets its service from the injected repository manager. It then composes
 * RxSchedulers.io_main and RxHelper.handleResult in that order and returns the Observable to the
 * caller. Three methods go through MoneyCodeApi, and terminal binding goes through
 * TerminalApiService.
 */
package com.pelvano.wangpay.ui.qrcode.model;

import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.MoneyCodeApi;
import com.pelvano.wangpay.http.api.TerminalApiService;
import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AddMoneyCodeModel extends BaseModel implements AddMoneyCodeContract.Model {

    /**
     * Dagger builds this through AddMoneyCodeModel_Factory and passes the repository manager up to
     * BaseModel. The methods below reach it as mRepositoryManager.
     */
    @Inject
    public AddMoneyCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Object> addMoneyCode(Long storeId, String name, String moneyNo) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, MoneyCodeApi.class)
                .createMoneyCode(storeId, name, moneyNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> posTerminalBindMoneyCode(Long terminalId, String name, String moneyNo) {
        // This is the only call here that uses TerminalApiService. It keys on a terminal id, not a
        // store id.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, TerminalApiService.class)
                .posTerminalBindMoneyCode(terminalId, name, moneyNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> modifyMoneyCode(Long codeId, String name) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, MoneyCodeApi.class)
                .modifyMoneyCode(codeId, name)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MoneyCode> getMoneyCode(Long codeId) {
        // With Retrofit's RxJava adapter nothing is sent until subscription. The Observable then
        // emits the MoneyCode fetched for codeId.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, MoneyCodeApi.class)
                .singleMoneyCode(codeId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
