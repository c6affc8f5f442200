/*
 * Draws one day header onto a canvas from a MemberDateStatistics: a date strip dp_38 tall, then
 * two centred columns of labels and bold totals, split by a short vertical line and closed by a
 * bottom divider. The three paints are shared by every call, so each draw sets again the size,
 * alignment and boldness it needs before using them.
 */
package com.pelvano.wangpay.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.section.SectionConvert;

/**
 * Day header of the member bill list: a grey date bar over a white block with the day's recharge
 * and consumption totals.
 */
public class MemberOrderItemDecoration implements SectionConvert<MemberDateStatistics> {
    private final int dp_12 = DisplayUtil.dip2px(12);
    private final int dp_16 = DisplayUtil.dip2px(16);
    private final int dp_38 = DisplayUtil.dip2px(38);
    private final Paint mBGPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MemberOrderItemDecoration() {
        mTextPaint.setColor(Color.parseColor("#333333"));
        mLinePaint.setColor(Color.parseColor("#e1e1e1"));
        mLinePaint.setStrokeWidth(1);
    }

    @Override
    public void drawDecoration(Canvas canvas, int left, int right, int top, int bottom, MemberDateStatistics t) {
        mBGPaint.setColor(Color.parseColor("#f5f5f5"));
        canvas.drawRect(left, top, right, top + dp_38, mBGPaint);
        mBGPaint.setColor(Color.WHITE);
        canvas.drawRect(left, top + dp_38, right, bottom, mBGPaint);

        // The previous call leaves the text paint bold from drawing the totals, so boldness is
        // reset here.
        mTextPaint.setFakeBoldText(false);
        mTextPaint.setTextSize(DisplayUtil.sp2px(16));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetricsInt metrics = mTextPaint.getFontMetricsInt();
        // Centres the text vertically in the strip: the strip's mid line, minus half of the sum of
        // the font's top (negative) and bottom. With top 0, dp_38 114, metrics.top -50 and
        // metrics.bottom 13, this gives (0 + 114 - 13 + 50) / 2 = 75.
        int baseY = (top + top + dp_38 - metrics.bottom - metrics.top) / 2;
        // The date is given a midnight time before formatting; if TimeUtil returns null, the raw
        // date is drawn instead.
        String date = TimeUtil.getStringByFormat(t.getDate() + " 00:00:00", TimeUtil.dateFormatYMDofChinese);
        canvas.drawText(date == null ? String.valueOf(t.getDate()) : date, left + dp_16, baseY, mTextPaint);

        // The left column centres at a quarter of the width and the right column at three
        // quarters, the halves on either side of this centre.
        int center = (left + right) / 2;
        mTextPaint.setTextSize(DisplayUtil.sp2px(14));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Each text row sits one strip height below the row above, so labels and totals take the
        // next two dp_38 bands.
        baseY += dp_38;
        canvas.drawText("充值合计（元）", (left + center) / 2, baseY, mTextPaint);
        canvas.drawText("消费合计（元）", (center + right) / 2, baseY, mTextPaint);

        mTextPaint.setTextSize(DisplayUtil.sp2px(18));
        mTextPaint.setFakeBoldText(true);
        baseY += dp_38;
        canvas.drawText(money(t.getTotal_recharge()), (left + center) / 2, baseY, mTextPaint);
        canvas.drawText(money(t.getTotal_consume()), (center + right) / 2, baseY, mTextPaint);
        canvas.drawLine(left, bottom, right, bottom, mLinePaint);
        // The column divider is inset dp_12 below the strip and dp_12 above the bottom edge.
        canvas.drawLine(center, top + dp_38 + dp_12, center, bottom - dp_12, mLinePaint);
    }

    /**
     * A missing total is shown as 0.
     */
    private static String money(Double value) {
        return DisplayUtil.formatPrice(value == null ? 0 : value);
    }
}
