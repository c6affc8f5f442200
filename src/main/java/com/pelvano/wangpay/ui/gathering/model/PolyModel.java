/*
 * Builds the Rx calls behind the poly payment screen: five of its six public methods fetch a
 * Retrofit service from the repository manager passed to BaseModel and wrap one remote call, while
 * createQrcode renders a QR bitmap locally. Every network method has the same shape: get the
 * service for a host, call the endpoint, compose RxSchedulers.io_main() and then
 * RxHelper.handleResult(), and return the cold Observable, so no request is made until a presenter
 * subscribes. memberPay uses the EASY_CITY_RELEASE host through VipCardApiService; the others use
 * SERVER_RELEASE through PayApi.
 */
package com.pelvano.wangpay.ui.gathering.model;

import android.graphics.Bitmap;

import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.PayApi;
import com.pelvano.wangpay.http.api.VipCardApiService;
import com.pelvano.wangpay.ui.gathering.contract.PolyContract;
import com.pelvano.wangpay.zxing.encode.EncodingUtils;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;
import com.veldeza.commonlib.utils.DisplayUtil;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PolyModel extends BaseModel implements PolyContract.Model{

    @Inject
    public PolyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PayQrCode> payQrcode(Integer payInterfaceChannelType,
                                                     String orderNo,
                                                     Integer payInterfacePartyType) {
        // The contract order (channel type, order number, party type) is the order payFuiouQrcode
        // takes, unlike QrCodeModel, which reorders the same three values for its endpoint.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, PayApi.class)
                .payFuiouQrcode(payInterfaceChannelType,orderNo,payInterfacePartyType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BaseOrder> createOrder(Integer payInterfaceChannelType,
                                                          Long totalFee,
                                                          Double goodsAmount,
                                                          String remark) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, PayApi.class)
                .createFuiouOrder(payInterfaceChannelType,totalFee,goodsAmount,remark)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PayResult> createf2fOrder(Long totalFee,
                                                         Double goodsAmount,
                                                         String payInterfacePartyType,
                                                         Integer payInterfaceChannelType,
                                                         Integer orderCategory ,
                                                         String remark) {
        // The channel type comes after the party type here, both in this signature and in the call
        // to createFuiouf2fOrder, and the party type is a String rather than the Integer used by
        // payQrcode and payByF2F.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, PayApi.class)
                .createFuiouf2fOrder(totalFee, goodsAmount, payInterfacePartyType, payInterfaceChannelType, orderCategory,remark)

                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PayResult> payByF2F(String orderNo,
                                                   Integer payInterfacePartyType,
                                                   String authCode) {
        // No channel type is taken from the caller: the fourth argument is always
        // PayChannel.POLY_CHANNEL, even when PolyPresenter was built with another channel type.
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, PayApi.class)
                .payByF2F(orderNo,payInterfacePartyType,authCode,PayChannel.POLY_CHANNEL)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    private Bitmap createBitmap(String content,Bitmap logoBitmap){
        // Encodes content with width and height both set to DisplayUtil.dip2px(240.0F) and
        // logoBitmap passed to the encoder, then returns what BitmapUtil.ImageCrop makes of that
        // image with the flag true.
        return BitmapUtil.ImageCrop(EncodingUtils.createQRCode(content, DisplayUtil.dip2px(240.0F), DisplayUtil.dip2px(240.0F), logoBitmap),true);
    }

    /**
     * createBitmap runs on subscription, on the io scheduler composed afterwards. A failing
     * encode reaches onError.
     */
    @Override
    public Observable<Bitmap> createQrcode(String content, Bitmap logoBitmap) {
        // fromCallable defers the work, so each subscription encodes the code again instead of
        // reusing an earlier bitmap.
        return Observable.fromCallable(() -> createBitmap(content,logoBitmap))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<MemberRecharge> memberPay(Double totalFee, String authCode) {
        // Unlike the other calls, this one takes totalFee as a Double and goes to
        // HostType.EASY_CITY_RELEASE through VipCardApiService.
        return mRepositoryManager
                .getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .payByShopMemberCode(totalFee,authCode)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
