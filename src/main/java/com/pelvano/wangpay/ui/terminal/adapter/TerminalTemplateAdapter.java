/*
 * Renders package-template rows with a single-selection check mark. setCheckPosition stores the
 * chosen adapter position and redraws every row, and convert marks only the row at that position.
 * getCheckForId turns the stored position back into that template's id.
 */
package com.pelvano.wangpay.ui.terminal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TerminalTemplateBean;

import java.util.List;

public class TerminalTemplateAdapter extends BaseQuickAdapter<TerminalTemplateBean, BaseViewHolder> {
    /**
     * -1 means nothing is selected.
     */
    private int checkPosition = -1;

    public TerminalTemplateAdapter(List<TerminalTemplateBean> data) {
        super(R.layout.item_terminal_template, data);
    }

    public void setCheckPosition(int pos) {
        checkPosition = pos;
        // Redraws all rows so the previously checked row is cleared too.
        notifyDataSetChanged();
    }

    public Long getCheckForId() {
        // Returns -1L when nothing is selected; a stored position at or beyond the current data
        // size would throw from List.get.
        if (checkPosition == -1) {
            return -1L;
        }

        return getData().get(checkPosition).getPosPackageTemplateId();
    }

    @Override
    protected void convert(BaseViewHolder helper, TerminalTemplateBean item) {
        helper.addOnClickListener(R.id.layout_terminal_template_main)
                .addOnClickListener(R.id.btn_terminal_template_edit);
        helper.setText(R.id.tv_terminal_template_name, item.getPackageTemplateName());

        // The selected state is set in both branches because row views are recycled.
        if (checkPosition == helper.getAdapterPosition()) {
            helper.getView(R.id.iv_terminal_template_check).setSelected(true);
        } else {
            helper.getView(R.id.iv_terminal_template_check).setSelected(false);
        }
    }
}
