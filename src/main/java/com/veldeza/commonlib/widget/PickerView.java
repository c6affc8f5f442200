/*
 * Draws a list of names as a wheel and tracks the selected row. Touch moves add to a pixel offset.
 * Each time the offset passes half a row, the selected index steps once and the offset shifts back
 * by a row. onDraw paints the rows around mSelected moved by mOffset. Listeners hear each step
 * during the drag and the final index on release.
 */
package com.veldeza.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.veldeza.commonlib.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of IPickViewData names. Dragging moves the selection one row per row height;
 * releasing settles on the centred row and reports it. moveTo only moves, it reports nothing.
 */
public class PickerView extends View {
    private static final int VISIBLE_ROWS = 5;

    private List<? extends IPickViewData> mDataList = new ArrayList<>();
    private int mSelected;
    /**
     * Pixel shift of the rows from rest, positive when dragged down; at either end of the list it
     * can grow past half a row, because the selection cannot move further.
     */
    private float mOffset;
    private float mLastY;
    private final int mItemHeight;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnScrollChangedListener mOnScrollChangedListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = DisplayUtil.dip2px(40);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.parseColor("#e1e1e1"));
        mLinePaint.setStrokeWidth(DisplayUtil.dip2px(1));
    }

    public void setDataList(List<? extends IPickViewData> dataList) {
        // Any new list resets the selection and offset to the first row; a null list becomes an
        // empty one, so the size() checks stay valid.
        mDataList = dataList == null ? new ArrayList<IPickViewData>() : dataList;
        mSelected = 0;
        mOffset = 0;
        invalidate();
    }

    public void moveTo(int position) {
        if (position >= 0 && position < mDataList.size()) {
            mSelected = position;
            mOffset = 0;
            invalidate();
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mOnScrollChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(mItemHeight * VISIBLE_ROWS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        // Runs from -3 to 3, one row beyond the five visible on each side, so rows sliding in
        // during a drag are drawn.
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            int index = mSelected + i;
            if (index < 0 || index >= mDataList.size()) continue;
            String text = mDataList.get(index).getName();
            if (text == null) continue;
            float y = centerY + i * mItemHeight + mOffset;
            // A row counts as centred while its middle lies within half a row of the view centre,
            // that is, between the two divider lines.
            boolean centred = Math.abs(y - centerY) < mItemHeight / 2f;
            mTextPaint.setTextSize(DisplayUtil.sp2px(centred ? 17 : 15));
            mTextPaint.setColor(Color.parseColor(centred ? "#333333" : "#999999"));
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            // Subtracting the mean of ascent and descent puts the text's vertical middle on y;
            // with ascent -16 and descent 4 the baseline moves down by 6.
            canvas.drawText(text, centerX, y - (metrics.ascent + metrics.descent) / 2, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // With 40px rows, dragging down 50px makes mOffset 50, which is above 20, so
                // mSelected drops by one and mOffset becomes 10.
                while (mOffset > mItemHeight / 2f && mSelected > 0) {
                    mSelected--;
                    mOffset -= mItemHeight;
                    notifyChanged();
                }
                while (mOffset < -mItemHeight / 2f && mSelected < mDataList.size() - 1) {
                    mSelected++;
                    mOffset += mItemHeight;
                    notifyChanged();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mOffset = 0;
                invalidate();
                // The offset snaps to zero with no animation; an empty list gets no report, and
                // mSelected stays 0.
                if (mOnScrollChangedListener != null && !mDataList.isEmpty()) {
                    mOnScrollChangedListener.onScrollFinished(mSelected);
                }
                break;
        }
        return true;
    }

    private void notifyChanged() {
        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(mSelected);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int position);

        void onScrollFinished(int position);
    }
}
