/*
 * Declares the model, view and presenter roles for an existing member's WeChat binding and balance
 * top-up: producing a binding QR code, checking whether a member is bound, starting a recharge
 * order, listing member activities and loading the member's card. The Presenter receives the QR
 * code's member fields one by one, while the Model takes them as a single map of parameters.
 */
package com.pelvano.wangpay.ui.vip.contract;

import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.MemberActive;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.RechargeItem;
import com.pelvano.wangpay.bean.RechargeOrder;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface BindWxContract {
    /**
     * Every method returns an Observable for the caller to subscribe to. memberRecharge takes a
     * primitive double amount and an int payType, so neither can be null, unlike the Long member
     * id.
     */
    interface Model extends IModel {

        /**
         * 老会员绑定微信
         */
        Observable<BindQrCode> oldMemberBindWX(Long memberId);

        /**
         * 老会员余额充值接口
         */
        Observable<RechargeOrder> memberRecharge(Long memberId,
                                                 double amount,
                                                 int payType);

        /***
         * 绑定微信二维码值
         */
        Observable<BindQrCode> bindWxQrValue(Map<String, Object> params);

        /**
         * 校验是否绑定微信号
         */
        Observable<Boolean> checkIsBindWx(Long memberId);

        /**
         * 获取记忆会员活动列表
         * @param shopId
         * @param pageNum
         * @param pageSize
         */
        Observable<List<MemberActive>> getMemberActiveList(Long shopId, Integer pageNum, Integer pageSize);

        /**
         * 获取会员卡和余额数据
         */
        Observable<MemberCard> getCard(Long memberId);

    }

    /**
     * goGathering is handed a code URL string, not the RechargeOrder that Model.memberRecharge
     * emits, while updateCard takes the MemberCard type that Model.getCard yields.
     */
    interface View extends IView {
        /**
         * 操作成功回调
         */
        void onSuccess();
        /**
         * 会员二维码返回
         */
        void onReturnQrCode(BindQrCode qrCode);

        /**
         * 返回活动列表
         * @param memberActives
         */
        void onReturnActiveList(List<MemberActive> memberActives);

        /**
         * 跳转充值支付页面
         */
        void goGathering(String codeUrl);

        /**
         * 刷新卡数据
         *
         * @param card
         */
        void updateCard(MemberCard card);


    }

    /**
     * All methods are void and report through the View, except getMoneyList, which returns its
     * RechargeItem list directly from a MemberActive without any Observable. getBindQrCodeValue
     * takes sex as a primitive int.
     */
    interface Presenter extends IPresenter {
        /**
         * 老会员绑定微信(生成绑定二维码)
         */
        void oldMemberBindWX(Long memberId);

        /**
         * 会员充值接口
         */
        void memberRecharge(Long memberId, double amount, int payType);

        /**
         * 生成绑定二维码需要的数据
         */
        void getBindQrCodeValue( String name,
                                 String phone,
                                 int sex,
                                 Long birthday,
                                 String address,
                                 Long levelId,
                                 Long cardId,
                                 Long shopId,
                                 String remark);

        /**
         * 校验会员是否绑定微信号
         */
        void checkBind(Long memberId);

        /**
         * 获取记忆会员活动列表
         */
        void getActiveList(Long shopId);

        /**
         * 根据获取到的金额算出需要看的充值列表
         * @param activeMoney
         */
        List<RechargeItem> getMoneyList(MemberActive activeMoney);

        /**
         * 获取卡详情
         */
        void getCardDetail(Long memberId);

    }
}
