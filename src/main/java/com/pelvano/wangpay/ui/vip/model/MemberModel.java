/*
 * Implements the member model over the card service, and over the coupon service for coupons, all
 * on the same host type. Each method gets its service from the repository manager, calls one
 * endpoint with its arguments in the order received, and composes the RxSchedulers transformer and
 * then RxHelper.handleResult(). No method subscribes, so a request runs only once the caller
 * subscribes to the returned Observable.
 */
package com.pelvano.wangpay.ui.vip.model;

import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.CouponApi;
import com.pelvano.wangpay.http.api.VipCardApiService;
import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MemberModel extends BaseModel implements MemberContract.Model {
    /**
     * Dagger constructs this model, and BaseModel stores the repository manager, which each method
     * uses as mRepositoryManager.
     */
    @Inject
    public MemberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Member>> getMemberList(String keyword, Long shopId, Integer page) {
        // keyword, shopId and page reach shopMemberList unchanged, and all three are boxed, so any
        // of them can be passed as null.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .shopMemberList(keyword, shopId, page)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * The contract names the third String shopId, but here it is orderBy. It is passed as
     * findShopMember's third argument, so whatever a caller gives as shopId arrives in that
     * position.
     */
    @Override
    public Observable<Member> getMember(Long memberId, String keyword, String orderBy) {
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .findShopMember(memberId, keyword, orderBy)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> createShopMember(String name, String phone, Integer sex, Long birthday, String address, Long levelId, Long cardId, Long shopId, String remark) {
        // Forwards name before phone, matching this Model signature. The Presenter declares phone
        // first, so a presenter has to pass them here in this order.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .createShopMember(name,
                        phone,
                        sex,
                        birthday,
                        address,
                        levelId,
                        cardId,
                        shopId,
                        remark)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> modifyShopMember(Long memberId, String name, Integer sex, Long birthday, String address, Long levelId, Long cardId, Long shopId, String remark) {
        // No phone is sent, so a member's phone cannot be changed through this path.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .modifyShopMember(memberId,
                        name,
                        sex,
                        birthday,
                        address,
                        levelId,
                        cardId,
                        shopId,
                        remark)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> removeShopMember(Long memberId) {
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .removeShopMember(memberId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<ScoreHistory>> scoreHistoryList(Long memberId, Integer page) {
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .scoreHistoryList(memberId, page)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> modifyScore(Long memberId, Integer score, Integer type) {
        // score and type are forwarded as given, with no range or sign check here.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .modifyScore(memberId, score, type)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<MemberCouponDetail>> findMemberCouponList(Long userId) {
        // The only method that uses CouponApi: the user id goes to findUserCashCoupons, and the
        // list is emitted as MemberCouponDetail items.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, CouponApi.class)
                .findUserCashCoupons(userId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BindQrCode> bindWxQrValue(Map<String, Object> params) {
        // The same call as BindWxModel.bindWxQrValue; the params map is passed as given.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .getBindWxQrValue(params)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
