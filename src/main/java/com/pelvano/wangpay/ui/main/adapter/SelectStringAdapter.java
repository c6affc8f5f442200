/*
 * Shows each IStringSelectInterface item's getStringTile text in an item_select_string row;
 * nothing else is bound and no clicks are handled here.
 */
package com.pelvano.wangpay.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.IStringSelectInterface;

import java.util.List;

public class SelectStringAdapter extends BaseQuickAdapter<IStringSelectInterface, BaseViewHolder> {
    public SelectStringAdapter(List<IStringSelectInterface> data) {
        super(R.layout.item_select_string, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IStringSelectInterface item) {
        helper.setText(R.id.tv_string,item.getStringTile());
    }
}
