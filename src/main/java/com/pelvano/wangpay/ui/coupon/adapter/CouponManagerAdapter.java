/*
 * Renders one row per CashCoupon: price, minimum spend, title, counts and expiry date. The
 * save-code and share buttons are exposed as child clicks. A row is active only when its expiry
 * date compares after now and its order status is 2 or 3. That flag enables the price texts and
 * the share button, and inactive rows get an overlay icon for either expired or disabled. The
 * fission badge shows only when openShareFission is 1, and its image follows the active flag.
 */
package com.pelvano.wangpay.ui.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCoupon;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

public class CouponManagerAdapter extends BaseQuickAdapter<CashCoupon, BaseViewHolder> {

    public CouponManagerAdapter(List<CashCoupon> couponList) {
        super(R.layout.item_coupon, couponList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CashCoupon item) {
        // The received count is total minus remaining, so a total of 100 with 40 left shows 60.
        // The share button is registered for clicks but hidden on every row.
        helper.setText(R.id.tv_coupon_money, mContext.getResources().getString(R.string.coupon_money_s,
                RegexUtils.doubleToCleanZero(item.getPrice().doubleValue())))
                .setText(R.id.tv_coupon_min,mContext.getResources().getString(R.string.coupon_need_money,
                        RegexUtils.doubleToCleanZero(item.getMinUsePrice().doubleValue())))
                .setText(R.id.tv_coupon_name, item.getTitle())
                .setText(R.id.tv_coupon_sum, mContext.getResources().getString(R.string.coupon_remainder,item.getOverCount()))
                .setText(R.id.tv_coupon_date, mContext.getResources().getString(R.string.expire_day,
                        TimeUtil.getStringByFormat(item.getExpireDay(), TimeUtil.dateFormatYMD)))
                .setText(R.id.tv_coupon_get_num, mContext.getResources().getString(R.string.coupon_get,item.getTotalCount()-item.getOverCount()))
                .setText(R.id.tv_coupon_use_num, mContext.getResources().getString(R.string.coupon_use,item.getUseCount()))
                .addOnClickListener(R.id.btn_save_code)
                .addOnClickListener(R.id.btn_share)
                .setVisible(R.id.btn_share, false);

        // A compare result of exactly 0 counts as inactive. Since the overlay below marks expiry
        // only for results under 0, such a row gets the disabled icon.
        boolean status = TimeUtil.compare_date(item.getExpireDay(),TimeUtil.getCurrentDate(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS))) > 0&&
                        (item.getOrderStatus().equals(2)||item.getOrderStatus().equals(3));
        TextView tvCouponMoney = (TextView)helper.getView(R.id.tv_coupon_money);
        TextView tvCouponMin = (TextView)helper.getView(R.id.tv_coupon_min);
        ImageView imageView = (ImageView)helper.getView(R.id.iv_status);

        ImageView ivFission = (ImageView)helper.getView(R.id.iv_coupon_fission);
        // The null check keeps rows without a fission flag from unboxing null; those rows hide the
        // badge.
        if(item.getOpenShareFission()!=null&&item.getOpenShareFission().intValue() == 1){
            ivFission.setVisibility(View.VISIBLE);
        }else
            ivFission.setVisibility(View.GONE);

        tvCouponMoney.setEnabled(status);
        tvCouponMin.setEnabled(status);
        helper.getView(R.id.btn_share).setEnabled(status);
        if(status){
            imageView.setVisibility(View.GONE);
            ivFission.setImageResource(R.drawable.icon_coupon_fission);
        }else{
            imageView.setVisibility(View.VISIBLE);
            ivFission.setImageResource(R.drawable.icon_coupon_fission_unselect);
            if(TimeUtil.compare_date(item.getExpireDay(),TimeUtil.getCurrentDate(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS))) < 0){
                imageView.setImageResource(R.drawable.icon_coupon_expire);
            }else
                 imageView.setImageResource(R.drawable.icon_coupon_disable);
        }
    }
}
