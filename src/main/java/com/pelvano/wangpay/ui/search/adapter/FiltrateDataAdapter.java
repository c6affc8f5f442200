/*
 * Lists FiltrateData options behind a leading "全部" (all) row and tracks one selection. Row 0 is
 * the all row and row n shows mData item n-1, so adapter positions run one ahead of list indexes.
 * setSelectIndex turns a position into the id and name returned by getSelectId and getName. It
 * then redraws all rows so that only the matching one shows as selected.
 */
package com.pelvano.wangpay.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.OnItemClickListener;

import java.util.List;

public class FiltrateDataAdapter extends RecyclerView.Adapter<FiltrateDataAdapter.FiltrateDataHolder> {
    Context mContext;
    /**
     * May be null until setNewData or the two-argument constructor supplies it; getItemCount
     * treats null like an empty list.
     */
    List<? extends FiltrateData> mData;
    OnItemClickListener mOnItemClickListener;
    private int selectIndex = -1;
    String name = "";
    Long id = null;

    public FiltrateDataAdapter(Context context) {
        this.mContext = context;
    }

    public FiltrateDataAdapter(Context context, List<? extends FiltrateData> data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public FiltrateDataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_item, parent, false);
        return new FiltrateDataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FiltrateDataHolder holder, int position) {
        View view = holder.itemView;
        if (position == 0) {
            holder.mTextView.setText("全部");
        } else {
            FiltrateData filtrateData = mData.get(position - 1);
            holder.mTextView.setText(filtrateData.getFiltrateName());
        }
        holder.mTextView.setSelected(selectIndex == position);
        // A listener is attached only if it was set before the row was bound; rows bound earlier
        // get none until they are bound again.
        if (mOnItemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position when the click happens rather than the bound one, which
                    // can be stale after items move.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty data shows nothing, not even the all row; three items give four rows.
        return mData == null || mData.size() == 0 ? 0 : mData.size() + 1;
    }

    public class FiltrateDataHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        public FiltrateDataHolder(@NonNull View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv_filtrate_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setNewData(List<? extends FiltrateData> items) {
        this.mData = items;
        notifyDataSetChanged();
    }

    /**
     * 设置选中
     *
     * @param position 位置
     */
    public void setSelectIndex(int position) {
        this.selectIndex = position;
        // For example, position 2 takes the id and name of mData.get(1). Position 0 gives id 0L
        // and the first item's allData text, so the list must hold an item then; any negative
        // position sets id to -1L.
        if (position > 0) {
            FiltrateData filtrateData = mData.get(position - 1);
            id = filtrateData.getFiltrateId();
            name = filtrateData.getFiltrateName();
        } else if (position == 0) {
            id = 0L;
            name = mData.get(0).allData();
        } else {
            id = -1L;
        }
        notifyDataSetChanged();
    }

    public Long getSelectId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
