/*
 * Draws a cashier's 40dp avatar. When a head image URL is set, Glide loads it as a circle into the
 * view and the normal image drawing is used. When there is no image, onDraw paints a circle in a
 * palette colour chosen by the cashier id, with the name's first character in white at its centre.
 * The setters return the view so they can be chained, as setWorker does.
 */
package com.pelvano.wangpay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvano.wangpay.bean.Worker;

/**
 * A cashier's round avatar: the head image when there is one, otherwise the first character of
 * the name on a circle whose colour is picked by the cashier id.
 */
public class CashierHeadView extends AppCompatImageView {
    /**
     * The palette cycles by cashier id; these five colours are the only placeholder backgrounds.
     */
    private static final int[] COLORS = {0xFF2893FE, 0xFF79C217, 0xFFF35732, 0xFFEBB926, 0xFF9C6ADE};
    private static final int DEFAULT_SIZE_DP = 40;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long mCashierId;
    private String mName;

    public CashierHeadView(Context context) {
        this(context, null);
    }

    public CashierHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CashierHeadView setCashierId(Long cashierId) {
        // A null id is stored as 0, which picks the first colour.
        mCashierId = cashierId == null ? 0 : cashierId;
        invalidate();
        return this;
    }

    public CashierHeadView setCashierName(String name) {
        mName = name;
        invalidate();
        return this;
    }

    public CashierHeadView setCashierImage(String url) {
        // Any earlier load into this view is cleared first, so an older request cannot fill a view
        // that is now showing another cashier.
        Glide.with(this).clear(this);
        if (TextUtils.isEmpty(url)) {
            // With no drawable, onDraw falls through to the coloured circle with the initial.
            setImageDrawable(null);
        } else {
            Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(this);
        }
        return this;
    }

    public void setWorker(Worker worker) {
        setCashierId(worker.getShopWorkerUserId()).setCashierName(worker.getFullName())
                .setCashierImage(worker.getHeadLogo());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 40dp converted to pixels and rounded. resolveSize keeps it unless the parent's measure
        // spec demands something else.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            super.onDraw(canvas);
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // Example: id 7 gives 7 % 5 = 2, the third colour. The abs keeps the index from going
        // negative.
        mPaint.setColor(COLORS[(int) (Math.abs(mCashierId) % COLORS.length)]);
        canvas.drawCircle(cx, cy, radius, mPaint);
        if (!TextUtils.isEmpty(mName)) {
            mPaint.setColor(Color.WHITE);
            // The text size equals the radius, so the letter takes up about half the circle's
            // height.
            mPaint.setTextSize(radius);
            mPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the glyph vertically;
            // the CENTER alignment centres it horizontally on cx.
            canvas.drawText(mName.substring(0, 1), cx, cy - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }
}
