/*
 * Shows each MoneyCode as one item_qr_code row with its name, number and store, and sends taps on
 * the row's edit and save buttons to this adapter's item-child click listener.
 */
package com.pelvano.wangpay.ui.qrcode.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;

import java.util.List;

public class QrcodeAdapter extends BaseQuickAdapter<MoneyCode, BaseViewHolder> {
    public QrcodeAdapter(List<MoneyCode> data) {
        super(R.layout.item_qr_code, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyCode item) {
        // String concatenation turns a null number or store name into the text null after its
        // fixed label.
        helper.setText(R.id.tv_qr_code_name, item.getCodeName())
                .setText(R.id.tv_qr_code_id, "编号:"+item.getMoneyNo())
                .setText(R.id.tv_qr_code_location, "所属门店:" + item.getStoreName())
                .addOnClickListener(R.id.btn_edit)
                .addOnClickListener(R.id.btn_save);
    }
}
