// Stand-in for BaseRecyclerViewAdapterHelper's SimpleClickListener: a RecyclerView touch listener
// that reports taps and long presses on items and on their addOnClickListener child views.
package com.chad.library.adapter.base.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector mGestureDetector;
    private RecyclerView mRecyclerView;

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (mRecyclerView != rv) {
            mRecyclerView = rv;
            mGestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    dispatch(ev, false);
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent ev) {
                    dispatch(ev, true);
                }
            });
        }
        // No pressed state is set on the touched view, so no press highlight shows, unlike the
        // library.
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void dispatch(MotionEvent e, boolean longPress) {
        View item = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
        if (item == null || !(mRecyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) mRecyclerView.getAdapter();
        RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(item);
        int position = vh.getAdapterPosition();
        if (!(vh instanceof BaseViewHolder) || !adapter.isDataPosition(position)) {
            return;
        }
        for (int id : ((BaseViewHolder) vh).getChildClickViewIds()) {
            View child = item.findViewById(id);
            if (child != null && child.isShown() && hit(child, e.getX(), e.getY())) {
                if (longPress) {
                    // Child long presses use the same ids as taps here; the library keeps separate
                    // long-click child ids from addOnLongClickListener.
                    onItemChildLongClick(adapter, child, position);
                } else {
                    onItemChildClick(adapter, child, position);
                }
                return;
            }
        }
        if (longPress) {
            onItemLongClick(adapter, item, position);
        } else {
            onItemClick(adapter, item, position);
        }
    }

    private boolean hit(View view, float x, float y) {
        float left = 0, top = 0;
        View v = view;
        while (v != mRecyclerView && v != null) {
            left += v.getLeft() + v.getTranslationX() - (v == view ? 0 : v.getScrollX());
            top += v.getTop() + v.getTranslationY() - (v == view ? 0 : v.getScrollY());
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return x >= left && x < left + view.getWidth() && y >= top && y < top + view.getHeight();
    }

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemLongClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
}
