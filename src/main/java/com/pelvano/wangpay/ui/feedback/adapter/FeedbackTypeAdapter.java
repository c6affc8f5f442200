/*
 * Shows feedback type names as pill-shaped buttons, drawing the selected one in blue and the rest
 * in the other style. The tap on each label is registered as a child click so the host can react
 * and call setSelectIndex.
 */
package com.pelvano.wangpay.ui.feedback.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;

import java.util.List;

/**
 * 反馈类型Adapter
 */
public class FeedbackTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first type is highlighted before any tap.
     */
    private int selectIndex = 0;

    public FeedbackTypeAdapter(List<String> data) {
        super(R.layout.item_feed_back_type, data);
    }

    /**
     * Redraws every row so the old pill loses its highlight and the new one gains it.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_type);
        textView.setText(item);
        textView.setBackgroundResource(selectIndex == helper.getAdapterPosition() ? R.drawable
                .btn_bg_blue_radius60 : R.drawable.btn_bg_black_c_radius60);
        // Routes taps on the label to the adapter's child-click listener rather than the row
        // click.
        helper.addOnClickListener(R.id.tv_type);
    }
}
