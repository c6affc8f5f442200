/*
 * Turns each pre-authorization OrderInfo into an item_authorized_list row. The row shows the
 * creation time formatted by TimeUtil, the pay money through the money string resource, and a
 * remark. It also sets a payment-channel icon and a colored status text. The constructor is marked
 * @Inject, so Dagger can build the adapter from a provided order list;
 * AuthorizedListAdapter_Factory does this.
 */
package com.pelvano.wangpay.ui.authorized.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.config.ExtraConstant;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

import javax.inject.Inject;

public class AuthorizedListAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {

    @Inject
    public AuthorizedListAdapter(List<OrderInfo> data) {
        super(R.layout.item_authorized_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo item) {

        // The formatted authorize_remark string is parsed with Html.fromHtml. TextUtils.isEmpty
        // treats both null and "" as empty, and either case shows a dash placeholder instead of a
        // blank remark.
        helper.setText(R.id.tv_date, TimeUtil.getStringByFormat(item.getCreateTime(), TimeUtil.dateFormatHMS))
                .setText(R.id.tv_money, mContext.getString(R.string.money, item.getPayMoney()))
                .setText(R.id.tv_remark, Html.fromHtml(mContext.getString(R.string.authorize_remark,
                        TextUtils.isEmpty(item.getOrderMark()) ? "——" : item.getOrderMark())));

        ImageView ivType = helper.getView(R.id.iv_type);

        // pay interface party type
        switch (item.getPayInterfacePartyType()) {

            case ExtraConstant.PAY_TYPE_ALIPAY:
                ivType.setImageResource(R.drawable.icon_bitmap_ali);
                break;

            case ExtraConstant.PAY_TYPE_WX:
                ivType.setImageResource(R.drawable.icon_bitmap_wx);
                break;
            case ExtraConstant.PAY_TYPE_union:
                ivType.setImageResource(R.drawable.icon_bitmap_union);
                break;

            case ExtraConstant.PAY_TYPE_BFB:
                ivType.setImageResource(R.drawable.icon_bitmap_bd);
                break;

            case ExtraConstant.PAY_TYPE_QQ:
                ivType.setImageResource(R.drawable.icon_bitmap_qq);
                break;

            case ExtraConstant.PAY_TYPE_HEBAO:
                ivType.setImageResource(R.drawable.icon_bitmap_hebao);
                break;

            case ExtraConstant.PAY_TYPE_JD:
                ivType.setImageResource(R.drawable.icon_bitmap_jd);
                break;

            case ExtraConstant.PAY_TYPE_YIPAY:
                ivType.setImageResource(R.drawable.icon_bitmap_yipay);
                break;
            // Any party type that matches none of the PAY_TYPE constants above falls back to this
            // generic icon.
            default:
                ivType.setImageResource(R.drawable.icon_bitmap_ai);
                break;
        }


        TextView tvStatus = helper.getView(R.id.tv_status);
        // 20: frozen, -50: cancelled, 40: finished
        switch (item.getOrderStatus()) {

            case 20:
                tvStatus.setText("冻结中");
                tvStatus.setTextColor(Color.parseColor("#e29000"));
                break;
            case -50:
                tvStatus.setText("已撤销");
                tvStatus.setTextColor(Color.parseColor("#333333"));
                break;

            case 40:
                // A finished order shows what was actually kept: pay money minus refund money,
                // formatted into authorize_finish. For example, 100.0 paid and 30.0 refunded gives
                // 70.0. getRefundMoney returns an object that is converted with doubleValue()
                // before subtracting.
                tvStatus.setText(String.format(mContext.getString(R.string.authorize_finish), item.getPayMoney() - item.getRefundMoney().doubleValue()));
                tvStatus.setTextColor(Color.parseColor("#666666"));
                break;
        }
    }
}
