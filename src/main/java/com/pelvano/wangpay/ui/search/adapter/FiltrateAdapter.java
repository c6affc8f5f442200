/*
 * Shows PayType rows with a name and an optional logo and marks one row as selected by position;
 * setSelection moves the mark and redraws every row.
 */
package com.pelvano.wangpay.ui.search.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.PayType;

import java.util.List;

public class FiltrateAdapter extends BaseQuickAdapter<PayType, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is selected before any setSelection call.
     */
    private int mSelectedPosition = 0;

    public FiltrateAdapter(List<PayType> data) {
        super(R.layout.item_filtrate, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PayType item) {
        helper.setText(R.id.tv_filtrate_name, item.getName());
        // An icon of 0 or below means no image, and the logo is hidden so a recycled row does not
        // keep an earlier item's logo.
        if (item.getIcon() > 0) {
            helper.setImageResource(R.id.iv_logo, item.getIcon());
            helper.setVisible(R.id.iv_logo, true);
        } else {
            helper.setVisible(R.id.iv_logo, false);
        }
        LinearLayout linearLayout = helper.getView(R.id.item_content);
        linearLayout.setSelected(helper.getAdapterPosition() == mSelectedPosition);
    }

    public void setSelection(int position) {
        this.mSelectedPosition = position;
        notifyDataSetChanged();
    }
}
