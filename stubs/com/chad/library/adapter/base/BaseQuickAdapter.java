// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: binds a data list through convert(),
// with item/child click listeners, an empty view and a load-more footer.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int LOADING_VIEW = 0x00000222;
    public static final int EMPTY_VIEW = 0x00000555;
    /**
     * Only default, loading and end states exist here; the library also has a failed state, set by
     * loadMoreFail, that retries on tap.
     */
    private static final int STATUS_DEFAULT = 1, STATUS_LOADING = 2, STATUS_END = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;
    protected LayoutInflater mLayoutInflater;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mLoadMoreEnable;
    private boolean mLoading;
    private int mLoadMoreStatus = STATUS_DEFAULT;
    private int mPreLoadNumber = 1;
    private FrameLayout mEmptyLayout;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (layoutResId != 0) {
            mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (mRequestLoadMoreListener != null) {
            mLoadMoreEnable = true;
        }
        mLoading = false;
        mLoadMoreStatus = STATUS_DEFAULT;
        notifyDataSetChanged();
    }

    public void replaceData(@NonNull Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        // Refreshes the whole list here, where the library notifies only the inserted range, so
        // insert animations differ.
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void addData(int position, @NonNull T data) {
        mData.add(position, data);
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        if (lp != null) {
            mEmptyLayout.getLayoutParams().width = lp.width;
            mEmptyLayout.getLayoutParams().height = lp.height;
        }
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    private boolean showEmpty() {
        return mEmptyLayout != null && mData.isEmpty();
    }

    private int getLoadMoreViewCount() {
        return mRequestLoadMoreListener != null && mLoadMoreEnable && !mData.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // With the empty view shown the count is always 1; headers and footers, which the library
        // can show alongside it, do not exist here.
        if (showEmpty()) {
            return 1;
        }
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) {
            return EMPTY_VIEW;
        }
        if (position >= mData.size()) {
            return LOADING_VIEW;
        }
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view;
        if (viewType == EMPTY_VIEW) {
            if (mEmptyLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
            }
            view = mEmptyLayout;
        } else if (viewType == LOADING_VIEW) {
            // The footer is a plain TextView with fixed text, not the library's swappable
            // LoadMoreView layout with a progress bar.
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            view = footer;
        } else {
            view = mLayoutInflater.inflate(getLayoutId(viewType), parent, false);
        }
        // Always builds a plain BaseViewHolder and casts it, so an adapter whose K is a
        // BaseViewHolder subclass gets a ClassCastException once the holder reaches code typed to
        // that subclass; the library creates the subclass by reflection.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int type = holder.getItemViewType();
        if (type == EMPTY_VIEW) {
            return;
        }
        if (position >= getItemCount() - mPreLoadNumber) {
            autoLoadMore();
        }
        if (type == LOADING_VIEW) {
            ((TextView) holder.itemView).setText(mLoadMoreStatus == STATUS_END ? "没有更多数据了" : "正在加载...");
            return;
        }
        holder.adapter = this;
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(this, v, pos);
                }
            });
        }
        convert(holder, getItem(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    public boolean isDataPosition(int position) {
        return !showEmpty() && position >= 0 && position < mData.size();
    }

    // ---- load more ----

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mRecyclerView = recyclerView;
        mLoadMoreEnable = true;
        mLoading = false;
        mLoadMoreStatus = STATUS_DEFAULT;
    }

    public void setPreLoadNumber(int preLoadNumber) {
        if (preLoadNumber > 1) {
            mPreLoadNumber = preLoadNumber;
        }
    }

    public void setEnableLoadMore(boolean enable) {
        int oldCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        if (oldCount != getLoadMoreViewCount()) {
            notifyDataSetChanged();
        }
    }

    private void autoLoadMore() {
        if (getLoadMoreViewCount() == 0 || mLoadMoreStatus != STATUS_DEFAULT) {
            return;
        }
        mLoadMoreStatus = STATUS_LOADING;
        if (!mLoading) {
            mLoading = true;
            Runnable request = () -> mRequestLoadMoreListener.onLoadMoreRequested();
            if (mRecyclerView != null) {
                mRecyclerView.post(request);
            } else {
                request.run();
            }
        }
    }

    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mLoadMoreStatus = STATUS_DEFAULT;
        notifyItemChanged(mData.size());
    }

    public void loadMoreEnd() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mLoadMoreStatus = STATUS_END;
        notifyItemChanged(mData.size());
    }

    /** Turns load-more off when the items do not fill the RecyclerView, so no footer shows. */
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        setEnableLoadMore(false);
        // Only LinearLayoutManager and its subclasses are checked; the library also measures
        // StaggeredGridLayoutManager, which here leaves load-more off.
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.post(() -> {
            if (manager.findLastCompletelyVisibleItemPosition() + 1 != getItemCount()
                    || manager.findFirstCompletelyVisibleItemPosition() != 0) {
                setEnableLoadMore(true);
            }
        });
    }

    // ---- clicks ----

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }
}
