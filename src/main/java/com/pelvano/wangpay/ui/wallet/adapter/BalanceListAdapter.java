/*
 * Binds each TranRecord to an item_balance row, showing its use, creation time and signed amount;
 * the base adapter calls convert once for every row it binds.
 */
package com.pelvano.wangpay.ui.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TranRecord;

import java.util.List;

public class BalanceListAdapter extends BaseQuickAdapter<TranRecord, BaseViewHolder> {
    public BalanceListAdapter(List<TranRecord> data) {
        super(R.layout.item_balance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TranRecord item) {
        // Only useType sets the sign: 1 puts "+" before tranMoney and any other value puts "-", so
        // a money value of 12.5 shows as "+12.5" or "-12.5".
        helper.setText(R.id.tv_record_desc, item.getUseWay())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_record_money, item.getUseType() == 1 ? "+" + item.getTranMoney() : "-" + item.getTranMoney());
    }
}
