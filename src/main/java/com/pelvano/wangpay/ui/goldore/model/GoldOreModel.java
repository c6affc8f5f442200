/*
 * Implements the gold ore Model by issuing HTTP calls through Retrofit, with every method
 * following one pattern. It takes GoldApiService for HostType.SERVER_RELEASE from the injected
 * repository manager and invokes one endpoint. It then applies RxSchedulers.io_main followed by
 * RxHelper.handleResult, and hands the resulting Observable back for the presenter to subscribe
 * to.
 */
package com.pelvano.wangpay.ui.goldore.model;

import com.pelvano.wangpay.bean.GoldCoin;
import com.pelvano.wangpay.bean.GoldProduceInfo;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.GoldApiService;
import com.pelvano.wangpay.ui.goldore.contract.GoldOreContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GoldOreModel extends BaseModel implements GoldOreContract.Model {
    @Inject
    public GoldOreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Boolean> isOpenGoldCoin() {
        // handleResult is composed after io_main and yields the payload type the contract
        // declares. The service instance is looked up again on every call rather than held in a
        // field.
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, GoldApiService.class)
                .isOpenGoldCoin()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> openGoldCoin() {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, GoldApiService.class)
                .openGoldCoin()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<GoldCoin>> goldCoinList(Integer pageSize, int pageNum) {
        // Both the newest list and the older lists come from the same newGoldCoinList endpoint;
        // only pageSize and pageNum differ between callers.
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, GoldApiService.class)
                .newGoldCoinList(pageSize, pageNum)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> getGoldCoin(Long id) {
        // The claim goes through the service method named getGolnCoin, passing id along unchanged.
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, GoldApiService.class)
                .getGolnCoin(id)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<GoldProduceInfo> getProduceInfo() {
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, GoldApiService.class)
                .getProduceInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
