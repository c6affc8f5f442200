/*
 * Draws a pie chart of PieData slices as a ring, with an icon inside each slice and an outside
 * label joined to it by a bent leader line. setPieDataList stores the list, builds the paints,
 * caches padding and gives every slice an angle, so it must run before the view draws, because
 * onDraw reads the list directly. onSizeChanged sets the outer radius and the bounding square.
 * onDraw moves the origin to the view centre, then draws the wedges, the icons and the labels in
 * that order, and each step walks the slices clockwise from 0 degrees.
 */
package com.pelvano.wangpay.widget.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * <p>
 * 饼装图
 */
public class PieChart extends View {

    //宽度
    private int width;
    //高度
    private int height;
    //内边距
    private int paddingTop,paddingLeft,paddingRight,paddingBottom;
    //饼装图数据
    private List<PieData> mPieDataList;
    //饼装图
    private Paint mArcPaint;
    private int pieWidth = 200;
    private int outRaduis = 300;
    /**
     * Start angle of the wedges in drawArc, in degrees clockwise from the positive x axis; drawArc
     * advances it by each slice's angle.
     */
    private float startAngle = 0;
    private int textSize = 36;
    /**
     * Bounding square of the pie, centred on the origin, because onDraw moves the origin to the
     * view centre before drawing.
     */
    private RectF rect = new RectF();

    private TextPaint mTextPaint;
    private Paint mLinePaint;

    Path mPath = new Path();

    /**
     * Degrees not yet given to any slice; init resets it to 360 and initData lowers it, so later
     * slices are capped at what is left.
     */
    float remaindAngel = 360;

    public PieChart(Context context) {
        this(context,null);
    }

    public PieChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PieChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPieDataList(List<PieData> mPieDataList){
        this.mPieDataList = mPieDataList;
        init();
    }

    private void init(){
        // Padding is cached only here, so if the view is sized before any data is set,
        // onSizeChanged works with zero padding.
        paddingTop = getPaddingTop();
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();

        mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(Color.parseColor("#666666"));

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStrokeWidth(3f);
        mLinePaint.setStyle(Paint.Style.STROKE);

        remaindAngel = 360;
        initData();
    }

    /**
     * Each slice gets value/sum of 360 degrees, raised to at least 15 and capped at the degrees
     * left. Values 97, 2, 1 give 349.2, then 15 cut to the remaining 10.8, then 0. When the sum is
     * zero, each share starts at 360/n. A null or empty list leaves the angles as they are and
     * skips invalidate.
     */
    private void initData(){
        if(mPieDataList == null || mPieDataList.size() == 0){
            return;
        }
        float sum = 0;
        for (PieData pieData:mPieDataList) {
            sum += pieData.getValue();
        }
        float angle = 0;
        for (PieData pieData:mPieDataList) {
            angle =  sum == 0 ? 360f / mPieDataList.size() : pieData.getValue()/sum*360;
            // The 15-degree floor can push the total past 360; the cap below takes the excess back
            // from the later slices.
            if(angle < 15f){
                angle = 15f;
            }
            if(angle>remaindAngel){
                angle =  remaindAngel;
            }
            pieData.setAngle(angle);
            remaindAngel -= angle;
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // The outer radius is a third of the smaller padded side; for example, 900×600 px with no
        // padding gives a radius of 200 px and a pieWidth of 100 px.
        outRaduis = Math.min((height-paddingTop-paddingBottom),(width-paddingLeft-paddingRight))/3;
        pieWidth = outRaduis - 100;
        rect.top = -outRaduis;
        rect.left = -outRaduis;
        rect.right = outRaduis;
        rect.bottom = outRaduis;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // All later coordinates are relative to the centre; because canvas y grows downward, 90
        // degrees points straight down.
        canvas.translate(width /2 , height /2);
        drawArc(canvas);
        drawIcon(canvas);
        drawValue(canvas);
    }

    private void drawArc(Canvas canvas){
        for (PieData pieItem:mPieDataList) {
            mArcPaint.setColor(pieItem.getColor());
            // Passing true for useCenter closes each arc to the centre, so each slice is drawn as
            // a filled wedge.
            canvas.drawArc(rect, startAngle, pieItem.getAngle(), true, mArcPaint);
            startAngle = startAngle + pieItem.getAngle();
        }
        mArcPaint.setColor(Color.WHITE);
        // A white disc of half the outer radius covers the middle, leaving a ring between r/2 and
        // r.
        canvas.drawCircle(0,0,outRaduis/2,mArcPaint);
    }

    private void drawIcon(Canvas canvas){
        float mStartAngle = 0f;
        for (PieData pieItem:mPieDataList) {
            Bitmap icon = BitmapFactory.decodeResource(getResources(),pieItem.getIcon());
            int bitmapWidth = icon.getWidth();
            int bitmapHeight = icon.getHeight();
            float calculateAngle = mStartAngle + pieItem.getAngle()/2;
            // Icons are centred on the slice's middle angle at 0.75 of the outer radius, which is
            // halfway across the ring; subtracting half the bitmap size centres the bitmap on that
            // point.
            float iconX = getPointX(calculateAngle,(int)(outRaduis *0.75)) - bitmapWidth/2;
            calculateAngle = mStartAngle + pieItem.getAngle()/2;
            float iconY = (int) getPointY(calculateAngle,(int)(outRaduis *0.75)) - bitmapHeight/2;
            canvas.drawBitmap(icon,iconX,iconY,mArcPaint);
            mStartAngle += pieItem.getAngle();
        }
    }

    private void drawValue(Canvas canvas){
        PieData pieData;
        float mStartAngle = 0.0f;
        float pointX = 0.0f;
        float pointY = 0.0f;

        float toPointX = 0.0f;
        float toPointY = 0.0f;

        // Labels end at the padded left or right edge. textX moves to the padded left edge for
        // slices on the left half.
        float textWidth = width /2 - paddingRight;
        for (int i=0;i<mPieDataList.size();i++){
            pieData = mPieDataList.get(i);
            mArcPaint.setColor(pieData.getColor());
            mLinePaint.setColor(pieData.getColor());
            // The anchor dot sits 30 px outside the pie on the slice's middle angle.
            pointX = getPointX(pieData.getAngle()/2+mStartAngle,outRaduis+30);
            pointY = getPointY(pieData.getAngle()/2+mStartAngle,outRaduis+30);


            // The elbow of the leader moves 20 px further out in x and in y, following the sign of
            // each anchor coordinate, so the line heads away from the centre.
            if(pointX > 0){
                toPointX = pointX + 20;
            }else{
                toPointX = pointX - 20;
            }

            if(pointY > 0){
                toPointY = pointY + 20;
            }else{
                toPointY = pointY - 20;
            }
            // Labels on the right half end at the padded right edge and those on the left half at
            // the padded left edge; the horizontal leg of the leader ends at that edge.
            float textX = textWidth;
            if(pointX<0)
                textX = paddingLeft - width /2;

            canvas.drawCircle(pointX,pointY,10,mArcPaint);

            mPath.reset();
            mPath.moveTo(pointX,pointY);
            mPath.lineTo(toPointX,toPointY);
            mPath.lineTo(textX,toPointY);
            canvas.drawPath(mPath,mLinePaint);

            mStartAngle = mStartAngle + pieData.getAngle();
            // save and restore keep the translation below to this one label, so the next slice's
            // coordinates stay relative to the centre.
            canvas.save();

            int measureText = (int)mTextPaint.measureText(pieData.getName());
            if(pointX>0){
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
            }else{
                mTextPaint.setTextAlign(Paint.Align.LEFT);
            }
            // The layout origin moves to one text size plus 10 px above the horizontal leg, so the
            // name sits on top of the line.
            canvas.translate(textX,toPointY- textSize - 10);
            StaticLayout layout = new StaticLayout(pieData.getName(), mTextPaint, measureText, Layout.Alignment.ALIGN_NORMAL,1.0F, 0.0F, true);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    private float getPointX(float mStartAngle,float width){
        // Converts polar coordinates to canvas coordinates, turning degrees into radians; 90
        // degrees at radius 100 gives (0, 100), straight below the centre.
        return (float)(width*Math.cos(mStartAngle/180*Math.PI));
    }

    private float getPointY(float mStartAngle,float width){
        return (float)(width*Math.sin(mStartAngle/180*Math.PI));
    }

    /**
     * Returns the distance from the angle to the nearest vertical axis in its quadrant: 120 gives
     * 30, and 300 gives 30. A negative input matches no range and comes back negated, and values
     * above 360 come back unchanged.
     */
    private float getNewAngle(float mCurrentAngle){
        float angle = mCurrentAngle;
        if(mCurrentAngle<0){
            angle = -1*mCurrentAngle;
        }
        if(mCurrentAngle>=0&&mCurrentAngle<=90){
            angle = 90-mCurrentAngle;
        }else if(mCurrentAngle>90&&mCurrentAngle<=180){
            angle = mCurrentAngle-90;
        }else if(mCurrentAngle>180&&mCurrentAngle<=270){
            angle = 270-mCurrentAngle;
        }else if(mCurrentAngle>270&&mCurrentAngle<=360){
            angle = mCurrentAngle-270;
        }
        return angle;
    }

    /**
     * Maps degrees to quadrants 1 to 4, where each upper boundary belongs to the lower quadrant
     * (90 gives 1); values outside 0 to 360 give 0.
     */
    private int getQr(float mCurrentAngle){
        if(mCurrentAngle>=0&&mCurrentAngle<=90){
            return 1;
        }else if(mCurrentAngle>90&&mCurrentAngle<=180){
            return 2;
        }else if(mCurrentAngle>180&&mCurrentAngle<=270){
            return 3;
        }else if(mCurrentAngle>270&&mCurrentAngle<=360){
            return 4;
        }
        return 0;
    }
}
