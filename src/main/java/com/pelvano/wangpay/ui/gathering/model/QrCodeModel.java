/*
 * Wraps two PayApi calls on the SERVER_RELEASE host for the QR-code payment screen, each composed
 * with RxSchedulers.io_main() and then RxHelper.handleResult() and returned unsubscribed to its
 * presenter.
 */
package com.pelvano.wangpay.ui.gathering.model;

import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.PayApi;
import com.pelvano.wangpay.ui.gathering.contract.QrCodeContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class QrCodeModel extends BaseModel implements QrCodeContract.Model{

    @Inject
    public QrCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PayQrCode> payQrcode(Integer payInterfaceChannelType,
                                                     String orderNo,
                                                     Integer payInterfacePartyType) {
        // The contract passes the channel type first, but the endpoint takes the order number,
        // then the party type, then the channel type; keep this reordering in step if either
        // signature changes.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, PayApi.class)
                .payQrcode(orderNo,payInterfacePartyType,payInterfaceChannelType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BaseOrder> createOrder(Integer payInterfaceChannelType,
                                                          Long totalFee,
                                                          Double goodsAmount,
                                                          String remark) {
        // Here too the channel type moves from first to last: the endpoint receives totalFee,
        // goodsAmount, remark, then the channel type.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, PayApi.class)
                .createOrder(totalFee,goodsAmount,remark,payInterfaceChannelType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

}
