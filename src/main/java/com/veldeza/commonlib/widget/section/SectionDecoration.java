package com.veldeza.commonlib.widget.section;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Puts a header of headHeight above the first item of each section (an item whose section is not
 * equal to the one before it). The header of the top section stays pinned until the next header
 * pushes it up. Headers are drawn by the SectionConvert, which receives left, right, top, bottom;
 * an item without a head (its section not known yet) gets none drawn.
 */
public class SectionDecoration<T> extends RecyclerView.ItemDecoration {
    private final List<? extends BaseSection<T>> mData;
    private SectionConvert<T> mSectionConvert;
    private int mHeadHeight;

    public SectionDecoration(List<? extends BaseSection<T>> data) {
        mData = data;
    }

    public SectionDecoration<T> setSectionConvert(SectionConvert<T> sectionConvert) {
        mSectionConvert = sectionConvert;
        return this;
    }

    public SectionDecoration<T> setHeadHeight(int headHeight) {
        mHeadHeight = headHeight;
        return this;
    }

    private boolean isFirstInSection(int position) {
        if (position < 0 || position >= mData.size()) return false;
        return position == 0 || !mData.get(position).isEquals(mData.get(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (isFirstInSection(parent.getChildAdapterPosition(view))) {
            outRect.top = mHeadHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (mSectionConvert == null) return;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int parentTop = parent.getPaddingTop();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= mData.size() || mData.get(position).getHeadSection() == null) continue;
            int top;
            if (i == 0) {
                top = parentTop;
                if (isFirstInSection(position + 1) && child.getBottom() < parentTop + mHeadHeight) {
                    top = child.getBottom() - mHeadHeight;
                }
            } else if (isFirstInSection(position)) {
                top = child.getTop() - mHeadHeight;
            } else {
                continue;
            }
            mSectionConvert.drawDecoration(c, left, right, top, top + mHeadHeight, mData.get(position).getHeadSection());
        }
    }
}
