/*
 * Draws the section header for each group of the list through the SectionConvert callback. It
 * fills the given rectangle with the background paint, then draws the group's date at the left and
 * its count and formatted total at the right, on one shared baseline. Both paints are built once
 * in the constructor and reused for every header, so drawDecoration only switches the text
 * alignment between the two strings.
 */
package com.pelvano.wangpay.widget.section;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.pelvano.wangpay.bean.OrderInfo;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.section.SectionConvert;

/**
 * One-line day header of the pre-authorisation list: the date on the left, the day's order count
 * and money on the right.
 */
public class AuthorizedDecoration implements SectionConvert<OrderInfo.OrderTag> {
    private final int dp_16 = DisplayUtil.dip2px(16);
    private final Paint mBGPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AuthorizedDecoration() {
        mBGPaint.setColor(Color.parseColor("#f5f5f5"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(DisplayUtil.sp2px(14));
    }

    @Override
    public void drawDecoration(Canvas canvas, int left, int right, int top, int bottom, OrderInfo.OrderTag t) {
        canvas.drawRect(left, top, right, bottom, mBGPaint);
        Paint.FontMetricsInt metrics = mTextPaint.getFontMetricsInt();
        // Centres the text vertically by moving the baseline up by half the sum of the font's
        // bottom and its negative top. With top 0, bottom 40, metrics.top -15 and metrics.bottom
        // 4, this gives (40 - 4 + 15) / 2 = 25.
        int baseY = (top + bottom - metrics.bottom - metrics.top) / 2;
        // The tag is treated as a day string and given a midnight time so the time utility can
        // parse and reformat it. When the result is null, the raw tag is drawn instead.
        String date = TimeUtil.getStringByFormat(t.getTag() + " 00:00:00", TimeUtil.dateFormatYMDofChinese);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(date == null ? String.valueOf(t.getTag()) : date, left + dp_16, baseY, mTextPaint);
        // With right alignment, right - dp_16 marks where the text ends, so the count keeps the
        // same inset from the right edge as the date has from the left, whatever its length.
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(t.getCount() + "笔  " + DisplayUtil.formatPrice(t.getTotalMoney()) + "元", right - dp_16, baseY, mTextPaint);
    }
}
