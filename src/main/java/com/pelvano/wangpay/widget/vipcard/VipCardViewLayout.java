/*
 * Builds a card from four single-line texts stacked vertically over a rounded left-to-right
 * gradient, and picks the gradient again whenever a state that affects it changes. Three inputs
 * choose the colours in fixed priority: the disabled flag wins, then the view's selected state,
 * then the custom start and end colours. Every setter that touches one of these calls
 * updateBackground, so the drawable follows the latest state.
 */
package com.pelvano.wangpay.widget.vipcard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvano.wangpay.commonutils.MemberCardUtils;
import com.veldeza.commonlib.utils.DisplayUtil;

/**
 * Preview of a member card: name and slogan at the top, discount and validity at the bottom, on
 * a rounded gradient. A selected card turns red; a disabled card turns grey and says so.
 */
public class VipCardViewLayout extends LinearLayout {
    /**
     * Fixed gradient pairs that override the custom colours. Index 0 is the left colour and index
     * 1 the right.
     */
    private static final int[] SELECTED = {0xFFF35732, 0xFFDD2726};
    private static final int[] DISABLED = {0xFFBBBBBB, 0xFF999999};

    private final TextView mName;
    private final TextView mDesc;
    private final TextView mDiscount;
    private final TextView mExpire;
    /**
     * One drawable is kept and only its colours are swapped, so the corner radius set once in the
     * constructor persists.
     */
    private final GradientDrawable mBackground = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, null);
    /**
     * Default gradient pair, used until setBackGroundColor replaces it.
     */
    private int mStartColor = 0xFF4A4A4A;
    private int mEndColor = 0xFF2B2B2B;
    private boolean mDisabled;

    public VipCardViewLayout(Context context) {
        this(context, null);
    }

    public VipCardViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = DisplayUtil.dip2px(16);
        setPadding(padding, padding, padding, padding);
        setMinimumHeight(DisplayUtil.dip2px(150));
        mBackground.setCornerRadius(DisplayUtil.dip2px(8));
        setBackground(mBackground);
        mName = addText(18, true, 0);
        mDesc = addText(13, false, 0);
        // Only the discount gets a weight, with zero height. It therefore takes all the leftover
        // space of the minimum height and draws at the bottom of that space, which pushes the
        // expiry line to the card's bottom edge.
        mDiscount = addText(24, true, 1);
        mExpire = addText(12, false, 0);
        setNameColor(Color.WHITE);
        // The drawable starts with no colours, so this call fills in the default pair.
        updateBackground();
    }

    private TextView addText(int sizeSp, boolean bold, float weight) {
        TextView text = new TextView(getContext());
        text.setTextSize(sizeSp);
        if (bold) {
            text.setTypeface(Typeface.DEFAULT_BOLD);
        }
        text.setSingleLine(true);
        // Only weighted texts are bottom-aligned within the space they receive.
        text.setGravity(weight > 0 ? Gravity.BOTTOM : Gravity.NO_GRAVITY);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, weight));
        return text;
    }

    public void setCardName(String name) {
        mName.setText(name);
    }

    public void setCardDesc(String desc) {
        mDesc.setText(desc);
    }

    public void setDiscount(Float discount) {
        String text = MemberCardUtils.discountText(discount);
        // A null from the formatter leaves the field empty instead of showing the suffix on its
        // own.
        mDiscount.setText(text == null ? "" : text + "折");
    }

    public void setExpireTime(Integer expireType, Integer expireDayNum, String endTime) {
        // Setting an expiry clears the disabled flag, so a card shown after setDisable gets its
        // normal or selected colours back.
        mDisabled = false;
        mExpire.setText(MemberCardUtils.expireTime(expireType, expireDayNum, endTime));
        updateBackground();
    }

    public void setDisable() {
        mDisabled = true;
        mExpire.setText("已禁用");
        updateBackground();
    }

    /**
     * Colours all four texts, not only the name. The constructor sets them all to white.
     */
    public void setNameColor(int color) {
        mName.setTextColor(color);
        mDesc.setTextColor(color);
        mDiscount.setTextColor(color);
        mExpire.setTextColor(color);
    }

    public void setBackGroundColor(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
        updateBackground();
    }

    /**
     * Overridden so that toggling selection picks the gradient again; the colours set on the
     * drawable do not follow the selected state by themselves.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateBackground();
    }

    private void updateBackground() {
        // The disabled check comes first, so a card that is both selected and disabled gets the
        // grey pair.
        int[] colors = mDisabled ? DISABLED : isSelected() ? SELECTED : new int[]{mStartColor, mEndColor};
        mBackground.setColors(colors);
    }
}
