/*
 * A View that draws a filled colour circle inside its bounds and, when checked, a ring around it.
 * The setters only store values and return the view for chaining. Nothing is redrawn until
 * commit() calls invalidate.
 */
package com.pelvano.wangpay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A colour swatch to pick: a filled circle of the colour, ringed when checked. Changes show after
 * commit().
 */
public class ColorRadioButton extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mColor;
    private boolean mChecked;

    public ColorRadioButton(Context context) {
        this(context, null);
    }

    public ColorRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorRadioButton setColor(int color) {
        mColor = color;
        return this;
    }

    public ColorRadioButton setChecked(boolean checked) {
        mChecked = checked;
        return this;
    }

    public void commit() {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 36dp, rounded to pixels; resolveSize lets the parent's spec override
        // it.
        int size = (int) (36 * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // Every gap and width below is measured in eighths of the radius. Example: a 108px view
        // has radius 54 and ring 6.75.
        float ring = radius / 8f;
        mPaint.setColor(mColor);
        mPaint.setStyle(Paint.Style.FILL);
        // The fill stops three rings short of the edge (33.75px in the example), which leaves room
        // for the ring plus a gap.
        canvas.drawCircle(cx, cy, radius - 3 * ring, mPaint);
        if (mChecked) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(ring);
            // A stroke is centred on its path, so drawing it at radius − ring/2 puts its outer
            // edge on the bounds, from 47.25 to 54 in the example.
            canvas.drawCircle(cx, cy, radius - ring / 2, mPaint);
        }
    }
}
