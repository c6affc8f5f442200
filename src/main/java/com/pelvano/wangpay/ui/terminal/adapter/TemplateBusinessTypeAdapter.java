/*
 * Shows each business-type bean as one row of the shared single-string list layout, with its type
 * name as the only text. The rows come from whatever list the caller passes to the constructor.
 */
package com.pelvano.wangpay.ui.terminal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;

import java.util.List;

public class TemplateBusinessTypeAdapter extends BaseQuickAdapter<TemplateBusinessTypeBean, BaseViewHolder> {
    public TemplateBusinessTypeAdapter(List<TemplateBusinessTypeBean> data) {
        super(R.layout.item_select_string, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateBusinessTypeBean item) {
        // The row shows the type name only; the bean's time and coin flags are not read here.
        helper.setText(R.id.tv_string, item.getTypeName());
    }
}
