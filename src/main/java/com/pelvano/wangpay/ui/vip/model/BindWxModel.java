/*
 * Implements the WeChat-binding model. Each method gets the card or member-activity service for
 * the same host type, calls one endpoint with the given arguments, and composes the RxSchedulers
 * transformer followed by RxHelper.handleResult(). Nothing subscribes here, so each request starts
 * only when the caller subscribes.
 */
package com.pelvano.wangpay.ui.vip.model;

import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.MemberActive;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.RechargeOrder;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.MemberActiveApi;
import com.pelvano.wangpay.http.api.VipCardApiService;
import com.pelvano.wangpay.ui.vip.contract.BindWxContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 老会员充值，给微信号
 */
@ActivityScope
public class BindWxModel extends BaseModel implements BindWxContract.Model {
    /**
     * Dagger injects this through BindWxModel_Factory, and BaseModel keeps the repository manager
     * as mRepositoryManager.
     */
    @Inject
    public BindWxModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BindQrCode> oldMemberBindWX(Long memberId) {
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .oldShopMemberBindWxCode(memberId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<RechargeOrder> memberRecharge(Long memberId, double amount, int payType) {
        // amount and payType are primitives, so both are always sent, and neither is range-checked
        // here.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .shopMemberRecharge(memberId,
                        amount,
                        payType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BindQrCode> bindWxQrValue(Map<String, Object> params) {
        // The params map goes to getBindWxQrValue as the caller built it;
        // MemberModel.bindWxQrValue makes the identical call.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .getBindWxQrValue(params)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> checkIsBindWx(Long memberId) {
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .checkIsBindWx(memberId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<MemberActive>> getMemberActiveList(Long shopId, Integer pageNum, Integer pageSize) {
        // A fixed 1 is appended as the fourth argument, so callers control only the shop, the page
        // number and the page size.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, MemberActiveApi.class)
                .shopMemberActivityList(shopId, pageNum, pageSize, 1)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MemberCard> getCard(Long memberId) {
        // Forwards memberId as the only argument to findShopMemberCard and emits the resulting
        // MemberCard.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .findShopMemberCard(memberId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

}
