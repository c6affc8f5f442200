/*
 * Declares the model, view and presenter roles for managing a shop's member cards: creating,
 * editing, deleting and toggling status, loading one card or a page of cards, the card color table
 * and the shop's details. Model methods return RxJava Observables and do no delivery themselves.
 * Presenter methods return nothing, so anything they obtain can only reach the screen through the
 * View callbacks. The create and modify signatures carry the same long run of card fields in the
 * same order in Model and Presenter, and modify adds the card id in front.
 */
package com.pelvano.wangpay.ui.vip.contract;

import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * A namespace for the three nested interfaces with no members of its own; AddVipCardModel
 * implements its Model.
 */
public interface AddVipCardContract {

    /**
     * Data-access side, where every method yields an Observable for the caller to subscribe to.
     * All parameters are positional and many share the type Integer or String, so swapping two of
     * them in an implementation or a call still compiles; keep the order identical to the
     * Presenter and to the service it feeds. Boxed types let a caller pass null for any field.
     */
    interface Model extends IModel {
        /**
         * 店铺创建会员卡
         */
        Observable<Object> createShopMemberCard(String cardName, String cardDesc, Integer cardType,
                                                Float discount, Integer validType, Integer validDays,
                                                Double price, Integer limitCount, String remark,
                                                Integer status, Integer needScore, Integer giftType,
                                                Double giftValue, Integer giftCount, String color,
                                                String bgImage, String logo, String cover, Integer sort,
                                                Integer isShow, Integer isOpen, Integer isAuto, String extra
                , Long shopId, Integer flag1, Integer flag2);

        /**
         * 店铺修改会员卡
         */
        Observable<Object> modifyShopMemberCard(Long id, String cardName, String cardDesc,
                                                Integer cardType, Float discount, Integer validType,
                                                Integer validDays, Double price, Integer limitCount,
                                                String remark, Integer status, Integer needScore,
                                                Integer giftType, Double giftValue, Integer giftCount,
                                                String color, String bgImage, String logo, String cover,
                                                Integer sort, Integer isShow, Integer isOpen, Integer isAuto,
                                                String extra, Long shopId, Integer flag1, Integer flag2);

        /**
         * 店铺删除会员卡
         */
        Observable<Object> removeMemberCard(Long id);

        /**
         * 店铺会员卡上下架操作
         */
        Observable<Object> toggleSwitchShopMemberCard(Long id, Integer status);

        /**
         * 店铺会员卡详情
         */
        Observable<MemberCard> findMemberCard(Long id);

        /**
         * 店铺会员卡属性列表
         */
        Observable<List<MemberCard>> findMemberCardList(int page);

        /**
         * 会员卡颜色列表
         */
        Observable<Map<Long, VipCardConfig>> getColorList();

        /**
         * 获取店铺信息
         */
        Observable<ShopInfo> getShopInfo();

    }

    /**
     * Callbacks a screen implements to receive results. The color table arrives as a map keyed by
     * Long, matching Model.getColorList, while onReturnVipCardConfigList takes a plain list, and
     * onDoSuccess carries only a text tip rather than data.
     */
    interface View extends IView {
        /**
         * 返回会员卡列表
         */
        void onReturnMemberCardList(List<MemberCard> cardList);

        /**
         * 返回会员卡属性列表
         */
        void onReturnVipCardConfigList(List<VipCardConfig> configList);

        /**
         * 返回会员卡颜色列表
         */
        void onReturnVipCardColorMap(Map<Long, VipCardConfig> colorMap);

        /**
         * 返回会员卡详情信息
         */
        void onReturnMemberCard(MemberCard card);

        /**
         * 处理成功回调
         */
        void onDoSuccess(String tip);

        /**
         * 获取到店铺信息
         *
         * @param shopInfo
         */
        void onGetShopInfo(ShopInfo shopInfo);
    }

    /**
     * Entry points the screen calls. Each is void and mirrors a Model method, except that
     * getVipConfigList corresponds to Model.getColorList. findMemberCardList takes its page as a
     * primitive int, so it cannot be null.
     */
    interface Presenter extends IPresenter {
        /**
         * 新增会员卡
         */
        void createMemberCard(String cardName, String cardDesc,
                              Integer cardType, Float discount, Integer validType,
                              Integer validDays, Double price, Integer limitCount,
                              String remark, Integer status, Integer needScore,
                              Integer giftType, Double giftValue, Integer giftCount,
                              String color, String bgImage, String logo, String cover,
                              Integer sort, Integer isShow, Integer isOpen, Integer isAuto,
                              String extra, Long shopId, Integer flag1, Integer flag2);

        /**
         * 修改会员卡
         */
        void modifyShopMemberCard(Long id, String cardName, String cardDesc,
                                  Integer cardType, Float discount, Integer validType,
                                  Integer validDays, Double price, Integer limitCount,
                                  String remark, Integer status, Integer needScore,
                                  Integer giftType, Double giftValue, Integer giftCount,
                                  String color, String bgImage, String logo, String cover,
                                  Integer sort, Integer isShow, Integer isOpen, Integer isAuto,
                                  String extra, Long shopId, Integer flag1, Integer flag2);

        /**
         * 删除会员卡
         */
        void removeMemberCard(Long id);

        /**
         * 店铺会员卡上下架
         */
        void toggleSwitchShopMemberCard(Long id, Integer status);

        /**
         * 会员卡详情
         */
        void findMemberCard(Long id);

        /**
         * 店铺会员卡详情列表
         *
         * @param page
         */
        void findMemberCardList(int page);

        /**
         * 获取会员卡配置文件——这里只获取颜色
         */
        void getVipConfigList();

        /**
         * 获取店铺信息
         */
        void getShopInfo();

    }

}
