/*
 * Draws the header box of one order group: a 38 dp grey bar showing the tag as a date, then a
 * white body down to 120 dp with captions for the trade count and the trade amount, the bold
 * values under them, and a divider at 120 dp. The three paints are built once and shared by every
 * call. drawDecoration resets bold, style, alignment and size on the text paint before use,
 * because each call leaves it bold at 18 sp. The box height does not depend on bottom.
 */
package com.pelvano.wangpay.widget.section;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.pelvano.wangpay.bean.OrderInfo;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.section.SectionConvert;

/**
 * 订单分组的画图
 */
public class OrderItemDecoration implements SectionConvert<OrderInfo.OrderTag> {


    int dp_16;
    int dp_12;
    int dp_38;
    Paint mBGPaint;
    Paint mTextPaint;
    Paint mLinePaint;

    public OrderItemDecoration(){
        this.dp_16 = DisplayUtil.dip2px(16);
        this.dp_12 = DisplayUtil.dip2px(12);
        this.dp_38 = DisplayUtil.dip2px(38);
        mBGPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBGPaint.setColor(Color.parseColor("#f5f5f5"));
        mBGPaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.parseColor("#e1e1e1"));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1);
    }

    @Override
    public void drawDecoration(Canvas canvas, int left, int right, int top, int bottom, OrderInfo.OrderTag t) {
        RectF headerRect = new RectF(left,top,right,top + dp_38);
        mBGPaint.setColor(Color.parseColor("#f5f5f5"));
        canvas.drawRect(headerRect,mBGPaint);

        RectF bodyRect = new RectF(left,top + dp_38,right,top + DisplayUtil.dip2px(120));
        mBGPaint.setColor(Color.parseColor("#ffffff"));
        canvas.drawRect(bodyRect,mBGPaint);

        mTextPaint.setFakeBoldText(false);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(DisplayUtil.sp2px(16));
        Paint.FontMetricsInt metricsInt = mTextPaint.getFontMetricsInt();
        // The tag gets " 00:00:00" appended before it is formatted with the year-month-day
        // pattern.
        String tagStr = TimeUtil.getStringByFormat(t.getTag() + " 00:00:00",TimeUtil.dateFormatYMDofChinese);
        // The baseline centres the font box in the bar. With a bar from 100 to 176 px, fm.top −40
        // and fm.bottom 10, it is (276 − 10 + 40)/2 = 153, so the glyphs span 113 to 163.
        int baseY = (int) ((headerRect.bottom + headerRect.top - metricsInt.bottom - metricsInt.top) / 2);
        mTextPaint.setTextSize(DisplayUtil.sp2px(16));
        canvas.drawText(tagStr, left + dp_16, baseY, mTextPaint);


        // The captions sit 38 dp below the date baseline, and the values sit another 38 dp lower.
        baseY = baseY + dp_38;
        mTextPaint.setTextSize(DisplayUtil.sp2px(14));
        int measureCount = (int) mTextPaint.measureText("交易笔数");
        canvas.drawText("交易笔数", left + dp_12, baseY, mTextPaint);
        // The width of each caption is kept for centring the value below it; the amount caption is
        // placed so it ends 12 dp from the right edge.
        int measureAmount =  (int) mTextPaint.measureText("交易金额（元）");
        int baseX = right - dp_12 - measureAmount;
        canvas.drawText("交易金额（元）",baseX,baseY,mTextPaint);

        baseY = baseY + DisplayUtil.dip2px(38);
        mTextPaint.setTextSize(DisplayUtil.sp2px(18));
        mTextPaint.setFakeBoldText(true);
        int measureText =  (int) mTextPaint.measureText(t.getCount()+"");

        // Centres the count under its caption; a 120 px caption and a 30 px count start it 45 px
        // in. A count wider than the caption gives a negative offset, so the max keeps it at the
        // caption's left edge.
        int textStart = left + dp_12 + (measureCount - measureText)/2;
        textStart = Math.max(left + dp_12,textStart);

        canvas.drawText(t.getCount()+"", textStart,baseY, mTextPaint);

        String amount = DisplayUtil.formatPrice(t.getTotalMoney());
        int measurePrice = (int) mTextPaint.measureText(amount);
        // By default the amount ends 12 dp from the right edge; when the caption is wider, the
        // amount is centred under it instead, e.g. a 200 px caption and an 80 px amount give baseX
        // + 60.
        textStart = right - dp_12 - measurePrice;
        if(measureAmount>measurePrice){
            textStart = baseX + (measureAmount - measurePrice)/2;
        }

        canvas.drawText(amount,textStart,baseY,mTextPaint);

        // The divider is drawn last, along the white body's bottom edge at 120 dp.
        canvas.drawLine(left,top+DisplayUtil.dip2px(120),right,top+DisplayUtil.dip2px(120),mLinePaint);
    }
}
