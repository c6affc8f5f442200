/*
 * Wraps three remote calls for the scan payment screen: creating an f2f order, paying an order
 * with an auth code, and paying with a shop member code. Each call fetches its Retrofit service
 * from the repository manager, composes RxSchedulers.io_main() and then RxHelper.handleResult(),
 * and returns an Observable that does nothing until ScanPresenter subscribes.
 */
package com.pelvano.wangpay.ui.gathering.model;

import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.PayApi;
import com.pelvano.wangpay.http.api.VipCardApiService;
import com.pelvano.wangpay.ui.gathering.contract.ScanContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ScanModel extends BaseModel implements ScanContract.Model{

    @Inject
    public ScanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PayResult> createf2fOrder(Integer payInterfaceChannelType,
                                                         Long totalFee,
                                                         Double goodsAmount,
                                                         String payInterfacePartyType,
                                                        Integer orderCategory ,
                                                         String remark,
                                                         Integer payOrderCategory ) {
        // The seven contract values are reordered for the endpoint: the channel type moves from
        // first to fifth place, after orderCategory, while payOrderCategory stays last.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, PayApi.class)
                .createf2fOrder(totalFee, goodsAmount, payInterfacePartyType, orderCategory, payInterfaceChannelType,remark,payOrderCategory)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PayResult> payByF2F(Integer payInterfaceChannelType,
        String orderNo,
                                           Integer payInterfacePartyType,
                                           String authCode) {
        // Unlike PolyModel.payByF2F, the channel type comes from the caller and is sent as the
        // fourth argument.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, PayApi.class)
                .payByF2F(orderNo,payInterfacePartyType,authCode, payInterfaceChannelType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MemberRecharge> memberPay(Double totalFee, String authCode) {
        // Member payments use the EASY_CITY_RELEASE host and VipCardApiService, the same call
        // PolyModel.memberPay makes.
        return mRepositoryManager
                .getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .payByShopMemberCode(totalFee,authCode)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
