/*
 * Holds settings from chained setters; the setters do not redraw, so commit() starts the reveal
 * and redraws. All geometry is worked out again on each call from the current size and settings.
 * left() reserves room for axis labels, spacing() gives the slot width, pointX applies the scroll
 * and pointY maps a value between the tag room and the title band. onDraw draws the grid, frame
 * and baseline, then titles and lines inside clips. Touch input moves mScroll and sets mSelected,
 * which both the title highlight and the value tags read.
 */
package com.pelvano.wangpay.widget.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Line chart: a value per title along the bottom, scaled to max. With horizontal scrolling open,
 * "density" points fill the width and the rest is reached by dragging. Tapping a point shows its
 * value tag, tapping a title reports it. Settings take effect on commit().
 */
public class LineChart extends View {
    /**
     * Lines are drawn in the order they were added, so later lines paint over earlier ones.
     */
    private final List<LineData> mLines = new ArrayList<>();
    private String[] mTitles = new String[0];
    private boolean mHorizontalOpen;
    private boolean mShowHorGraduation = true;
    private boolean mShowTagRectBack = true;
    private boolean mShowAllTag;
    private boolean mShowTitleRect = true;
    private boolean mShowAnimation = true;
    private boolean mSolidCircle;
    private boolean mAllowClickShowTag;
    private int mCoordinateRectLineWidth = 2;
    private int mSpecialLineWidth = 2;
    /**
     * Number of slots that fit the width when scrolling is open.
     */
    private int mDensity = 7;
    /**
     * Top of the scale; values above it are drawn at the top.
     */
    private float mMax = 1;
    /**
     * 0 draws straight segments; values above 1 act as 1.
     */
    private float mLineSmoothness;
    private int mCoordinateTextSize = 28;
    private int mTagTextSize = 28;
    /**
     * Used both as the largest drag that still counts as a tap and as the hit radius around a
     * point.
     */
    private int mCircleClickOffset = 30;
    private int mTagBorderWidth = 10;
    private int mTitleTextSize = 28;
    private OnTitleClickListener mOnTitleClickListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final DecimalFormat mFormat = new DecimalFormat("0.00");
    /**
     * Fraction of the plot width revealed, from 0 to 1.
     */
    private float mProgress = 1;
    /**
     * Selected slot index, or -1 for none.
     */
    private int mSelected = -1;
    /**
     * Pixels the content is shifted left, kept between 0 and maxScroll().
     */
    private float mScroll;
    private float mDownX;
    private float mLastX;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears data, selection and scroll; settings are kept.
     */
    public LineChart clearDatas() {
        mLines.clear();
        mTitles = new String[0];
        mSelected = -1;
        mScroll = 0;
        return this;
    }

    public LineChart setHorizontalOpen(boolean open) {
        mHorizontalOpen = open;
        return this;
    }

    public LineChart setShowHorGraduation(boolean show) {
        mShowHorGraduation = show;
        return this;
    }

    public LineChart setShowTagRectBack(boolean show) {
        mShowTagRectBack = show;
        return this;
    }

    public LineChart setShowAllTag(boolean show) {
        mShowAllTag = show;
        return this;
    }

    public LineChart setCoordinateRectLineWidth(int width) {
        mCoordinateRectLineWidth = width;
        return this;
    }

    public LineChart setSpecialLineWidth(int width) {
        mSpecialLineWidth = width;
        return this;
    }

    public LineChart setShowTitleRect(boolean show) {
        mShowTitleRect = show;
        return this;
    }

    public LineChart setShowAnimation(boolean show) {
        mShowAnimation = show;
        return this;
    }

    public LineChart setDensity(int density) {
        // At least 1, because spacing() divides by it.
        mDensity = Math.max(density, 1);
        return this;
    }

    public LineChart setMax(float max) {
        // Zero or negative becomes 1, because pointY divides by mMax.
        mMax = max > 0 ? max : 1;
        return this;
    }

    public LineChart setSolidCircle(boolean solid) {
        mSolidCircle = solid;
        return this;
    }

    public LineChart setAllowClickShowTag(boolean allow) {
        mAllowClickShowTag = allow;
        return this;
    }

    public LineChart setLineSmoothness(float smoothness) {
        mLineSmoothness = smoothness;
        return this;
    }

    public LineChart setCoordinateTextSize(int size) {
        mCoordinateTextSize = size;
        return this;
    }

    public LineChart setTagTextSize(int size) {
        mTagTextSize = size;
        return this;
    }

    public LineChart setCirclrClickOffset(int offset) {
        mCircleClickOffset = offset;
        return this;
    }

    public LineChart setTagBorderWidth(int width) {
        mTagBorderWidth = width;
        return this;
    }

    public LineChart setTitleTextSize(int size) {
        mTitleTextSize = size;
        return this;
    }

    public LineChart setTitles(String[] titles) {
        mTitles = titles == null ? new String[0] : titles;
        return this;
    }

    public LineChart addData(LineData line) {
        if (line != null) {
            mLines.add(line);
        }
        return this;
    }

    public LineChart setOnTitleClickListener(OnTitleClickListener listener) {
        mOnTitleClickListener = listener;
        return this;
    }

    /**
     * The animator moves mProgress from 0 to 1 over 800 ms and redraws on each frame; without
     * animation everything is shown at once.
     */
    public void commit() {
        if (mShowAnimation) {
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(800);
            animator.addUpdateListener(a -> {
                mProgress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            mProgress = 1;
        }
        invalidate();
    }

    /**
     * Slot count is the larger of the title count and the longest values array; null arrays count
     * as 0. For example, 5 titles and a line of 7 values give 7.
     */
    private int count() {
        int count = mTitles.length;
        for (LineData line : mLines) {
            count = Math.max(count, line.getValues() == null ? 0 : line.getValues().length);
        }
        return count;
    }

    private float left() {
        mPaint.setTextSize(mCoordinateTextSize);
        // Reserves the width of the widest axis label, mMax in the 0.00 format, plus a 10 px gap.
        // With mMax 1000 that is the width of "1000.00" plus 10.
        return getPaddingLeft() + (mShowHorGraduation ? mPaint.measureText(mFormat.format(mMax)) + 10 : 0);
    }

    private float titleTop() {
        // The title band is two title text sizes tall: 56 px at the default 28.
        return getHeight() - getPaddingBottom() - mTitleTextSize * 2f;
    }

    private float spacing() {
        float width = getWidth() - getPaddingRight() - left();
        int count = count();
        // With a width of 700 and 14 slots, open scrolling with density 7 gives 100 px per slot,
        // and 14 slots fill 1400 px. Without it, the slot width is 50 px.
        return width / Math.max(mHorizontalOpen && count > mDensity ? mDensity : count, 1);
    }

    private float maxScroll() {
        float width = getWidth() - getPaddingRight() - left();
        // In that example the content can scroll 1400 - 700 = 700 px; content that fits gives 0.
        return Math.max(spacing() * count() - width, 0);
    }

    private float pointX(int i) {
        // Point i sits at the middle of its slot, moved left by the scroll.
        return left() + spacing() * (i + 0.5f) - mScroll;
    }

    private float pointY(double value) {
        // The top leaves room for a tag above the highest point: two tag text sizes plus the
        // border width.
        float top = getPaddingTop() + mTagTextSize * 2f + mTagBorderWidth;
        float bottom = titleTop();
        // Only the top is capped: with mMax 100, 50 lands midway and 150 at the top, while a
        // negative value falls below the baseline.
        return (float) (bottom - Math.min(value, mMax) / mMax * (bottom - top));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = left();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = titleTop();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#999999"));
        if (mShowHorGraduation) {
            mPaint.setTextSize(mCoordinateTextSize);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            // Five grid lines, at 0, 25, 50, 75 and 100 percent of mMax.
            for (int k = 0; k <= 4; k++) {
                float y = pointY(mMax * k / 4f);
                canvas.drawText(mFormat.format(mMax * k / 4f), left - 10, y, mPaint);
                // The paint turns grey for the grid line and back for the next label.
                mPaint.setColor(Color.parseColor("#E1E1E1"));
                canvas.drawLine(left, y, right, y, mPaint);
                mPaint.setColor(Color.parseColor("#999999"));
            }
        }
        if (mCoordinateRectLineWidth > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mCoordinateRectLineWidth);
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
        if (mSpecialLineWidth > 0) {
            mPaint.setStrokeWidth(mSpecialLineWidth);
            canvas.drawLine(left, bottom, right, bottom, mPaint);
        }
        canvas.save();
        // Limits titles and lines to the plot width, so slots scrolled out of view are hidden; the
        // height reaches the bottom so the title band stays visible.
        canvas.clipRect(left, top, right, getHeight());
        drawTitles(canvas, bottom);
        // Titles are drawn before this narrower clip, so only the lines take part in the reveal.
        canvas.clipRect(left, top, left + (right - left) * mProgress, getHeight());
        for (LineData line : mLines) {
            drawLine(canvas, line);
        }
        canvas.restore();
    }

    private void drawTitles(Canvas canvas, float top) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(mTitleTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mTitles.length; i++) {
            float x = pointX(i);
            mPaint.setTextSize(mTitleTextSize);
            mPaint.setColor(Color.parseColor("#666666"));
            // A null title is drawn as the text "null".
            canvas.drawText(String.valueOf(mTitles[i]), x, top + mTitleTextSize * 1.4f, mPaint);
            if (mShowTitleRect && i == mSelected) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(2);
                // The highlight box spans the slot width, inset 4 px on each side.
                canvas.drawRect(x - spacing() / 2 + 4, top + 4, x + spacing() / 2 - 4, top + mTitleTextSize * 2f - 4, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
            }
        }
    }

    private void drawLine(Canvas canvas, LineData line) {
        double[] values = line.getValues();
        if (values == null || values.length == 0) {
            return;
        }
        // Point size follows the tag text size; the line stroke is half the circle radius.
        float radius = mTagTextSize / 4f;
        mPath.reset();
        for (int i = 0; i < values.length; i++) {
            float x = pointX(i);
            float y = pointY(values[i]);
            if (i == 0) {
                mPath.moveTo(x, y);
            } else if (mLineSmoothness > 0) {
                float px = pointX(i - 1);
                float py = pointY(values[i - 1]);
                // Control points sit dx in from each end at the end points' heights, so the curve
                // meets each point flat. With a 100 px gap and smoothness 0.6, dx is 30.
                float dx = (x - px) * Math.min(mLineSmoothness, 1f) / 2;
                mPath.cubicTo(px + dx, py, x - dx, y, x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mPaint.setColor(line.getColor());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(radius / 2);
        canvas.drawPath(mPath, mPaint);
        // Circles are drawn after the whole path so they cover the line: a white or solid fill
        // first, then an outline in the line colour.
        for (int i = 0; i < values.length; i++) {
            float x = pointX(i);
            float y = pointY(values[i]);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mSolidCircle ? line.getColor() : Color.WHITE);
            canvas.drawCircle(x, y, radius, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(line.getColor());
            canvas.drawCircle(x, y, radius, mPaint);
            // The tag's bottom sits two radii above the point.
            if (mShowAllTag || (mAllowClickShowTag && i == mSelected)) {
                drawTag(canvas, mFormat.format(values[i]), x, y - radius * 2, line.getColor());
            }
        }
    }

    private void drawTag(Canvas canvas, String text, float x, float bottom, int color) {
        mPaint.setTextSize(mTagTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Puts the baseline so the text's descent ends at the given bottom.
        float baseline = bottom - fm.descent;
        if (mShowTagRectBack) {
            // The background reaches half a border past the text on each side; the text moves up
            // half a border, and the box top sits half a border above the text's ascent.
            float half = mPaint.measureText(text) / 2 + mTagBorderWidth / 2f;
            baseline -= mTagBorderWidth / 2f;
            mRect.set(x - half, baseline + fm.ascent - mTagBorderWidth / 2f, x + half, bottom);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(color);
            canvas.drawRoundRect(mRect, 6, 6, mPaint);
            mPaint.setColor(Color.WHITE);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(color);
        }
        canvas.drawText(text, x, baseline, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                // The parent is kept from taking the gesture only when there is content to drag
                // to, so otherwise the parent can still scroll.
                getParent().requestDisallowInterceptTouchEvent(mHorizontalOpen && maxScroll() > 0);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mHorizontalOpen) {
                    // Dragging left raises mScroll; the value is clamped to the range from 0 to
                    // maxScroll().
                    mScroll = Math.max(0, Math.min(maxScroll(), mScroll + mLastX - event.getX()));
                    mLastX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Only horizontal travel is measured, so a vertical drag can still count as a tap.
                if (Math.abs(event.getX() - mDownX) < mCircleClickOffset) {
                    onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onTap(float x, float y) {
        // Inverts pointX. With left 60, spacing 100, scroll 0 and x 230: (170 / 100) - 0.5 = 1.2,
        // which rounds to slot 1. Any x in 160 to 259 gives 1.
        int index = Math.round((x - left() + mScroll) / spacing() - 0.5f);
        if (index < 0 || index >= count()) {
            return;
        }
        // Taps in the title band select the slot. The listener is only called when a title exists
        // at that index, because slots can outnumber titles.
        if (y >= titleTop()) {
            mSelected = index;
            if (mOnTitleClickListener != null && index < mTitles.length) {
                mOnTitleClickListener.onClick(this, mTitles[index], index);
            }
            invalidate();
            return;
        }
        // Otherwise the first line whose point in that slot lies within mCircleClickOffset of the
        // tap selects it; a miss leaves the selection unchanged.
        for (LineData line : mLines) {
            double[] values = line.getValues();
            if (values != null && index < values.length
                    && Math.hypot(x - pointX(index), y - pointY(values[index])) <= mCircleClickOffset) {
                mSelected = index;
                invalidate();
                return;
            }
        }
    }

    public interface OnTitleClickListener {
        void onClick(LineChart chart, String title, int index);
    }
}
