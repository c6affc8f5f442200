/*
 * Renders one row per CashCouponGet: a name, the receive time and an avatar, with the used time
 * and status label shown only when the used status is 2.
 */
package com.pelvano.wangpay.ui.coupon.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCouponGet;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

public class CouponGetAdapter extends BaseQuickAdapter<CashCouponGet, BaseViewHolder> {
    public CouponGetAdapter(List<CashCouponGet> couponGetList) {
        super(R.layout.item_coupon_get, couponGetList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashCouponGet item) {
        // Falls back to the user name when the nickname is null or empty.
        helper.setText(R.id.tv_get_name,TextUtils.isEmpty(item.getNickName())?item.getUserName():item.getNickName())
                .setText(R.id.tv_get_time, TimeUtil.getStringByFormat(item.getCreateTime(), TimeUtil.dateFormatMDHM));
        GlideUtils.loadImage240(mContext, item.getUserImage(), (ImageView)helper.getView(R.id.iv_get_logo));

        // A null status counts as not used. Null or any value other than 2 hides both views, which
        // also resets recycled rows.
        if(item.getUsedStatus()!=null&&item.getUsedStatus().equals(2)){
            helper.setText(R.id.tv_use_time, TimeUtil.getStringByFormat(item.getUsedTime(), TimeUtil.dateFormatMDHM))
                    .setVisible(R.id.tv_use_time,true)
                    .setVisible(R.id.tv_status,true);
        }else{
            helper.setVisible(R.id.tv_status,false);
            helper.setVisible(R.id.tv_use_time,false);
        }
    }
}
