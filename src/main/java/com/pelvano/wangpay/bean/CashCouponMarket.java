package com.pelvano.wangpay.bean;

import com.veldeza.commonlib.widget.section.BaseSection;

/**
 * One coupon of a batch: who claimed it, and when and by whom it was written off. In the
 * statistics lists it sits under a MarketStatisticsTag header of its usage day.
 */
public class CashCouponMarket extends BaseSection<CashCouponMarket.MarketStatisticsTag> {
    Long cashCouponId;

    Double price;

    Double minUsePrice;

    String userName;

    Integer usedStatus;

    String createTime;

    String usedTime;

    String operateUserName;

    transient MarketStatisticsTag marketStatisticsTag;

    public Long getCashCouponId() {
        return cashCouponId;
    }

    public Double getPrice() {
        return price;
    }

    public Double getMinUsePrice() {
        return minUsePrice;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getUsedStatus() {
        return usedStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public String getOperateUserName() {
        return operateUserName;
    }

    public MarketStatisticsTag getMarketStatisticsTag() {
        return marketStatisticsTag;
    }

    public void setMarketStatisticsTag(MarketStatisticsTag marketStatisticsTag) {
        this.marketStatisticsTag = marketStatisticsTag;
    }

    @Override
    public MarketStatisticsTag getHeadSection() {
        return marketStatisticsTag;
    }

    @Override
    public boolean isEquals(BaseSection<MarketStatisticsTag> section) {
        if (section != null && section.getHeadSection() != null && section.getHeadSection().getTag() != null
                && marketStatisticsTag != null) {
            return section.getHeadSection().getTag().equals(marketStatisticsTag.getTag());
        }
        return false;
    }

    /**
     * Section header of a usage day: the day, the money deducted that day and the coupons used.
     */
    public static class MarketStatisticsTag {
        private String mTag;
        private double mTotalMoney;
        private int mCount;

        public MarketStatisticsTag(String tag, double totalMoney, int count) {
            mTag = tag;
            mTotalMoney = totalMoney;
            mCount = count;
        }

        public String getTag() {
            return mTag;
        }

        public double getTotalMoney() {
            return mTotalMoney;
        }

        public int getCount() {
            return mCount;
        }
    }
}
