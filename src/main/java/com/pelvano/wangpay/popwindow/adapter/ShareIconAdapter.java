/*
 * Binds a list of ShareItem objects into rows inflated from item_share, each row showing the
 * item's name, its icon resource and its selected flag.
 */
package com.pelvano.wangpay.popwindow.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShareItem;

import java.util.List;

//自定义弹窗 适配器
public class ShareIconAdapter extends BaseQuickAdapter<ShareItem, BaseViewHolder> {

    public ShareIconAdapter(List<ShareItem> data) {
        super(R.layout.item_share, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareItem item) {
        helper.setText(R.id.name, item.getName());
        helper.setImageResource(R.id.icon, item.getRes());
        // The selected flag is set again on every bind, so a recycled row does not keep the
        // previous item's state.
        helper.getView(R.id.icon).setSelected(item.isSelected());
    }
}
