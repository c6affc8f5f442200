/*
 * Draws a horizontal step indicator: one dot per string in the android:entries array, joined by
 * lines, with a label centered under each dot. Steps below selected_step are painted in the
 * selected colors and the rest in grey, and the current step's dot is enlarged and ringed in
 * white. Sizes and colors are read once in the constructor, the width comes from onSizeChanged,
 * and each onDraw recomputes the spacing. It then draws dots and lines before labels, because the
 * label pass reuses the origin, count and spacing fields that the dot pass sets.
 */
package com.veldeza.commonlib.widget.step;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.veldeza.commonlib.R;
import com.veldeza.commonlib.utils.DisplayUtil;

public class StepView extends View {

    private Context mContext;
    private Paint mPaint;
    //normal line paint
    private Paint mSelectedPaint;
    //selected line paint
    private Paint mTextPaint;
    //text paint
    private Paint mWhitePaint;
    //selected point paint

    private Path mLinePointPath;
    private Path mSelectedPath;

    /**
     * Pixel sizes of 2 and 3 dp, converted once: DP_2 is the ring stroke and ring offset, and DP_3
     * enlarges the current dot.
     */
    private int DP_2;
    private int DP_3;

    /**
     * The number of entries fixes the number of steps, and onDraw divides by that count minus one,
     * so at least two entries are expected.
     */
    private String[] mStepValueList;

    private int mWidth, mHeight, mCenterY;
    private int mLineWidth, mLineHeight;
    //line width , line height
    private int mDefaultColor, mLineSelectedColor;
    //default color and selected color
    private int mDefaultTextColor, mTextSelectedColor;
    //default text color and selected color
    private float mTextSize;
    //text size
    private int mSelectedStep = 0;
    //default step value is 0
    private int mPointRadius;
    //Draw a circle radius value

    private int left, right, top, bottom;


    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Grey defaults are set before init so that the styled attributes only override the selected
     * colors; DP_2 must be known before init because the white paint's stroke width uses it.
     */
    public StepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mDefaultColor = Color.parseColor("#eeeeee");
        this.mDefaultTextColor = Color.parseColor("#999999");
        this.DP_3 = DisplayUtil.dip2px(3);
        this.DP_2 = DisplayUtil.dip2px(2);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StepView);
        // android:entries must name a string array; without it the id falls back to 0 and
        // getStringArray throws.
        int mStepValueId = ta.getResourceId(R.styleable.StepView_android_entries, 0);
        mStepValueList = getResources().getStringArray(mStepValueId);
        mLineHeight = ta.getDimensionPixelOffset(R.styleable.StepView_line_height, DisplayUtil.dip2px(3));
        mPointRadius = ta.getDimensionPixelOffset(R.styleable.StepView_radius, DisplayUtil.dip2px(10));
        mTextSize = ta.getDimensionPixelSize(R.styleable.StepView_text_size, DisplayUtil.sp2px(14));
        mLineSelectedColor = ta.getColor(R.styleable.StepView_line_selected_color, getResources().getColor(R.color.blue_108ee9));
        mTextSelectedColor = ta.getColor(R.styleable.StepView_text_selected_color, getResources().getColor(R.color.black_3));
        // Indices below this value count as selected, and index selected_step minus one is the
        // current step.
        mSelectedStep = ta.getInt(R.styleable.StepView_selected_step, 0);
        ta.recycle();
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(mTextSize);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The stroke width sets the connector thickness, and the fill part fills the dot circles
        // drawn with the same paint.
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(mDefaultColor);
        mPaint.setStrokeWidth(mLineHeight);
        mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mSelectedPaint.setColor(mLineSelectedColor);
        mSelectedPaint.setStrokeWidth(mLineHeight);
        mWhitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Stroke only, so this paint draws a ring rather than a disc.
        mWhitePaint.setStyle(Paint.Style.STROKE);
        mWhitePaint.setColor(Color.WHITE);
        mWhitePaint.setStrokeWidth(DP_2);
        mLinePointPath = new Path();
        mSelectedPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.mWidth = w;
        this.mHeight = h;
        this.mCenterY = mHeight / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec size in any mode, while the height is always computed
        // from the content and ignores the height spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = measureHeight();
        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }

    private int measureHeight() {
        // Label height plus vertical padding plus the dot diameter plus 8 dp, the same 8 dp that
        // drawText adds when placing the baseline below the dots.
        return (int) (-mTextPaint.ascent() + mTextPaint.descent()) + getPaddingTop() + getPaddingBottom() + mPointRadius * 2 + DisplayUtil.dip2px(8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // left and right hold inset widths, not coordinates: the padding plus a 24 dp margin on
        // each side, which leaves room for the end labels.
        left = getPaddingLeft();
        right = getPaddingRight();
        top = getPaddingTop();
        bottom = getPaddingBottom();
        left += DisplayUtil.dip2px(24);
        right += DisplayUtil.dip2px(24);
        // Usable width minus one dot diameter, split into length - 1 gaps with integer truncation;
        // with width 1080, both insets 72, radius 30 and four entries this gives (1080 - 72 - 72 -
        // 60) / 3 = 292.
        mLineWidth = (this.mWidth - left - right - 2 * mPointRadius) / (mStepValueList.length - 1);
        // This call must come first because it sets origin, length and dotOffset, which drawText
        // reads.
        drawPointAndLine(canvas);
        drawText(canvas);
    }

    private void drawText(Canvas canvas) {
        float baseLine = (-mTextPaint.ascent() + mTextPaint.descent()) + 2 * mPointRadius + top + DisplayUtil.dip2px(8);
        Path path = new Path();
        float textWidth;
        for (int i = 0; i < length; i++) {
            path.reset();
            String text = mStepValueList[i];
            textWidth = mTextPaint.measureText(text);
            // Centers the label on its dot, so a 100 px label under a dot at x 322 starts at x
            // 272.
            float offset = (origin + dotOffset * i - textWidth / 2);
            path.moveTo(offset, baseLine);
            path.lineTo(offset + textWidth, baseLine);
            if (i < mSelectedStep) {
                mTextPaint.setColor(mTextSelectedColor);
            } else {
                mTextPaint.setColor(mDefaultTextColor);
            }
            // The text follows a horizontal path exactly as wide as the measured text, starting at
            // the centered offset.
            canvas.drawTextOnPath(text, path, 0, text.length(), mTextPaint);
        }
    }

    private void drawPointAndLine(Canvas canvas) {
        mLinePointPath.reset();
        mSelectedPath.reset();
        // The first dot's center sits one radius inside the left inset, so its edge touches the
        // inset.
        origin = left + mPointRadius;
        length = mStepValueList.length;
        dotOffset = mLineWidth;

        // Splits the steps into [0, mSelectedStep) and [mSelectedStep, length); the segment
        // leading into the first unselected dot falls in the second range and is drawn grey.
        Path[] selectedPath = calculatePath(0, mSelectedStep);
        Path[] unSelectedPath = calculatePath(mSelectedStep, length);

        // All lines are drawn before any dot so that the circles cover the line ends.
        canvas.drawPath(selectedPath[0], mSelectedPaint);
        canvas.drawPath(unSelectedPath[0], mPaint);

        canvas.drawPath(selectedPath[1], mSelectedPaint);
        canvas.drawPath(unSelectedPath[1], mPaint);
        //draw point and line
        canvas.drawCircle(origin + (mSelectedStep - 1) * dotOffset, top + DisplayUtil.dip2px(4) + mPointRadius, mPointRadius + DP_2, mWhitePaint);
        //Draw a ring around the selected step.
    }

    /**
     * Per-draw layout values: drawPointAndLine sets them, and calculatePath and drawText read
     * them.
     */
    int length;
    int origin;
    int dotOffset;

    /**
     * Returns two paths for indices begin to size - 1: index 0 holds the connector segments and
     * index 1 holds the dots. Every index above 0 adds the segment from the previous dot to its
     * own, so a range that starts mid-way still links back to the step before it.
     */
    private Path[] calculatePath(int begin, int size) {
        Path[] path = new Path[2];
        Path linePath = new Path();
        Path dotPath = new Path();
        path[0] = linePath;
        path[1] = dotPath;
        // The shared vertical center of dots and lines is 4 dp below the top padding plus one
        // radius.
        float lineHeight = top + mPointRadius + DisplayUtil.dip2px(4);
        for (int i = begin; i < size; i++) {
            float dotCenterX = origin + i * dotOffset;
            if (i > 0) {
                linePath.moveTo(dotCenterX - dotOffset, lineHeight);
                linePath.lineTo(dotCenterX, lineHeight);
            }
            //Step area collection
            if (i == mSelectedStep - 1) {
                // The current step, index mSelectedStep - 1, gets a radius DP_3 larger than the
                // other dots.
                dotPath.addCircle(dotCenterX, lineHeight, mPointRadius + DP_3, Path.Direction.CW);
            } else {
                dotPath.addCircle(dotCenterX, lineHeight, mPointRadius, Path.Direction.CW);
            }
        }
        return path;
    }
}
