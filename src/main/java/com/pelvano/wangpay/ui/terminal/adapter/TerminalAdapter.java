/*
 * Renders POS terminal rows. convert fills the serial number through a formatted string resource,
 * then fills the store line and the name line through two private helpers, then loads the product
 * image into the row's ImageView with GlideUtils.
 */
package com.pelvano.wangpay.ui.terminal.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.PosTerminal;
import com.veldeza.commonlib.utils.GlideUtils;

import java.util.List;

public class TerminalAdapter extends BaseQuickAdapter<PosTerminal, BaseViewHolder> {
    public TerminalAdapter(List<PosTerminal> data) {
        super(R.layout.item_terminal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PosTerminal item) {
        helper.setText(R.id.tv_terminal_num, mContext.getResources().getString(R.string.terminal_num, item.getPosTerminalSerialNo()));
        setStoreName(helper, item);
        setTerminalName(helper, item);
        GlideUtils.loadImage(mContext, item.getProductImage(), (ImageView) helper.getView(R.id.iv_terminal_image));
    }

    private void setTerminalName(BaseViewHolder helper, PosTerminal item) {
        // An empty or null name falls back to a fixed placeholder text, so a recycled row never
        // keeps the previous terminal's name.
        if (TextUtils.isEmpty(item.getPosTerminalName())) {
            helper.setText(R.id.tv_terminal_name, "未设置备注名称");
        } else {
            helper.setText(R.id.tv_terminal_name, item.getPosTerminalName());
        }
    }

    private void setStoreName(BaseViewHolder helper, PosTerminal item) {
        // Both branches set the color as well as the text. Rows are recycled, so setting the red
        // color only in the empty case would leave red text on later rows that do have a store.
        if (TextUtils.isEmpty(item.getStoreName())) {
            helper.setText(R.id.tv_terminal_store, "所属门店：未分配(无法统计)").setTextColor(R.id.tv_terminal_store, mContext.getResources().getColor(R.color.red_F15A4A));
        } else {
            helper.setText(R.id.tv_terminal_store, item.getStoreName()).setTextColor(R.id.tv_terminal_store, mContext.getResources().getColor(R.color.black_9));
        }
    }
}
