/*
 * Shows each Keyboard entry's name as the text of one key cell.
 */
package com.pelvano.wangpay.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.Keyboard;

import java.util.List;

public class KeyboardAdapter extends BaseQuickAdapter<Keyboard, BaseViewHolder> {
    public KeyboardAdapter(List<Keyboard> data) {
        super(R.layout.item_keyboard, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Keyboard item) {
        // Only the name is bound. Click handling is left to the base adapter's listeners.
        holder.setText(R.id.tv_num, item.getName());
    }


}
