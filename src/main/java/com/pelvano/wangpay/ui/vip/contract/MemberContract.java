/*
 * Declares the model, view and presenter roles for a shop's member records: paged member lists
 * with a keyword filter, one member's details, creating, editing and deleting members, score
 * history and score changes, a user's coupons and the value for a WeChat binding QR code. Model
 * methods return Observables. Presenter methods are void, so results can only come back through
 * View callbacks such as onReturnMemberList, or onDoSuccess with a tip text.
 */
package com.pelvano.wangpay.ui.vip.contract;

import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * A namespace only; MemberModel implements its Model.
 */
public interface MemberContract {

    /**
     * getMember types its third argument as String, although getMemberList takes shopId as Long.
     * createShopMember takes a phone, but modifyShopMember has no phone parameter, so this call
     * cannot change it.
     */
    interface Model extends IModel {
        /**
         * 店铺会员列表
         */
        Observable<List<Member>> getMemberList(String keyword,
                                               Long shopId,
                                               Integer page);

        /**
         * 店铺会员信息详情
         */
        Observable<Member> getMember(Long memberId, String keyword, String shopId);

        /**
         * 店铺创建会员信息
         */
        Observable<Object> createShopMember(String name,
                                            String phone,
                                            Integer sex,
                                            Long birthday,
                                            String address,
                                            Long levelId,
                                            Long cardId,
                                            Long shopId,
                                            String remark);

        /**
         * 修改会员信息
         */
        Observable<Object> modifyShopMember(Long memberId,
                                            String name,
                                            Integer sex,
                                            Long birthday,
                                            String address,
                                            Long levelId,
                                            Long cardId,
                                            Long shopId,
                                            String remark);

        /**
         * 删除会员
         */
        Observable<Object> removeShopMember(Long memberId);

        /**
         * 查看会员积分记录接口
         */
        Observable<List<ScoreHistory>> scoreHistoryList(Long memberId, Integer page);

        /**
         * 修改会员积分接口
         */
        Observable<Object> modifyScore(Long memberId, Integer score, Integer type);

        /**
         * 获取用户提现优惠券  - 返回的是 MemberCouponDetail
         */
        Observable<List<MemberCouponDetail>> findMemberCouponList(Long userId);

        /***
         * 绑定微信二维码值
         */
        Observable<BindQrCode> bindWxQrValue(Map<String, Object> params);

    }

    /**
     * onReturnQrCode, onReturnCouponList and onReturnScoreList take exactly the payload types
     * emitted by Model.bindWxQrValue, findMemberCouponList and scoreHistoryList.
     */
    interface View extends IView {
        /**
         * 返回会员列表
         */
        void onReturnMemberList(List<Member> memberList);

        /**
         * 返回会员详情
         */
        void onReturnMember(Member member);

        /**
         * 返回成功返回消息
         */
        void onDoSuccess(String tip);

        /**
         * 返回优惠券列表
         */
        void onReturnCouponList(List<MemberCouponDetail> couponDetails);

        /**
         * 返回用用户信息的二维码
         *
         * @param qrCode
         */
        void onReturnQrCode(BindQrCode qrCode);

        /**
         * 返回会员 积分记录
         */
        void onReturnScoreList(List<ScoreHistory> historyList);
    }

    /**
     * createShopMember takes its arguments in a different order from the Model. Here the phone
     * comes first as tel and the name second, the reverse of Model.createShopMember, and both are
     * String, so a forwarding call that keeps positions would swap them with no compile error.
     * getBindQrCodeValue takes sex as a primitive int while create and modify take Integer, and
     * the coupon method is findUserCouponList here but findMemberCouponList in the Model.
     */
    interface Presenter extends IPresenter {
        /**
         * 获取会员列表
         */
        void getMemberList(String keyword,
                           Long shopId,
                           Integer page);

        /**
         * 获取用户信息
         *
         * @param memberId
         */
        void getMember(Long memberId, String keyword, String shopId);

        /**
         * 创建Member
         *
         * @param tel
         * @param name
         * @param cardId
         */
        void createShopMember(String tel,
                              String name,
                              Integer sex,
                              Long birthday,
                              String address,
                              Long levelId,
                              Long cardId,
                              Long shopId,
                              String remark);

        /**
         * 修改Member
         */
        void modifyShopMember(Long memberId,
                              String name,
                              Integer sex,
                              Long birthday,
                              String address,
                              Long levelId,
                              Long cardId,
                              Long shopId,
                              String remark);

        /**
         * 删除Member
         *
         * @param memberId
         */
        void removeShopMember(Long memberId);

        /**
         * 查看会员积分记录接口
         */
        void scoreHistoryList(Long memberId, Integer page);

        /**
         * 修改会员积分接口
         */
        void modifyScore(Long memberId, Integer score, Integer type);

        /**
         * 获取抵用券列表
         */
        void findUserCouponList(Long userId);

        /**
         * 获取绑定二维码真实值
         */
        void getBindQrCodeValue(String name,
                                String phone,
                                int sex,
                                Long birthday,
                                String address,
                                Long levelId,
                                Long cardId,
                                Long shopId,
                                String remark);

    }
}
