// Stand-in for Android-PickerView's WheelView: a scrolling wheel of values (on Android's
// NumberPicker) with its own divider lines around the selected row.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Built on NumberPicker here and filled through setItems and getCurrentValue; the library's
 * WheelView draws itself and takes items through an adapter.
 */
public class WheelView extends NumberPicker {
    public enum DividerType {
        WRAP
    }

    private final Paint mDividerPaint = new Paint();
    private boolean mDividerWrap;
    private int mMin;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setSelectionDividerHeight(0);
        mDividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mDividerPaint.setColor(0xFFD5D5D5);
    }

    public void setDividerColor(int color) {
        mDividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        mDividerWrap = type == DividerType.WRAP;
        invalidate();
    }

    /** Shows the values min..max, each as its text, and selects value. */
    public void setItems(int min, String[] texts, int value) {
        setDisplayedValues(null);
        mMin = min;
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setWrapSelectorWheel(false);
        setValue(value - min);
    }

    public int getCurrentValue() {
        return getValue() + mMin;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float inset = mDividerWrap ? getWidth() / 8f : 0;
        float top = getHeight() / 3f, bottom = getHeight() * 2 / 3f;
        canvas.drawLine(inset, top, getWidth() - inset, top, mDividerPaint);
        canvas.drawLine(inset, bottom, getWidth() - inset, bottom, mDividerPaint);
    }
}
