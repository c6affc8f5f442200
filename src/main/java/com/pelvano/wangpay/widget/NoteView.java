/*
 * A view that fills itself white and draws one fixed string in anti-aliased 60-pixel text; all
 * three constructors share init so the paint is ready before the first draw.
 */
package com.pelvano.wangpay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NoteView extends View {


    Paint mTextPaint;

    public NoteView(Context context) {
        super(context);
        init();
    }

    public NoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(60f);
        mTextPaint.setStrokeWidth(5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        // The text starts 20 px from the left with its baseline 100 px from the top.
        canvas.drawText("本店留存", 20, 100, mTextPaint);
    }
}
