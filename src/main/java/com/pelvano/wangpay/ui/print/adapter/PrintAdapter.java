package com.pelvano.wangpay.ui.print.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.print.PrintBean;

import java.util.List;

/**
 * Printer list row: name (or address when the device has no name), address, and "已连接" in blue
 * for a connected entry or "未连接" in grey.
 */
public class PrintAdapter extends BaseQuickAdapter<PrintBean, BaseViewHolder> {

    public PrintAdapter(List<PrintBean> data) {
        super(R.layout.item_print, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrintBean item) {
        String name = item.getName();
        helper.setText(R.id.tv_name, name == null || name.isEmpty() ? item.getAddress() : name);
        helper.setText(R.id.tv_address, item.getAddress() == null ? "" : item.getAddress());
        helper.setText(R.id.tv_status, item.isConnect() ? "已连接" : "未连接");
        helper.setTextColor(R.id.tv_status, mContext.getResources()
                .getColor(item.isConnect() ? R.color.blue_2893FE : R.color.black_9));
    }
}
