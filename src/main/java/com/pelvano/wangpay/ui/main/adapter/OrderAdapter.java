/*
 * Binds each OrderInfo into an item_search_order row. The row shows the formatted create time, the
 * signed amount, the remark, the store name and an operator name. It also shows a payment-channel
 * icon and a status text with its colour. Category 2 drives the sign, the icon variant and the
 * status branch. The @Inject constructor lets Dagger build the adapter through
 * OrderAdapter_Factory.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.config.BuildConfig;
import com.pelvano.wangpay.config.ExtraConstant;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

import javax.inject.Inject;

public class OrderAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {

    /**
     * Dagger supplies the list through the generated factory's provider, which calls this
     * constructor.
     */
    @Inject
    public OrderAdapter(List<OrderInfo> data) {
        super(R.layout.item_search_order, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OrderInfo orderInfo) {
        // The sign depends only on category: 2 gets "+" and every other category, including 1002,
        // gets "-". For example, category 1002 shows "-" followed by payMoney formatted by
        // R.string.money.
        viewHolder.setText(R.id.tv_time, TimeUtil.getStringByFormat(orderInfo.getCreateTime(), TimeUtil.dateFormatHMS))
                .setText(R.id.tv_money, (orderInfo.getOrderCategory() == 2 ? "+" : "-") + mContext.getString(R.string.money, orderInfo.getPayMoney()))
                .setText(R.id.tv_remark, orderInfo.getOrderMark())
                .setText(R.id.tv_shop_name, orderInfo.getStoreName());
                   // This runs after the chained setText calls and fills the cashier_head_view
                   // text with the first usable name (see setName).
                   setName(viewHolder,orderInfo);
        ImageView ivType = viewHolder.getView(R.id.iv_type);
        // Each known channel constant picks its coloured drawable for category 2 and its _disable
        // drawable for any other category. An unmatched channel falls to default, which uses
        // icon_bitmap_ai in both cases.
        switch (orderInfo.getPayInterfacePartyType()) {
            case ExtraConstant.PAY_TYPE_ALIPAY:
                ivType.setImageResource(orderInfo.getOrderCategory() == 2 ? R.drawable.icon_bitmap_ali : R.drawable.icon_bitmap_ali_disable);
                break;
            case ExtraConstant.PAY_TYPE_WX:
                ivType.setImageResource(orderInfo.getOrderCategory() == 2 ? R.drawable.icon_bitmap_wx : R.drawable.icon_bitmap_wx_disable);
                break;
            case ExtraConstant.PAY_TYPE_union:
                ivType.setImageResource(orderInfo.getOrderCategory() == 2 ? R.drawable.icon_bitmap_union : R.drawable.icon_bitmap_union_disable);
                break;
            case ExtraConstant.PAY_TYPE_BFB:
                ivType.setImageResource(orderInfo.getOrderCategory() == 2 ? R.drawable.icon_bitmap_bd : R.drawable.icon_bitmap_bd_disable);
                break;
            case ExtraConstant.PAY_TYPE_QQ:
                ivType.setImageResource(orderInfo.getOrderCategory() == 2 ? R.drawable.icon_bitmap_qq : R.drawable.icon_bitmap_qq_disable);
                break;
            case ExtraConstant.PAY_TYPE_JD:
                ivType.setImageResource(orderInfo.getOrderCategory() == 2 ? R.drawable.icon_bitmap_jd : R.drawable.icon_bitmap_jd_disable);
                break;
            case ExtraConstant.PAY_TYPE_YIPAY:
                ivType.setImageResource(orderInfo.getOrderCategory() == 2 ? R.drawable.icon_bitmap_yipay : R.drawable.icon_bitmap_yipay_disable);
                break;
            case ExtraConstant.PAY_TYPE_HEBAO:
                ivType.setImageResource(orderInfo.getOrderCategory() == 2 ? R.drawable.icon_bitmap_hebao : R.drawable.icon_bitmap_hebao_disable);
                break;
            default:
                ivType.setImageResource(orderInfo.getOrderCategory() == 2 ? R.drawable.icon_bitmap_ai : R.drawable.icon_bitmap_ai);
                break;
        }

        // Category 2 looks up its status text in BuildConfig.OrderStatus, and status -50 is shown
        // in orange. Category 1002 always shows the fixed refund text in red. Any other category
        // has its status text cleared and its colour set here.
        if (orderInfo.getOrderCategory()==2){
            viewHolder.setText(R.id.tv_status, BuildConfig.OrderStatus.get(orderInfo.getOrderStatus()));
            if (orderInfo.getOrderStatus()==-50){
                viewHolder.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.orange));
            }else {
                viewHolder.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.black_3));
            }
        }else if(orderInfo.getOrderCategory()==1002){
            viewHolder.setText(R.id.tv_status,"退款成功");
            viewHolder.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_E75765));
        }else {
            viewHolder.setText(R.id.tv_status, "");
            viewHolder.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.black_9));
        }
    }

    /**
     * Picks the first non-empty value in the order terminal name, code name, cashier full name.
     * The cashier full name is written even when it is empty or null.
     */
    private void setName(BaseViewHolder viewHolder, OrderInfo orderInfo) {
        if (!TextUtils.isEmpty(orderInfo.getPosTerminalName())){
            viewHolder.setText(R.id.cashier_head_view,orderInfo.getPosTerminalName());
        }else if(!TextUtils.isEmpty(orderInfo.getCodeName())){
            viewHolder.setText(R.id.cashier_head_view,orderInfo.getCodeName());
        }else {
            viewHolder.setText(R.id.cashier_head_view,orderInfo.getCashierFullName());
        }
    }
}
