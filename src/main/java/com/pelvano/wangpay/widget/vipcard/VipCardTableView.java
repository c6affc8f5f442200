/*
 * Lays out three children in a vertical column, centred and evenly padded on a white background: a
 * bold title, an image and a description. The constructor adds them in that fixed order. The three
 * setters only replace content and never add or remove views, so a caller fills each part
 * independently.
 */
package com.pelvano.wangpay.widget.vipcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldeza.commonlib.utils.DisplayUtil;

/**
 * The printable card poster: the shop name, the card's QR code and a line of offer text, on
 * white so it can be saved as an image.
 */
public class VipCardTableView extends LinearLayout {
    private final TextView mTitle;
    private final ImageView mImage;
    private final TextView mDesc;

    public VipCardTableView(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor delegates here with null attrs, so both constructors build the
     * same children.
     */
    public VipCardTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        int padding = DisplayUtil.dip2px(16);
        setPadding(padding, padding, padding, padding);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.parseColor("#333333"));
        mTitle.setTextSize(18);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setGravity(Gravity.CENTER);
        addView(mTitle);
        mImage = new ImageView(context);
        // The image wraps its bitmap's size. The same padding value is reused as its top and
        // bottom margins, so the gap above and below the image matches the view's own inset.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = lp.bottomMargin = padding;
        addView(mImage, lp);
        mDesc = new TextView(context);
        mDesc.setTextColor(Color.parseColor("#333333"));
        mDesc.setTextSize(15);
        mDesc.setGravity(Gravity.CENTER);
        addView(mDesc);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * A null bitmap clears the image.
     */
    public void setImage(Bitmap bitmap) {
        mImage.setImageBitmap(bitmap);
    }

    /**
     * Accepts a CharSequence rather than a String, so styled text with spans can be shown as is.
     */
    public void setDesc(CharSequence desc) {
        mDesc.setText(desc);
    }
}
