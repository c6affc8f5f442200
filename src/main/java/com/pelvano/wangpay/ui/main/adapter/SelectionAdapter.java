/*
 * Supplies a one-row vlayout section with a left title and up to two right titles. The left title
 * is fixed at construction, and setRightTitle swaps both right titles and rebinds the row. An
 * empty or null right title hides its TextView. A row click is forwarded to an optional listener
 * with the holder's layout position.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class SelectionAdapter extends DelegateAdapter.Adapter<SelectionAdapter.SelectionViewHolder> {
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
    private String rightTitle2;

    private OnItemClickListener mOnItemClickListener;

    public SelectionAdapter(Context context,String leftTitle,String rightTitle,String rightTitle2,  LayoutHelper layoutHelper) {
        this.mContext = context;
        this.leftTitle=leftTitle;
        this.rightTitle =rightTitle;
        this.rightTitle2=rightTitle2;
        this.mLayoutHelper = layoutHelper;
    }

    /**
     * Returns this so the call can be chained after the constructor. The listener is read at click
     * time, so setting it after the row exists still works.
     */
    public SelectionAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        return this;
    }



    /**
     * notifyDataSetChanged rebinds the single row; without it the new titles would appear only
     * after some other rebind.
     */
    public void setRightTitle(String rightTitle,String rightTitle2) {
        this.rightTitle = rightTitle;
        this.rightTitle2=rightTitle2;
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
                .inflate(R.layout.item_seletion, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectionViewHolder holder, int position) {
        holder.leftText.setText(leftTitle);
        // Both branches set visibility explicitly because a reused holder may still carry GONE or
        // VISIBLE from an earlier bind. GONE also frees the space, so rightTitle "" with
        // rightTitle2 "x" shows only "x".
        if (TextUtils.isEmpty(rightTitle)){
            holder.rightText.setVisibility(View.GONE);
        }else {
            holder.rightText.setVisibility(View.VISIBLE);
            holder.rightText.setText(rightTitle);
        }
        if (TextUtils.isEmpty(rightTitle2)){
            holder.rightText2.setVisibility(View.GONE);
        }else {
            holder.rightText2.setVisibility(View.VISIBLE);
            holder.rightText2.setText(rightTitle2);
        }
    }

    @Override
    public int getItemCount() {
        // The section always has exactly one row, whatever the titles hold.
        return 1;
    }

    /**
     * A non-static inner class, so the click handler can read the adapter's current
     * mOnItemClickListener.
     */
    class SelectionViewHolder extends RecyclerView.ViewHolder {
        public TextView leftText;
        public TextView rightText;
        public TextView rightText2;

        public SelectionViewHolder(final View itemView) {
            super(itemView);
            leftText = ViewHolder.get(itemView, R.id.tv_left);
            rightText = ViewHolder.get(itemView, R.id.tv_right);
            rightText2  = ViewHolder.get(itemView, R.id.tv_right_2);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener!=null){
                        // getLayoutPosition is the holder's position in the RecyclerView's layout,
                        // not an index inside this one-row section.
                        mOnItemClickListener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
