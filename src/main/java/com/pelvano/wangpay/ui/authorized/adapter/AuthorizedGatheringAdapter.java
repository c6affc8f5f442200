/*
 * Binds each RefundOrderInfo to the item_deal_refund row layout, showing it as incoming money
 * rather than a refund.
 */
package com.pelvano.wangpay.ui.authorized.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.RefundOrderInfo;

import java.util.List;

public class AuthorizedGatheringAdapter extends BaseQuickAdapter<RefundOrderInfo, BaseViewHolder> {


    public AuthorizedGatheringAdapter(List<RefundOrderInfo> data) {
        super(R.layout.item_deal_refund, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundOrderInfo item) {

        // Every row gets the same 收款 label; the pay money is wrapped as "+" + value + "元", so a
        // pay money of 12.5 reads +12.5元.
        helper.setText(R.id.tv_state_name, "收款")
                .setText(R.id.tv_date, item.getPayTime())
                .setText(R.id.tv_deal_refund_money, "+" + item.getPayMoney() + "元");
    }
}
