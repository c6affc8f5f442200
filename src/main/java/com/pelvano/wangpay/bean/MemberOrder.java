/*
 * Represents one member order, with payment time, nickname, amount, order type and activity text,
 * as an entry in a sectioned list whose header is a MemberDateStatistics. getHeadSection hands
 * back the statistics object stored through setMemberDateStatistics. isEquals decides whether two
 * entries share a header by comparing their header dates. The statistics object must therefore be
 * set before the list groups entries, or the entry matches no other.
 */
package com.pelvano.wangpay.bean;

import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.section.BaseSection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 会员订单
 */
public class MemberOrder extends BaseSection<MemberDateStatistics> {
    String finishTime;//付款时间
    String nickName;
    Double payMoney;
    /**
     * Boxed, so it is null when unset; comparing it against one of the int constants below with ==
     * unboxes it and throws NullPointerException on null.
     */
    Integer secondShopMemberOrderType;//订单类型
    String shopMemberActivityInfo;//活动信息

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }

    /**
     * 订单类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    public @interface MemberOrderType {
    }

    /**
     * 现金充值
     */
    public static final int TYPE_CASH_RECHARGE = 1;

    /**
     * 在线充值
     */
    public static final int TYPE_ON_LINE_RECHARGE = 2;

    /**
     * 会员消费
     */
    public static final int TYPE_MEMBER_CONSUME = 3;

    public Integer getSecondShopMemberOrderType() {
        return secondShopMemberOrderType;
    }

    public void setSecondShopMemberOrderType(Integer secondShopMemberOrderType) {
        this.secondShopMemberOrderType = secondShopMemberOrderType;
    }

    public String getShopMemberActivityInfo() {
        return shopMemberActivityInfo;
    }

    public void setShopMemberActivityInfo(String shopMemberActivityInfo) {
        this.shopMemberActivityInfo = shopMemberActivityInfo;
    }

    private MemberDateStatistics mMemberDateStatistics;

    public MemberDateStatistics getMemberDateStatistics() {
        return mMemberDateStatistics;
    }

    public void setMemberDateStatistics(MemberDateStatistics memberDateStatistics) {
        mMemberDateStatistics = memberDateStatistics;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * Returns the same object setMemberDateStatistics stored, or null if it was never set.
     */
    @Override
    public MemberDateStatistics getHeadSection() {
        return mMemberDateStatistics;
    }

    @Override
    public boolean isEquals(BaseSection<MemberDateStatistics> tBaseSection) {
        // A missing header or date on either side gives false, so such an order never shares a
        // section with another. Otherwise both date texts get " 00:00:00" appended and are passed
        // through TimeUtil.getStringByFormat with the same pattern, and the two outputs are
        // compared as strings. Headers with identical date text therefore always match, and
        // differing texts match only when that formatting maps them to the same string.
        if (tBaseSection == null || tBaseSection.getHeadSection() == null || tBaseSection.getHeadSection().getDate() == null || mMemberDateStatistics == null || mMemberDateStatistics.getDate() == null) {
            return false;
        } else {
            //返回false 不属于同一天订单
            return TimeUtil.getStringByFormat(tBaseSection.getHeadSection().getDate() + " 00:00:00", TimeUtil.dateFormatYMDofChinese).equals(TimeUtil.getStringByFormat(mMemberDateStatistics.getDate() + " 00:00:00", TimeUtil.dateFormatYMDofChinese));
        }
    }


}
