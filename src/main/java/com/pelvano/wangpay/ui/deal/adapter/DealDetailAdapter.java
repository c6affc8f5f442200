/*
 * Binds each RefundOrderInfo in the list to one row of the item_deal_refund layout. The date cell
 * gets the pay time, and the amount cell gets the pay money shown as a yuan deduction.
 */
package com.pelvano.wangpay.ui.deal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.RefundOrderInfo;

import java.util.List;

public class DealDetailAdapter extends BaseQuickAdapter<RefundOrderInfo, BaseViewHolder> {
    public DealDetailAdapter(List<RefundOrderInfo> data) {
        super(R.layout.item_deal_refund, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundOrderInfo item) {
        // The amount is joined as text, so a pay money of 12.5 reads "-12.5元".
        helper.setText(R.id.tv_date,item.getPayTime())
                .setText(R.id.tv_deal_refund_money , "-"+item.getPayMoney()+"元");
    }
}
