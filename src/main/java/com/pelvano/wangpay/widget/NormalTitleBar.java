/*
 * A title-bar view that inflates the bar_normal layout into itself and wraps its back text, title,
 * right text, right image and container so screens configure them through setters instead of
 * touching the child views. The two-argument constructor, the one used when the bar is declared in
 * XML, looks up every child, and all setters and getters then act on those cached references.
 * Setters that change a TextView's compound drawables replace all four sides at once, so the last
 * such call on a view wins.
 */
package com.pelvano.wangpay.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.DisplayUtil;

public class NormalTitleBar extends RelativeLayout {

    /**
     * Kept for the status-bar height lookup in setHeaderHeight.
     */
    private Context context;
    /**
     * Holds a TextView, so the back control carries both text and compound drawables; the back,
     * left-text and left-image setters all act on this one view.
     */
    private TextView ivBack;
    private TextView tvTitle,tvRight;
    private ImageView ivRight;
    private RelativeLayout rlCommonTitle;

    /**
     * Stores only the context; it neither inflates bar_normal nor looks up the child views.
     */
    public NormalTitleBar(Context context) {
        super(context, null);
        this.context = context;
    }

    public NormalTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as parent attaches the layout's views as children of the bar, which
        // the findViewById calls below then search.
        View.inflate(context, R.layout.bar_normal, this);
        ivBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight=(TextView)findViewById(R.id.tv_right);
        ivRight = (ImageView) findViewById(R.id.image_right);
       rlCommonTitle = (RelativeLayout)findViewById(R.id.common_title);
    }

    public void setHeaderHeight(){
        // setPadding replaces rather than adds, so repeated calls keep a single status-bar-height
        // top inset instead of stacking it.
        rlCommonTitle.setPadding(0, DisplayUtil.getStatusBarHeight(context), 0, 0);
        rlCommonTitle.requestLayout();
    }

    public void setBackVisibility(boolean visibility) {
        if (visibility){
            ivBack.setVisibility(VISIBLE);
        }else {
            ivBack.setVisibility(GONE);
        }
    }

    public void setBackText(String text){
        ivBack.setVisibility(VISIBLE);
        ivBack.setText(text);
        // Zero resource ids clear every compound drawable, dropping any icon an earlier setter put
        // on the back view.
        ivBack.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
    }

    public void setBackTextWidthImg(String text,int imgId){
        ivBack.setVisibility(VISIBLE);
        ivBack.setText(text);
        // The image goes on the right of the text and replaces any left icon.
        ivBack.setCompoundDrawablesWithIntrinsicBounds(0,0,imgId,0);
    }

    public void setTitleWithImage(String title,int imgId){
        tvTitle.setText(title);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,imgId,0);
    }

    /**
     * Same effect as setBackVisibility; both toggle the back view between VISIBLE and GONE, and
     * GONE also frees its layout space.
     */
    public void setTvLeftVisiable(boolean visible){
        if(visible){
            ivBack.setVisibility(VISIBLE);
        }else{
            ivBack.setVisibility(GONE);
        }
    }
    /**
     * Unlike setBackText this leaves visibility and drawables unchanged; setLeftTitle does the
     * same.
     */
    public void setTvLeft(String text){
        ivBack.setText(text);
    }
    public void setTitleVisibility(boolean visibility) {
        if (visibility){
            tvTitle.setVisibility(VISIBLE);
        }else {
            tvTitle.setVisibility(GONE);
        }
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }
    public void setTitleText(int resId){
        tvTitle.setText(resId);
    }
    public void setTitleColor(int color){
        tvTitle.setTextColor(color);
    }

    public void setRightImagVisibility(boolean visible){
        ivRight.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Showing the image here means callers need not call setRightImagVisibility first.
     */
    public void setRightImagSrc(int resId){
        ivRight.setVisibility(VISIBLE);
        ivRight.setImageResource(resId);
    }

    public  View getRightImage(){
        return ivRight;
    }
    /**
     * The left and right image setters each clear the other side, so the back view shows at most
     * one of these icons.
     */
    public void setLeftImagSrc(int resId){
        ivBack.setCompoundDrawablesWithIntrinsicBounds(resId,0,0,0);
    }
    public void setLeftImagRSrc(int resId){
        ivBack.setCompoundDrawablesWithIntrinsicBounds(0,0,resId,0);
    }

    public void setLeftTitle(String text){
        ivBack.setText(text);
    }
    public void setRightTitleVisibility(boolean visibility) {
        tvRight.setVisibility(visibility?VISIBLE:GONE);
    }
    public void setRightTitle(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
    }


    public void setRightTitleWithImage(String text,int imgId){
        tvRight.setText(text);
        // Here the drawable sits on the left of the right-hand text, the opposite side from
        // setTitleWithImage and setBackTextWidthImg.
        tvRight.setCompoundDrawablesWithIntrinsicBounds(imgId,0,0,0);
        tvRight.setVisibility(VISIBLE);
    }
    public void setRightTitleColor(int color){
        tvRight.setTextColor(color);
    }
    public void setOnBackListener(OnClickListener listener) {
        ivBack.setOnClickListener(listener);
    }

    public void setTitleListener(OnClickListener listener){
        tvTitle.setOnClickListener(listener);
    }


    public void setOnRightImagListener(OnClickListener listener){
        ivRight.setOnClickListener(listener);
    }

    public void setOnRightTextListener(OnClickListener listener){
        tvRight.setOnClickListener(listener);
    }


    public void setBackGroundColor(int color){
        rlCommonTitle.setBackgroundColor(color);
    }
    /**
     * Returns the inner container's background, not this bar's own, so it reflects
     * setBackGroundColor.
     */
    public Drawable getBackGroundDrawable(){
      return   rlCommonTitle.getBackground();
    }



}
