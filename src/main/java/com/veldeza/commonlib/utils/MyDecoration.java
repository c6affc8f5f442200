/*
 * Draws dividers between RecyclerView items in a linear layout. getItemOffsets reserves
 * mDividerHeight pixels after each item: below it in a vertical list, to its right in a horizontal
 * one. onDraw then paints into that gap. Depending on the constructor, it uses the theme's
 * listDivider drawable, a given drawable, or a solid colour Paint. drawHorizontal serves vertical
 * lists, whose dividers are horizontal lines, and drawVertical serves horizontal lists.
 */
package com.veldeza.commonlib.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute read by the two-argument constructor to get the default divider drawable.
     */
    private static final int[] ATTRS = new int[]{
        android.R.attr.listDivider
    };

    /**
     * Drawn only when non-null. Every constructor sets it, first from the theme.
     */
    private Drawable mDivider;
    /**
     * Only the colour constructor creates it. In that case the theme drawable, if present, is
     * drawn first and the coloured rectangle is painted over it in the same bounds.
     */
    private Paint mPaint;
    /**
     * Holds LinearLayoutManager.VERTICAL or HORIZONTAL; the constructor rejects anything else.
     */
    private int mOrientation;

    /**
     * drawable.setBounds(left, top, right, bottom)
     * left，top的值 一般情况下都为0，
     * right 的值一般为 drawable.getIntrinsicWidth() ,
     * bottom的值一般为 drawable.getIntrinsicHeight()
     * bottom参数，即分割线的高度
     */
    private int mDividerHeight = 2;

    /**
     * 默认分隔线高度为2
     */
    public MyDecoration(Context context, int orientation) {
        // Any other value throws, so the rest of the class only has to tell these two orientations
        // apart.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }

        mOrientation = orientation;

        // The TypedArray is recycled right after the drawable is read from it.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * 自定义分隔线
     */
    public MyDecoration(Context context, int orientation, int drawableId) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // The gap takes the drawable's intrinsic height, for horizontal lists as well as vertical
        // ones.
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    /**
     * 自定义分隔线高度和颜色
     *
     * @param dividerHeight 分隔线高度
     * @param dividerColor  分隔线颜色
     */
    public MyDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this(context, orientation);
        // mDivider keeps the theme drawable set by the two-argument constructor.
        this.mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Every item, the last one included, gets the gap after it.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }

    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        // The line spans the list's width inside its left and right padding.
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just past the child's bottom margin, so it fills the gap reserved in
            // getItemOffsets; for example, child bottom 100, margin 8 and height 2 give top 108
            // and bottom 110.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        int top = parent.getPaddingTop();
        // The line spans the list's height inside its top and bottom padding.
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Same placement as in drawHorizontal, measured past the child's right margin.
            int left = child.getRight() + params.rightMargin;
            int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
