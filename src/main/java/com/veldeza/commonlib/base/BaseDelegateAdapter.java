/*
 * Serves one section of a vlayout DelegateAdapter. The LayoutHelper handed in places and arranges
 * the section, every row is inflated from the single layoutId into a BaseViewHolder, and the row
 * count is the size of the data list. Binding is empty here, so subclasses override
 * onBindViewHolder and read rows through getItem.
 */
package com.veldeza.commonlib.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * vlayout 子适配器基类: 一种布局 (layoutId) 、一个 LayoutHelper 和一组数据
 */
public class BaseDelegateAdapter<T> extends DelegateAdapter.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected LayoutHelper mLayoutHelper;
    protected List<T> mData;

    public BaseDelegateAdapter(Context context, int layoutId, LayoutHelper layoutHelper, List<T> data) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mLayoutHelper = layoutHelper;
        // A null list becomes an empty one, so getItemCount and the mutators never see null.
        this.mData = data == null ? new ArrayList<>() : data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        // When the caller passes the adapter's own list, the copy is skipped; otherwise clear()
        // would empty the source before addAll reads it.
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        mData.addAll(data);
        // The inserted range starts at the old size: 3 rows plus 2 added gives size 5, so start 3
        // and count 2.
        notifyItemRangeInserted(mData.size() - data.size(), data.size());
    }
}
