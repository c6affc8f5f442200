/*
 * Supplies a one-row vlayout section built from item_subbranch_selection that shows a single
 * title. setDate replaces the title and calls notifyDataSetChanged, so the row rebinds with the
 * new text.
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

//分店选择的头部
public class SelectionSubbranchAdapter extends DelegateAdapter.Adapter<SelectionSubbranchAdapter.SelectionViewHolder> {
    /**
     * Layout helper for this adapter
     */
    private LayoutHelper mLayoutHelper;

    /**
     * Context for inflating views
     */
    private Context mContext;

    private String mTitle;

    public SelectionSubbranchAdapter(Context context,String title,LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mTitle = title;
        this.mLayoutHelper = layoutHelper;
    }
    /**
     * Despite the name, it takes the title text itself and triggers a rebind of the only row.
     */
    public void setDate(String title ) {
        this.mTitle = title;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "SelectionViewHolder");
        return new SelectionViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_subbranch_selection, parent, false));}

    @Override
    public void onBindViewHolder(SelectionViewHolder holder, int position) {
        // Only the title view is bound; the row has no click handling in this adapter.
        holder.leftText.setText(mTitle);

    }

    @Override
    public int getItemCount() {
        // Always one row, even when the title is null or empty.
        return 1;
    }

    static class SelectionViewHolder extends RecyclerView.ViewHolder {
        public TextView leftText;
        public SelectionViewHolder(View itemView) {
            super(itemView);
            leftText= ViewHolder.get(itemView, R.id.tv_title);
        }
    }
}
