/*
 * Binds each CashCouponMarket to one row of item_market_statistics. BaseQuickAdapter calls convert
 * once per item it shows, and Dagger builds the adapter with the injected list.
 */
package com.pelvano.wangpay.ui.market.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.veldeza.commonlib.utils.RegexUtils;

import java.util.List;

import javax.inject.Inject;

public class MarketStatisticsAdapter extends BaseQuickAdapter<CashCouponMarket, BaseViewHolder>{
    @Inject
    public MarketStatisticsAdapter(List<CashCouponMarket> data) {
        super(R.layout.item_market_statistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashCouponMarket item) {
        // The operator name shows as blank when it is null or empty. Characters 11 to 18 of
        // usedTime are shown, so a value shaped like yyyy-MM-dd HH:mm:ss gives HH:mm:ss, and
        // usedTime must be at least 19 characters long.
        helper.setText(R.id.market_coupon_tv_phone, item.getUserName())
                .setText(R.id.market_coupon_tv_msg, "核销:"+(TextUtils.isEmpty(item.getOperateUserName())?"":item.getOperateUserName()) +"  "+ item.getUsedTime().substring(11, 19))
                .setText(R.id.market_coupon_tv_reduction, "满" +RegexUtils.doubleToCleanZero(item.getMinUsePrice().doubleValue()) + "元减" + RegexUtils.doubleToCleanZero(item.getPrice().doubleValue()) +  "");
    }
}
