/*
 * Renders money-code rows with the code name, its number and its store, the last two after fixed
 * labels. It also registers the edit and save buttons so taps reach the adapter's child-click
 * listener.
 */
package com.pelvano.wangpay.ui.terminal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;

import java.util.List;

public class TerminalCodeAdapter extends BaseQuickAdapter<MoneyCode, BaseViewHolder> {
    public TerminalCodeAdapter(List<MoneyCode> data) {
        super(R.layout.item_qr_code, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyCode item) {
        // String concatenation turns a null number or store name into the literal text null after
        // its label.
        helper.setText(R.id.tv_qr_code_name, item.getCodeName())
                .setText(R.id.tv_qr_code_id, "编号:" + item.getMoneyNo())
                .setText(R.id.tv_qr_code_location, "所属门店:" + item.getStoreName())
                .addOnClickListener(R.id.btn_edit)
                .addOnClickListener(R.id.btn_save);
    }
}
