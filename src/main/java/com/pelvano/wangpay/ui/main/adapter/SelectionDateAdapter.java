/*
 * Supplies a one-row vlayout header built from header_complex with left, center and right texts.
 * All three texts are set once in the constructor and rebound as they are each time the row binds.
 * No setter exists, so changing them requires a new adapter.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.ViewHolder;

//选择时间时的，头部
public class SelectionDateAdapter extends DelegateAdapter.Adapter<SelectionDateAdapter.SelectionViewHolder> {
    /**
     * Layout helper for this adapter
     */
    private LayoutHelper mLayoutHelper;

    /**
     * Context for inflating views
     */
    private Context mContext;

    private String leftTitle;

    private String rightTitle;

    private String centerTitle;

    /**
     * The arguments come in left, center, right order, while the fields are assigned left, right,
     * center; callers must pass the center text second.
     */
    public SelectionDateAdapter(Context context, String leftTitle, String centerTitle, String rightTitle, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.leftTitle=leftTitle;
        this.rightTitle =rightTitle;
        this.centerTitle=centerTitle;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "SelectionViewHolder");
        return new SelectionViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.header_complex, parent, false));}

    @Override
    public void onBindViewHolder(SelectionViewHolder holder, int position) {
        // TextView shows a null title as empty text, so a missing title leaves its slot blank
        // rather than failing.
        holder.leftText.setText(leftTitle);
        holder.rightText.setText(rightTitle);
        holder.centerText.setText(centerTitle);
    }

    @Override
    public int getItemCount() {
        // The header is always exactly one row.
        return 1;
    }

    /**
     * Static nested holder that looks up the three tv_selection_* views once per inflated header.
     */
    static class SelectionViewHolder extends RecyclerView.ViewHolder {
        public TextView leftText,rightText,centerText;
        public SelectionViewHolder(View itemView) {
            super(itemView);
            leftText = ViewHolder.get(itemView, R.id.tv_selection_left);
            rightText = ViewHolder.get(itemView, R.id.tv_selection_right);
            centerText    = ViewHolder.get(itemView, R.id.tv_selection_center);
        }
    }
}
