/*
 * Implements the member-card model by calling the card and shop HTTP services from the repository
 * manager, all on the same host type, and by reading the card color table from local preferences.
 * Each network method gets its service, calls one endpoint with its arguments unchanged and in the
 * same order, then composes the RxSchedulers transformer and RxHelper.handleResult(). None of them
 * subscribes, so no request is made until the caller subscribes. getColorList is the exception: it
 * reads storage at once and wraps the result.
 */
package com.pelvano.wangpay.ui.vip.model;

import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ShopApi;
import com.pelvano.wangpay.http.api.VipCardApiService;
import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;
import com.veldeza.commonlib.utils.PreferenceUtil;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddVipCardModel extends BaseModel implements AddVipCardContract.Model {

    /**
     * Dagger builds this through AddVipCardModel_Factory. The repository manager goes to
     * BaseModel, and each network method reads it back as mRepositoryManager.
     */
    @Inject
    public AddVipCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Object> createShopMemberCard(String cardName, String cardDesc, Integer cardType, Float discount, Integer validType, Integer validDays, Double price, Integer limitCount, String remark, Integer status, Integer needScore, Integer giftType, Double giftValue, Integer giftCount, String color, String bgImage, String logo, String cover, Integer sort, Integer isShow, Integer isOpen, Integer isAuto, String extra, Long shopId, Integer flag1, Integer flag2) {
        // Twenty-six arguments are passed by position to createShopMemberCard. Many are Integer,
        // so this order must match the service's parameter order exactly, or values land in the
        // wrong fields with no compile error.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .createShopMemberCard(cardName,
                        cardDesc,
                        cardType,
                        discount,
                        validType,
                        validDays,
                        price,
                        limitCount,
                        remark,
                        status,
                        needScore,
                        giftType,
                        giftValue,
                        giftCount,
                        color,
                        bgImage,
                        logo,
                        cover,
                        sort,
                        isShow,
                        isOpen,
                        isAuto,
                        extra,
                        shopId,
                        flag1,
                        flag2)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> modifyShopMemberCard(Long id, String cardName, String cardDesc, Integer cardType, Float discount, Integer validType, Integer validDays, Double price, Integer limitCount, String remark, Integer status, Integer needScore, Integer giftType, Double giftValue, Integer giftCount, String color, String bgImage, String logo, String cover, Integer sort, Integer isShow, Integer isOpen, Integer isAuto, String extra, Long shopId, Integer flag1, Integer flag2) {
        // Uses the same argument list as creation with the card id put first; keep both lists in
        // step whenever a field is added.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .modifyShopMemberCard(id,
                        cardName,
                        cardDesc,
                        cardType,
                        discount,
                        validType,
                        validDays,
                        price,
                        limitCount,
                        remark,
                        status,
                        needScore,
                        giftType,
                        giftValue,
                        giftCount,
                        color,
                        bgImage,
                        logo,
                        cover,
                        sort,
                        isShow,
                        isOpen,
                        isAuto,
                        extra,
                        shopId,
                        flag1,
                        flag2)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> removeMemberCard(Long id) {
        // The contract calls this removeMemberCard, but the endpoint is removeShopMemberCard, and
        // only the id is sent.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .removeShopMemberCard(id)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> toggleSwitchShopMemberCard(Long id, Integer status) {
        // status is forwarded as given, and its value is not checked here.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .toggleSwitchShopMemberCard(id, status)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MemberCard> findMemberCard(Long id) {
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .findShopMemberCard(id)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<MemberCard>> findMemberCardList(int page) {
        // page is a primitive int, so a page number is always sent.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, VipCardApiService.class)
                .shopMemberCardList(page)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Map<Long, VipCardConfig>> getColorList() {
        // Reads the stored object synchronously when getColorList is called, not when the
        // Observable is subscribed, so the value is fixed at call time. The cast is unchecked: a
        // stored object that is not a Map fails here with ClassCastException, while wrong key or
        // value types pass through erasure and fail only when entries are used.
        Map<Long, VipCardConfig> map = (Map<Long, VipCardConfig>) PreferenceUtil.readObject(WangApplication.getAppContext(), "extra_card_color");
        // Observable.just emits the map once and completes, with no scheduler or handleResult
        // step. RxJava 2 rejects a null item, so this line needs readObject to have returned a
        // map.
        Observable<Map<Long, VipCardConfig>> observable = Observable.just(map);
        return observable;
    }

    @Override
    public Observable<ShopInfo> getShopInfo() {
        // Uses ShopApi instead of VipCardApiService, but the same host type and the same two
        // transformers.
        return mRepositoryManager.getRetrofitService(HostType.EASY_CITY_RELEASE, ShopApi.class)
                .shopInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
