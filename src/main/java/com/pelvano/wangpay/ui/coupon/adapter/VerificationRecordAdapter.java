/*
 * Renders one row per CashCouponMarket as either an unused card or a used card, chosen by
 * usedStatus == 1. Both branches set the background, every text color, the visibility of the two
 * status views and the message text. Because of that, a recycled view never keeps the look of the
 * other state.
 */
package com.pelvano.wangpay.ui.coupon.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

public class VerificationRecordAdapter extends BaseQuickAdapter<CashCouponMarket, BaseViewHolder> {

    public VerificationRecordAdapter(List<CashCouponMarket> couponGetList) {
        super(R.layout.item_coupon_get_new, couponGetList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashCouponMarket item) {
        TextView textId = helper.getView(R.id.tv_get_id);
        TextView textPrice = helper.getView(R.id.tv_get_price);
        TextView textPhone = helper.getView(R.id.tv_get_phone);
        TextView textMsg = helper.getView(R.id.tv_get_msg);
        TextView textState = helper.getView(R.id.tv_get_state);
        TextView notStatus = helper.getView(R.id.tv_not_status);
        LinearLayout layoutLogo = helper.getView(R.id.layout_get_logo);

        // A null id or price still renders: the id text becomes empty and the price shows 0.
        textId.setText("ID:"+(item.getCashCouponId()==null?"":item.getCashCouponId()));
        textPrice.setText("\uffe5"+(item.getPrice()==null?"0":RegexUtils.doubleToCleanZero(item.getPrice().doubleValue())));
        textPhone.setText(item.getUserName());
        // A null status, or any value other than 1, goes to the used branch.
        if(item.getUsedStatus()!=null&&item.getUsedStatus().intValue()==1){
            layoutLogo.setBackgroundResource(R.drawable.bg_coupon_get_unused);

            textPrice.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

            textId.setTextColor(mContext.getResources().getColor(R.color.black_9));
            textPhone.setTextColor(mContext.getResources().getColor(R.color.black_9));
            textMsg.setTextColor(mContext.getResources().getColor(R.color.black_3));

            textState.setVisibility(View.GONE);
            notStatus.setVisibility(View.VISIBLE);

            // Unused rows show only the receive time, formatted as MM/dd HH:mm.
            textMsg.setText("领取:   "+ TimeUtil.getStringByFormat(item.getCreateTime(),"MM/dd HH:mm"));
        }else {
            layoutLogo.setBackgroundResource(R.drawable.bg_coupon_get_used);

            textPrice.setTextColor(mContext.getResources().getColor(R.color.white));

            textId.setTextColor(mContext.getResources().getColor(R.color.black_3));
            textPhone.setTextColor(mContext.getResources().getColor(R.color.black_6));
            textMsg.setTextColor(mContext.getResources().getColor(R.color.black_6));

            textState.setVisibility(View.VISIBLE);
            notStatus.setVisibility(View.GONE);

            // A null or empty operator name becomes an empty string, so only the spacing is left
            // before the used time.
            textMsg.setText("核销:"+(TextUtils.isEmpty(item.getOperateUserName()) ? "":item.getOperateUserName())+"   "+
                    TimeUtil.getStringByFormat(item.getUsedTime(),"MM/dd HH:mm"));
        }
    }
}
