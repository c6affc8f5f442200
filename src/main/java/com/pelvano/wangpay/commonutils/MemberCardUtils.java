package com.pelvano.wangpay.commonutils;

import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.NumberData;
import com.veldeza.commonlib.utils.RegexUtils;

import java.math.BigDecimal;

/**
 * Texts describing a member card, and its share link.
 */
public class MemberCardUtils {

    /**
     * Validity by expire type: 0 forever, 1 a number of days after receiving, 2 until the end date.
     */
    public static String expireTime(MemberCard card) {
        return expireTime(card.getExpireType(), card.getExpireDayNum(), card.getEndTime());
    }

    public static String expireTime(Integer expireType, Integer expireDayNum, String endTime) {
        if (expireType != null && expireType == 1) {
            return "领卡后" + expireDayNum + "天内有效";
        }
        if (expireType != null && expireType == 2) {
            return endTime + "过期";
        }
        return "永久有效";
    }

    /**
     * Level 0 is the basic card, any other level reads "N级".
     */
    public static String getCardLevel(MemberCard card) {
        return new NumberData(card.getCardLevel() == null ? 0 : card.getCardLevel()).getStringTile();
    }

    /**
     * Discount in tenths, e.g. 0.85 gives "8.5", or null without a discount.
     */
    public static String discountText(Float discount) {
        if (discount == null) {
            return null;
        }
        return new BigDecimal(discount.toString()).movePointRight(1).stripTrailingZeros().toPlainString();
    }

    public static String getCardRight(MemberCard card) {
        StringBuilder sb = new StringBuilder();
        String discount = discountText(card.getDiscount());
        if (discount != null) {
            sb.append("享").append(discount).append("折优惠");
        }
        if (card.getIsFreeDelivery() != null && card.getIsFreeDelivery() == 1) {
            sb.append(sb.length() > 0 ? "，" : "").append("免配送费");
        }
        return sb.toString();
    }

    /**
     * With the threshold switched on, any one of the cumulative consumption count, money or
     * points that is set opens the card; otherwise anyone may receive it.
     */
    public static String getCondition(MemberCard card) {
        if (card.getHighSwitch() == null || card.getHighSwitch() != 1) {
            return "无门槛，领取即可开卡";
        }
        StringBuilder sb = new StringBuilder();
        if (card.getCumulateConsumeCount() != null) {
            sb.append("累计消费满").append(card.getCumulateConsumeCount()).append("次");
        }
        if (card.getCumulateConsumeMoney() != null) {
            sb.append(sb.length() > 0 ? "或" : "").append("累计消费满")
                    .append(RegexUtils.doubleToCleanZero(card.getCumulateConsumeMoney())).append("元");
        }
        if (card.getCumulateScore() != null) {
            sb.append(sb.length() > 0 ? "或" : "").append("累计积分满").append(card.getCumulateScore());
        }
        return sb.toString();
    }

    /**
     * The page where a customer receives the card, identified by the card's code.
     */
    public static String getCardShareUrl(MemberCard card) {
        return "https://shop.example/card/" + card.getCode() + ".html";
    }
}
